/*
 * Stores one countdown event as a Realm record: the event text, a target timestamp (dateTime), a
 * creation timestamp, solar and lunar date strings, a lunar flag, and festival text with a
 * festival flag. saveEventToDB fills a fresh instance through the setters and copies it into the
 * given Realm inside its own write transaction. getAllData reads every record and returns events
 * still to come first, then past ones. Every getter and setter goes through the
 * realmGet$/realmSet$ methods, which here read and write the public fields directly but can be
 * overridden by a RealmObjectProxy subclass.
 */
package com.vr9.cv62.tvl.bean;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.com_vr9_cv62_tvl_bean_CountDownEventRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class CountDownEvent extends RealmObject implements com_vr9_cv62_tvl_bean_CountDownEventRealmProxyInterface {

    public String event;

    public long createTime;

    public long dateTime;

    /**
     * 阳历日期
     */
    public String dateStr;
    /**
     * 阴历日期
     */
    public String timeLunar;
    /**
     * 是否为农历日期
     */
    public boolean isLunar;
    /**
     * 是否为节日
     */
    public boolean isFestival;
    /**
     * 节日内容
     */
    public String festival;

    /**
     * This is the only constructor, so every field starts at its Java default (null strings, 0,
     * false) until a setter runs.
     */
    public CountDownEvent() {
        // The RealmObjectProxy hook runs only when this object is also a RealmObjectProxy. It runs before any field is
        // assigned.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * 增加事件到数据库
     *
     * @param event      事件
     * @param dateTime   时间轴
     * @param dateStr    阳历日期
     * @param timeLunar  阴历日期
     * @param isLunar    是否为农历日期
     * @param festival   节日内容
     * @param isFestival 是否为节日
     */
    public static void saveEventToDB(Realm realm, String event, long dateTime, String dateStr, String timeLunar, boolean isLunar, String festival, boolean isFestival) {
        // The instance is created unmanaged, and copyToRealm stores a managed copy that this
        // method never returns, so later changes to data do not reach the database.
        CountDownEvent data = new CountDownEvent();
        // createTime is always the current wall-clock time in millis at save time; callers cannot
        // supply it.
        data.setCreateTime(System.currentTimeMillis());
        data.setEvent(event);
        data.setDateTime(dateTime);
        data.setDateStr(dateStr);
        data.setTimeLunar(timeLunar);
        data.setLunar(isLunar);
        // setFestival has two overloads: this String call stores the festival text, and the
        // boolean call below sets the isFestival flag.
        data.setFestival(festival);
        data.setFestival(isFestival);
        // Realm only accepts writes inside a transaction, and this method opens and commits its
        // own, so callers should not already be inside a write transaction on the same Realm.
        realm.beginTransaction();
        // The empty array passes no import flags to the varargs parameter.
        realm.copyToRealm(data, new ImportFlag[0]);
        realm.commitTransaction();
    }

    /**
     * 查询到所有数据
     *
     * @return 查询到所有数据,根据距离今日时间的多少,从小到大排序,注意,距离今日时间为负数的,会被放到最后,如今天是2010年1月5日,2010年1月2日,会被放到2010年1月10日后面
     */
    public static List<CountDownEvent> getAllData(Realm realm) {
        RealmResults<CountDownEvent> results = realm.where(CountDownEvent.class).findAll().sort("dateTime", Sort.ASCENDING);
        List<CountDownEvent> resultList = new ArrayList<>();
        List<CountDownEvent> lastList = new ArrayList<>();
        // With no records the loop is skipped and an empty list, never null, is returned.
        if (results != null && results.size() != 0) {
            for (int i = 0; i < results.size(); i++) {
                //未到的排在前面,已过去的放到最后.
                if (results.get(i).getDateTime() > System.currentTimeMillis()) {
                    resultList.add(results.get(i));
                } else {
                    lastList.add(results.get(i));
                }
            }

            // Past events are appended after future ones and keep ascending order, so the oldest
            // past event comes right after the last future one.
            resultList.addAll(lastList);
        }
        return resultList;
    }


///////////////////////////////////////////////////////////////////////////
// Property  
///////////////////////////////////////////////////////////////////////////


    /**
     * 创建时间
     */
    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public String getEvent() {
        return realmGet$event();
    }


    public void setEvent(String event) {
        realmSet$event(event);
    }

    public long getDateTime() {
        return realmGet$dateTime();
    }

    public void setDateTime(long dateTime) {
        realmSet$dateTime(dateTime);
    }

    public String getDateStr() {
        return realmGet$dateStr();
    }


    public void setDateStr(String dateStr) {
        realmSet$dateStr(dateStr);
    }


    public String getTimeLunar() {
        return realmGet$timeLunar();
    }


    public void setTimeLunar(String timeLunar) {
        realmSet$timeLunar(timeLunar);
    }


    /**
     * The getter is isLunar but the setter is setLunar; both map to the isLunar field.
     */
    public boolean isLunar() {
        return realmGet$isLunar();
    }


    public void setLunar(boolean lunar) {
        realmSet$isLunar(lunar);
    }


    public boolean isFestival() {
        return realmGet$isFestival();
    }

    public void setFestival(boolean festival) {
        realmSet$isFestival(festival);
    }


    public String getFestival() {
        return realmGet$festival();
    }


    public void setFestival(String festival) {
        realmSet$festival(festival);
    }


    @Override
    public String toString() {
        // Values are read through realmGet$ so that a proxy's overrides are shown instead of the
        // raw fields.
        return "CountDownEvent{" +
                "event='" + realmGet$event() + '\'' +
                ", createTime=" + realmGet$createTime() +
                ", dateTime=" + realmGet$dateTime() +
                ", dateStr='" + realmGet$dateStr() + '\'' +
                ", timeLunar='" + realmGet$timeLunar() + '\'' +
                ", isLunar=" + realmGet$isLunar() +
                ", festival='" + realmGet$festival() + '\'' +
                ", isFestival=" + realmGet$isFestival() +
                '}';
    }

    /**
     * In this class each realmGet$/realmSet$ pair simply reads or writes the matching public
     * field.
     */
    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$dateStr() {
        return dateStr;
    }

    @Override
    public long realmGet$dateTime() {
        return dateTime;
    }

    @Override
    public String realmGet$event() {
        return event;
    }

    @Override
    public String realmGet$festival() {
        return festival;
    }

    @Override
    public boolean realmGet$isFestival() {
        return isFestival;
    }

    @Override
    public boolean realmGet$isLunar() {
        return isLunar;
    }

    @Override
    public String realmGet$timeLunar() {
        return timeLunar;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$dateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void realmSet$dateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void realmSet$event(String event) {
        this.event = event;
    }

    public void realmSet$festival(String festival) {
        this.festival = festival;
    }

    public void realmSet$isFestival(boolean isFestival) {
        this.isFestival = isFestival;
    }

    public void realmSet$isLunar(boolean isLunar) {
        this.isLunar = isLunar;
    }

    public void realmSet$timeLunar(String timeLunar) {
        this.timeLunar = timeLunar;
    }
}
