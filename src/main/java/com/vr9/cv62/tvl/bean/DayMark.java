/*
 * Holds a Realm-stored day mark made of a state string, an integer type, a date string and a
 * millisecond value. Each public getter and setter goes through a matching realmGet$ or realmSet$
 * accessor, which here just reads or writes the plain field. Both constructors first call
 * realm$injectObjectContext when the instance is a RealmObjectProxy.
 */
package com.vr9.cv62.tvl.bean;

import io.realm.RealmObject;
import io.realm.com_vr9_cv62_tvl_bean_DayMarkRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Day mark record. markDate and mills are set independently, so nothing here keeps the two in
 * step.
 */
public class DayMark extends RealmObject implements com_vr9_cv62_tvl_bean_DayMarkRealmProxyInterface {

    /**
     * These fields are public, so direct reads and writes skip the realmGet$ and realmSet$ path
     * that the getters and setters use.
     */
    public String markState;
    public int markType;
    public String markDate;
    public long mills;

    /**
     * Returns whatever realmGet$markDate yields, so an overriding accessor decides the value
     * instead of the field.
     */
    public String getMarkDate() {
        return realmGet$markDate();
    }

    public String getMarkState() {
        return realmGet$markState();
    }

    public int getMarkType() {
        return realmGet$markType();
    }

    public long getMills() {
        return realmGet$mills();
    }

    public void setMarkDate(String markDate) {
        realmSet$markDate(markDate);
    }

    public void setMarkState(String markState) {
        realmSet$markState(markState);
    }

    public void setMarkType(int markType) {
        realmSet$markType(markType);
    }

    public void setMills(long mills) {
        realmSet$mills(mills);
    }

    public DayMark(String markState, int markType, String markDate, long mills) {
        // The RealmObjectProxy hook runs before any field is assigned. The fields are then set through
        // realmSet$, so subclass overrides of those methods see the initial values.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$markState(markState);
        realmSet$markType(markType);
        realmSet$markDate(markDate);
        realmSet$mills(mills);
    }

    /**
     * Leaves both strings null, markType 0 and mills 0L; Realm needs a public no-argument
     * constructor to build instances.
     */
    public DayMark() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$markDate() {
        return markDate;
    }

    @Override
    public String realmGet$markState() {
        return markState;
    }

    @Override
    public int realmGet$markType() {
        return markType;
    }

    @Override
    public long realmGet$mills() {
        return mills;
    }

    /**
     * Assigns with no checks, so null or empty strings and any numbers are stored as given.
     */
    public void realmSet$markDate(String markDate) {
        this.markDate = markDate;
    }

    public void realmSet$markState(String markState) {
        this.markState = markState;
    }

    public void realmSet$markType(int markType) {
        this.markType = markType;
    }

    public void realmSet$mills(long mills) {
        this.mills = mills;
    }
}
