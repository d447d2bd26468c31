package com.vr9.cv62.tvl.bean;

import java.io.Serializable;

public class MoodCalendarBean implements Serializable {

    public String solarDate;//阳历
    public String lunarDate;//农历
    public String ji;//忌
    public String yi;//宜

    /**
     * The argument order is yi before ji, the reverse of the field declarations. Swapping them at
     * a call site stores each text in the other field.
     */
    public MoodCalendarBean(String solarDate, String lunarDate, String yi, String ji) {
        this.solarDate = solarDate;
        this.lunarDate = lunarDate;
        this.yi = yi;
        this.ji = ji;
    }

    public MoodCalendarBean() {
    }

    public String getSolarDate() {
        return solarDate;
    }

    public String getJi() {
        return ji;
    }

    public String getLunarDate() {
        return lunarDate;
    }

    public String getYi() {
        return yi;
    }

    public void setSolarDate(String solarDate) {
        this.solarDate = solarDate;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public void setLunarDate(String lunarDate) {
        this.lunarDate = lunarDate;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }
}
