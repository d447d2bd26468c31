/*
 * A vertically scrolling RecyclerView for a calendar list. Every constructor path ends in
 * initView, which installs a LinearLayoutManager, seeds the dates list, builds a scroll listener
 * and registers it through configureScrolling. The adapter field is used by setIsToday and
 * setClickBg but is not assigned in this class, so it must be set before either is called.
 * View-level scroll changes are passed on to an optional ScrollViewListener.
 */
package com.vr9.cv62.tvl.utils.verticaMonth;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;

import app.module.core.base.util.calendar.DayAdapter;
import app.module.core.base.util.calendar.DayView;
import app.module.core.base.util.calendar.model.DayBg;
import app.module.core.base.util.calendar.model.DayMark;

import java.util.ArrayList;
import java.util.List;

public class DayPickerView extends RecyclerView {
    /**
     * Set from the latest onScrolled dy, so it holds the last step's delta in pixels, not an
     * accumulated position.
     */
    public long scrollY;
    public RecyclerView.OnScrollListener scrollListener;
    public int prevScrollY;
    public int lastOffset = 0;

    public  DayAdapter adapter;
    public List<String> dates = new ArrayList<>();
    public String clickBg = "";

    /**
     * Callback passed on from onScrollChanged with the new and old scroll offsets.
     */
    public interface ScrollViewListener {
        void onScrollChanged2(DayPickerView scrollView,
                              int x, int y, int oldx, int oldy);
    }

    public void setBg(List<DayBg> bg){
    }

    public void setConnect(List<DayMark> connect){
    }

    /**
     * Delegates to the two-argument constructor, so initView has already run before the background
     * is set; layout inflation calls the two-argument constructor and does not get this
     * background.
     */
    public DayPickerView(Context context) {
        this(context, null);
        setBackgroundResource(R.color.color_ffffff_0);
    }

    public ScrollViewListener scrollViewListener = null;

    public DayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The styled attributes are obtained and released at once; no values are read from them.
        context.obtainStyledAttributes(attrs, R.styleable.DayPickerView).recycle();
        //强制RecyclerView 填充父控件
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        initView(context);

    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void initView(Context context) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(linearLayoutManager);

        loadDates();


        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Item views are expected to be DayView, since the first attached child is cast
                // without a check; an empty list returns early.
                DayView child = (DayView) view.getChildAt(0);

                if (child == null) {
                    return;
                }

                // dy is this step's vertical delta, positive when scrolling toward later items.
                scrollY = dy;
                prevScrollY = lastOffset;

            }


        };
        // Must come after the listener is created, since configureScrolling registers the
        // scrollListener field and would otherwise register null.
        configureScrolling();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged2(this, l, t, oldl, oldt);
        }

    }

    public void setIsToday(boolean isToday){
        adapter.setIsToday(isToday);
    }

    /**
     * An empty string is stored but not sent to the adapter, so the adapter keeps its previous
     * value; a null argument throws on equals.
     */
    public void setClickBg(String str){
        clickBg = str;
        if(!str.equals("")){
            adapter.setClickBg(clickBg);
        }
    }

    /**
     * Configures the scroll bar, scroll listener and fading edge of the recyclerview.
     */
    public void configureScrolling() {
        setVerticalScrollBarEnabled(false);
        setOnScrollListener(scrollListener);
        setFadingEdgeLength(0);
    }

    /**
     * Appends one fixed entry per call; initView calls it once, so dates starts with one element.
     */
    public void loadDates() {
        dates.add("2018.11.01");
    }
}
