// Stand-in for the haibin CalendarView library's BaseView: the paints, cell sizes and days a month or week grid draws with, and its taps and swipes
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import app.calendar.CalendarViewDelegate;
import app.calendar.model.CalendarDay;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    public CalendarViewDelegate mDelegate;
    /**
     * Colours and text sizes are fixed in this stub, while the library takes them from the
     * CalendarView's attributes.
     */
    public Paint mOtherMonthTextPaint = paint(0xFFE1E1E1, 16);
    public Paint mCurMonthLunarTextPaint = paint(0xFF999999, 10);
    public Paint mSelectedLunarTextPaint = paint(0xFFFFFFFF, 10);
    public Paint mOtherMonthLunarTextPaint = paint(0xFFE1E1E1, 10);
    public Paint mSchemeLunarTextPaint = paint(0xFF999999, 10);
    public Paint mSchemePaint = paint(0xFF42583E, 10);
    public Paint mSelectedPaint = paint(0xFF42583E, 10);
    public Paint mSchemeTextPaint = paint(0xFF333333, 16);
    public Paint mSelectTextPaint = paint(0xFFFFFFFF, 16);
    public Paint mCurDayTextPaint = paint(0xFFFF0000, 16);
    public Paint mCurDayLunarTextPaint = paint(0xFFFF0000, 10);
    public List<CalendarDay> mItems = new ArrayList<>();
    public int mItemHeight = SizeUtils.dp2px(56);
    public int mItemWidth;
    public float mTextBaseLine;
    public float downX;

    public BaseView(Context context) {
        super(context);
    }

    public static Paint paint(int color, float sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(SizeUtils.sp2px(sp));
        return paint;
    }

    public abstract void previewHook();

    public abstract void drawDay(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mItemWidth = MeasureSpec.getSize(widthMeasureSpec) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * (mItems.size() / 7));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = mOtherMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        previewHook();
        for (int index = 0; index < mItems.size(); index++) {
            CalendarDay day = mItems.get(index);
            drawDay(canvas, day, index % 7 * mItemWidth, index / 7 * mItemHeight, !TextUtils.isEmpty(day.getScheme()), day.equals(mDelegate.selected));
        }
    }

    /** A tap selects the day under it; a swipe wider than a cell moves a month. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) downX = event.getX();
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        CalendarView calendarView = (CalendarView) getParent();
        float dx = event.getX() - downX;
        // Swipes are read here and move the CalendarView a month, while in the library the month
        // pager, not the grid, handles the swipe.
        if (dx < -mItemWidth) {
            calendarView.scrollToNext(true);
        } else if (dx > mItemWidth) {
            calendarView.scrollToPre(true);
        } else {
            int index = (int) event.getY() / mItemHeight * 7 + Math.min(6, (int) event.getX() / mItemWidth);
            if (index < mItems.size()) calendarView.click(mItems.get(index));
        }
        return true;
    }
}
