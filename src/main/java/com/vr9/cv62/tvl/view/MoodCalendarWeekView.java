/*
 * Draws each day cell of a single-week row for a calendar view, with all visible drawing done in
 * onDrawText. A dot under the cell centre takes its colour from the day's scheme string "0", "1"
 * or "2". The day number is coloured by whether the day matches the "choose_day" preference, which
 * defaults to today's date in "yyyy.M.d" form. The chosen day also gets a filled circle behind its
 * number. Today, when not selected, gets an outlined ring. The shared paints are recoloured per
 * cell.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.haibin.calendarview.WeekView;

import app.calendar.model.CalendarDay;

import com.blankj.utilcode.util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MoodCalendarWeekView extends WeekView {
    public Paint ringPaint = new Paint();
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();
    public Paint whitePaint;
    public Paint dotPaint;

    /**
     * Its pattern yields unpadded keys, the same form as momDate, so the preference default
     * matches today's cell.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.M.d");

    public MoodCalendarWeekView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);


        ringPaint.setAntiAlias(true);
        ringPaint.setColor(mSchemePaint.getColor());
        ringPaint.setStyle(Paint.Style.STROKE);
        // dpToPx rounds, so 2dp at density 3 is exactly 6px.
        ringPaint.setStrokeWidth(dpToPx(context, 2));

        strokePaint.setAntiAlias(true);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dpToPx(context, 4));

        fillPaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1);


        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.parseColor("#369ed2"));
        // The stroke width does not affect the filled circles drawCircle makes with this paint.
        dotPaint.setStrokeWidth(SizeUtils.dp2px(3));
        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(Color.parseColor("#ffffff"));

        mSchemeTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

    }


    /**
     * Draws nothing and returns true. The chosen-day highlight comes from the preference check in
     * onDrawText.
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int y, boolean hasScheme) {
        Log.e("1904", "onDrawSelected: ");
        String date = calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay();
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;

        return true;
    }

    @Override
    public void onPreviewHook() {
        Math.min(mItemWidth, mItemHeight);
        Math.min(mItemWidth, mItemHeight);
        Math.min(mItemWidth, mItemHeight);
        // Sets the selected-text size to 17dp before drawing.
        mSelectTextPaint.setTextSize(dpToPx(getContext(), 17));
    }

    @Override
    public void onDrawScheme(Canvas canvas, CalendarDay calendar, int y) {
        String date = calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay();
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDay calendar, int y, boolean hasScheme, boolean isSelected) {
        // The y argument is added to the horizontal centre, so here it acts as the cell's
        // horizontal offset.
        float baseline = mTextBaseLine - dpToPx(getContext(), 1);
        int cx = mItemWidth / 2 + y;
        int cy = mItemHeight / 2;

        String momDate = calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay();
        // dot under the day number, shaded by the day's scheme level
        if (TextUtils.equals("0",calendar.getScheme())){
            dotPaint.setColor(Color.parseColor("#0013D3A8"));
            mSchemeTextPaint.setColor(Color.parseColor("#4d17504D"));
            // The dot sits below the centre by 10/9 of the text size, so a 36px text size puts it
            // 40px down. Its radius is 2dp.
            canvas.drawCircle(cx, cy + mSchemeTextPaint.getTextSize() * 10 / 9, SizeUtils.dp2px(2), dotPaint);
        }else if (TextUtils.equals("1",calendar.getScheme())){
            dotPaint.setColor(Color.parseColor("#4d13D3A8"));
            mSchemeTextPaint.setColor(Color.parseColor("#17504D"));
            canvas.drawCircle(cx, cy + mSchemeTextPaint.getTextSize() * 10 / 9, SizeUtils.dp2px(2), dotPaint);
        }else if (TextUtils.equals("2",calendar.getScheme())){
            dotPaint.setColor(Color.parseColor("#13D3A8"));
            mSchemeTextPaint.setColor(Color.parseColor("#17504D"));
            canvas.drawCircle(cx, cy + mSchemeTextPaint.getTextSize() * 10 / 9, SizeUtils.dp2px(2), dotPaint);
        }

        // The circle is centred half a text size above the baseline, with radius equal to the text
        // size. At 40px it is centred 20px above the baseline with radius 40px.
        if (momDate.equals(PreferenceUtil.getString("choose_day", dateFormat.format(new Date())))) {
            mSchemeTextPaint.setColor(0xFF369ED2);
            canvas.drawCircle(cx, baseline - mSchemeTextPaint.getTextSize() / 2, mSchemeTextPaint.getTextSize(), whitePaint);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline, mSchemeTextPaint);
        } else if (hasScheme) {
            if (momDate.equals(PreferenceUtil.getString("choose_day", dateFormat.format(new Date())))) {
                mSchemeTextPaint.setColor(0xFF369ED2);
            } else {
                mSchemeTextPaint.setColor(Color.parseColor("#17504D"));
            }

            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline, mSchemeTextPaint);

        } else {
            int day = calendar.getMonth();
            boolean tod = calendar.isCurrentMonth();
            if (momDate.equals(PreferenceUtil.getString("choose_day", dateFormat.format(new Date())))){
                mSchemeTextPaint.setColor(0xFF369ED2);
            }else {
                mSchemeTextPaint.setColor(Color.parseColor("#4d17504D"));
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline, mSchemeTextPaint);
        }
        // A new Paint is built for each such cell. The 5px ring width is in raw pixels, not dp, so
        // it looks thinner on denser screens.
        if (calendar.isCurrentDay() && !isSelected) {
            mSchemeTextPaint.setColor(Color.parseColor("#17504D"));
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5f);
            paint.setColor(Color.parseColor("#ffffff"));
            // The ring has the same centre and radius as the chosen-day circle, so a today cell
            // that is also chosen gets a ring around its filled circle.
            canvas.drawCircle(cx, baseline - mSchemeTextPaint.getTextSize() / 2, mSchemeTextPaint.getTextSize(), paint);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline, mSchemeTextPaint);

        }

    }


    /**
     * Rounds to the nearest pixel, so 1dp at density 2.75 becomes 3px.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
