/*
 * Draws each day cell of a month grid for a calendar view, with everything visible done in
 * onDrawText. For every cell it loads all DayMark rows from Realm and turns each mark date into a
 * "year.month.day" key. It draws a scroll bitmap on cells whose key matches, then picks text
 * colours by branch: selected, has scheme, available in the current month, or otherwise. Some
 * branches also compare the cell with the "choose_day" preference, which defaults to today. The
 * paints are shared by all cells and recoloured per cell, so a colour left by one cell carries
 * into the next unless a branch resets it. The Realm instance is kept in a field and closed in
 * onDestroy().
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.haibin.calendarview.MonthView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.bean.DayMark;

import app.calendar.model.CalendarDay;
import app.util2.LunarCalendar;

import io.realm.Realm;
import io.realm.RealmResults;

import com.blankj.utilcode.util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MoodCalendarMonthView extends MonthView {
    public Paint ringPaint = new Paint();
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();
    public Paint noteTextPaint = new Paint();
    /**
     * Its pattern gives no zero padding, matching the momDate keys built in onDrawText, so the
     * default "choose_day" value compares equal to today's cell.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.M.d");
    public Paint grayPaint;
    public Paint grayStrokePaint;
    /**
     * Decoded once per view instance and reused for every cell and every draw.
     */
    public final Bitmap selectBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_calender_day_select);
    public final Bitmap scrollBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_little_scroll);

    /**
     * Opened lazily in onDrawText and closed in onDestroy().
     */
    public Realm realm;

    public MoodCalendarMonthView(Context context) {
        super(context);
        // Switches the view to a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);


        ringPaint.setAntiAlias(true);
        // Takes mSchemePaint's colour once, at construction. Later changes to mSchemePaint are not
        // picked up.
        ringPaint.setColor(mSchemePaint.getColor());
        ringPaint.setTypeface(Typeface.DEFAULT_BOLD);
        ringPaint.setStyle(Paint.Style.STROKE);
        // dpToPx rounds, so 2dp at density 2.75 gives 5.5 + 0.5 = 6px.
        ringPaint.setStrokeWidth(dpToPx(context, 2));

        strokePaint.setAntiAlias(true);
        strokePaint.setTypeface(Typeface.DEFAULT_BOLD);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dpToPx(context, 4));

        fillPaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1);
        fillPaint.setTypeface(Typeface.DEFAULT_BOLD);

        mSchemeTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mOtherMonthTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mCurDayTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setColor(Color.parseColor("#4D4D4D"));
        grayStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayStrokePaint.setColor(Color.parseColor("#4D4D4D"));
        grayStrokePaint.setStrokeWidth(SizeUtils.dp2px(3));

        noteTextPaint.setColor(0xFF42583E);
        noteTextPaint.setAntiAlias(true);
        noteTextPaint.setTextAlign(Paint.Align.CENTER);
        noteTextPaint.setTextSize(SizeUtils.sp2px(11));

    }


    /**
     * Draws only the day number in white, 1dp above the text baseline. It returns true.
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme) {
        String date = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        int cx = x + mItemWidth / 2;
        // cy is measured from the cell's top, with no y offset added.
        int cy = mItemHeight / 2;
        //set paint color
        mSchemeTextPaint.setColor(Color.WHITE);

        //draw date number
        float textY = mTextBaseLine + y - dpToPx(getContext(), 1);
        canvas.drawText(String.valueOf(calendar.getDay()), cx, textY,
                mSchemeTextPaint);

        return true;
    }

    /**
     * Closes the Realm instance that onDrawText kept open, if it is still open.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Runs before drawing and sets the selected-text size to 17dp.
     */
    @Override
    public void onPreviewHook() {
        mSelectTextPaint.setTextSize(dpToPx(getContext(), 17));
    }

    @Override
    public void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y) {
        String date = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();

        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Realm.init runs on every cell draw, before any instance is taken.
        Realm.init(App.getApp());
        // One instance serves every cell and is kept in the field so that onDestroy() can close
        // it; a draw after onDestroy() takes a new one.
        if (realm == null || realm.isClosed()) realm = Realm.getDefaultInstance();
        // Loads every DayMark on each cell draw, not just marks for the shown month.
        RealmResults<DayMark> result = realm
                .where(DayMark.class)
                .findAll();
        List<String> icMarkeds = new ArrayList<>();

        // marked dates in the form year.month.day
        for (DayMark dayMark : result) {
            // The mark date must split on "/" into at least four parts, or the indexing below
            // throws ArrayIndexOutOfBoundsException. Part 0 is ignored, and parts 2 and 3 pass
            // through LunarCalendar.shortenDate.
            String[] dayMarkDateYMDData = dayMark.getMarkDate().split("/");
            icMarkeds.add(dayMarkDateYMDData[1] + "." + LunarCalendar.shortenDate(dayMarkDateYMDData[2] + "." + dayMarkDateYMDData[3]));
        }

        // With density 3, the 7dp lift is 21px, so baseline sits 21px above mTextBaseLine + y. Day
        // numbers are raised further by the scroll bitmap's height.
        float baseline = mTextBaseLine + y - dpToPx(getContext(), 7);
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;

        // Same unpadded form as the mark keys, so month 3 day 5 gives "…3.5".
        String momDate = calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay();
        for (int i = 0; i < icMarkeds.size(); i++) {
            if (momDate.equals(icMarkeds.get(i))) {
                // With mItemHeight 100, cy is 50, so the bitmap's top is 50 + baseline − twice its
                // height.
                canvas.drawBitmap(scrollBitmap, cx - scrollBitmap.getWidth() / 2, cy + baseline - scrollBitmap.getHeight() * 2, new Paint());
                break;
            }
        }
        if (isSelected) {
            mSelectedLunarTextPaint.setColor(0xFF42583E);
            mSchemeTextPaint.setColor(0xFF42583E);

            // Centred horizontally on cx and vertically on baseline, then lifted a further 10px.
            canvas.drawBitmap(selectBitmap, cx - selectBitmap.getWidth() / 2, baseline - selectBitmap.getHeight() / 2 - 10, new Paint());
            // Every branch draws the day number at baseline minus the scroll bitmap's height, so
            // numbers line up whether or not a scroll is shown.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline - scrollBitmap.getHeight(), mSchemeTextPaint);

            // mItemHeight / 16 is integer division, so a 160px cell adds 10px and a 150px cell
            // adds 9px.
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 16 - scrollBitmap.getHeight() + dpToPx(getContext(), 8),
                    mSelectedLunarTextPaint);


        } else if (hasScheme) {
            // The colours change only when this cell is the chosen day. Otherwise the three paints
            // keep whatever colour the previous cell left.
            if (momDate.equals(PreferenceUtil.getString("choose_day", dateFormat.format(new Date())))) {
                mSchemeTextPaint.setColor(0xFF42583E);
                noteTextPaint.setColor(0xFF42583E);
                mSchemeLunarTextPaint.setColor(0xFF42583E);
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline - scrollBitmap.getHeight(), mSchemeTextPaint);


            // The lunar line uses noteTextPaint only when the cell has a non-empty note.
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 16 - scrollBitmap.getHeight() + dpToPx(getContext(), 8),
                    TextUtils.isEmpty(calendar.getNote()) ? mSchemeLunarTextPaint : noteTextPaint);

        } else if (calendar.isAvailable() && calendar.isCurrentMonth()) {
            // Every paint this branch may draw with is reset to white first.
            mSchemeTextPaint.setColor(Color.WHITE);
            noteTextPaint.setColor(Color.WHITE);

            mCurMonthLunarTextPaint.setColor(Color.WHITE);
            this.mOtherMonthLunarTextPaint.setColor(Color.WHITE);
            mCurDayLunarTextPaint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline - scrollBitmap.getHeight(), mSchemeTextPaint);


            // Today's cell uses mCurDayLunarTextPaint. Other current-month cells use noteTextPaint
            // when they have a note, and mCurMonthLunarTextPaint when they do not.
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 16 - scrollBitmap.getHeight() + dpToPx(getContext(), 8),
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? TextUtils.isEmpty(calendar.getNote()) ? mCurMonthLunarTextPaint : noteTextPaint : this.mOtherMonthLunarTextPaint);

        } else {
            int day = calendar.getMonth();
            boolean tod = calendar.isCurrentMonth();

            // The chosen day takes one colour set and every other cell in this branch takes the
            // other. Both sets cover the same five paints, so no colour carries over from an
            // earlier cell.
            if (momDate.equals(PreferenceUtil.getString("choose_day", dateFormat.format(new Date())))) {
                mSchemeTextPaint.setColor(Color.WHITE);
                noteTextPaint.setColor(0xFFffffff);
                mCurMonthLunarTextPaint.setColor(0xFFffffff);
                this.mOtherMonthLunarTextPaint.setColor(0xFFffffff);
                mCurDayLunarTextPaint.setColor(0xFFffffff);

            } else {
                mSchemeTextPaint.setColor(Color.parseColor("#FF42583E"));
                noteTextPaint.setColor(0xFF42583E);
                mCurMonthLunarTextPaint.setColor(0xFF42583E);
                this.mOtherMonthLunarTextPaint.setColor(0xFF42583E);
                mCurDayLunarTextPaint.setColor(0xFF42583E);
            }

            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline - scrollBitmap.getHeight(), mSchemeTextPaint);


            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 16 - scrollBitmap.getHeight() + dpToPx(getContext(), 8),
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? TextUtils.isEmpty(calendar.getNote()) ? mCurMonthLunarTextPaint : noteTextPaint : this.mOtherMonthLunarTextPaint);

        }
        // Today's number, unless selected, is drawn again over the one just drawn in its own
        // colour. mSchemeTextPaint keeps that colour until a later cell resets it.
        if (calendar.isCurrentDay() && !isSelected) {
            mSchemeTextPaint.setColor(Color.parseColor("#ff5F4825"));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline - scrollBitmap.getHeight(), mSchemeTextPaint);


        }

    }

    /**
     * Rounds to the nearest pixel. For example, 7dp at density 2.75 is 19.25 + 0.5 = 19.75, which
     * truncates to 19px.
     */
    public static int dpToPx(Context contexts, float dpValue) {
        final float scale = contexts.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
