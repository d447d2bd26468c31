/*
 * Serializable holder for one day's calendar entry: the solar date d, the lunar date nl, and the
 * yi and ji strings.
 */
package com.vr9.cv62.tvl.bean;

import java.io.Serializable;

public class MoodCalendarBean implements Serializable {

    public String d;//阳历
    public String nl;//农历
    public String ji;//忌
    public String yi;//宜

    /**
     * The parameter order is d, nl, yi, ji, which is not the order the fields are declared in, so
     * yi must be passed third and ji fourth.
     */
    public MoodCalendarBean(String d, String nl, String yi, String ji) {
        this.d = d;
        this.nl = nl;
        this.yi = yi;
        this.ji = ji;
    }

    public MoodCalendarBean() {
    }

    public String getD() {
        return d;
    }

    public String getJi() {
        return ji;
    }

    public String getNl() {
        return nl;
    }

    public String getYi() {
        return yi;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }
}
