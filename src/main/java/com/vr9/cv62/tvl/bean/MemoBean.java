/*
 * Stores one memo as a Realm record with a title, a time string, content text and a long mills
 * value. The four-argument constructor sets all fields through realmSet$, while the no-arg one
 * leaves them at their defaults. Getters and setters delegate to the realmGet$/realmSet$ methods,
 * which here read and write the public fields directly.
 */
package com.vr9.cv62.tvl.bean;

import io.realm.RealmObject;
import io.realm.com_vr9_cv62_tvl_bean_MemoBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MemoBean extends RealmObject implements com_vr9_cv62_tvl_bean_MemoBeanRealmProxyInterface {

    public String memoTitle;
    public String memoTime;
    public String memoContent;
    public long mills;

    public MemoBean(String memoTitle, String memoTime, String memoContent, long mills) {
        // The RealmObjectProxy hook runs before any field is assigned. Fields are then set through realmSet$,
        // so subclass overrides of those methods see the constructor's values.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$memoTitle(memoTitle);
        realmSet$memoTime(memoTime);
        realmSet$memoContent(memoContent);
        realmSet$mills(mills);
    }

    /**
     * Realm model classes need a public no-arg constructor. With this one, title, time and content
     * start as null and mills starts as 0.
     */
    public MemoBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMemoTitle() {
        return realmGet$memoTitle();
    }

    public String getMemoTime() {
        return realmGet$memoTime();
    }

    public String getMemoContent() {
        return realmGet$memoContent();
    }

    /**
     * mills is kept separately from the memoTime string; nothing in this class derives one from
     * the other or keeps them in step.
     */
    public long getMills() {
        return realmGet$mills();
    }

    public void setMemoTitle(String memoTitle) {
        realmSet$memoTitle(memoTitle);
    }

    public void setMemoTime(String memoTime) {
        realmSet$memoTime(memoTime);
    }

    public void setMemoContent(String memoContent) {
        realmSet$memoContent(memoContent);
    }

    public void setMills(long mills) {
        realmSet$mills(mills);
    }

    /**
     * mills is not included in the string.
     */
    @Override
    public String toString() {
        return "MemoBean{" +
                "memoTitle='" + realmGet$memoTitle() + '\'' +
                ", memoTime='" + realmGet$memoTime() + '\'' +
                ", memoContent='" + realmGet$memoContent() + '\'' +
                '}';
    }

    /**
     * These realmGet$/realmSet$ methods read and write the public fields directly; the accessors
     * above call them so that a proxy subclass's overrides take effect.
     */
    @Override
    public String realmGet$memoContent() {
        return memoContent;
    }

    @Override
    public String realmGet$memoTime() {
        return memoTime;
    }

    @Override
    public String realmGet$memoTitle() {
        return memoTitle;
    }

    @Override
    public long realmGet$mills() {
        return mills;
    }

    public void realmSet$memoContent(String memoContent) {
        this.memoContent = memoContent;
    }

    public void realmSet$memoTime(String memoTime) {
        this.memoTime = memoTime;
    }

    public void realmSet$memoTitle(String memoTitle) {
        this.memoTitle = memoTitle;
    }

    public void realmSet$mills(long mills) {
        this.mills = mills;
    }
}
