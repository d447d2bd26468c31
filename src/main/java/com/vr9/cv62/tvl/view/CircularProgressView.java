/*
 * Draws a ring progress indicator: a full background ring, a progress arc that starts at twelve
 * o'clock and sweeps clockwise, a filled inner disc, and a bitmap marker at the arc's end. The
 * constructor reads colours and the initial progress from styled attributes. onMeasure derives the
 * arc rectangle and any gradient shader, and onDraw uses both, so drawing depends on a measure
 * pass having run. Setters change a paint or the progress and call invalidate to redraw.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.vr9.cv62.tvl.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 圆环
 */
public class CircularProgressView extends View {

    /**
     * Kept for loading the marker bitmap's resources in onDraw.
     */
    public Context context;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    /**
     * 背景圆画笔
     */
    public Paint backPaint;
    /**
     * 圆环画笔
     */
    public Paint progressPaint;
    /**
     * 画布宽度
     */
    public int viewWidth;
    /**
     * 画布高度
     */
    public int viewHeight;
    /**
     * 背景圆环宽度
     */
    public int strokeWidth;
    /**
     * 进度条外接矩形
     */
    public RectF arcRect;
    /**
     * 进度颜色渐变时使用的颜色数组
     */
    public int[] gradientColors;
    /**
     * 0 - 100
     */
    public int progress;
    /**
     * 圆环轨迹
     */
    public Paint trackPaint;

    /**
     * 圆点
     */
    public int pointRadius ;
    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The attributes below are read by position in the CircularProgressView styleable array,
        // so the indexes must match the order declared there.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        trackPaint = new Paint();
        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_fcf7f7_100));
        pointRadius = SizeUtils.dp2px(17f);

        // Ring thickness scales with screen width. For example, 1080 px wide gives (int) 57.24 =
        // 57 px, shared by both paints until setBackWidth or setProgWidth changes them.
        strokeWidth = (int) (ScreenUtils.getScreenWidth() * 0.053f);
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(typedArray.getColor(0, Color.LTGRAY));

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(typedArray.getColor(2, Color.BLUE));

        int startColor = typedArray.getColor(4, Color.WHITE);
        int endColor = typedArray.getColor(3, Color.WHITE);
        // A gradient is kept only when both ends differ from white, so a white end colour, whether
        // set or defaulted, falls back to the solid progress colour.
        if (startColor != Color.WHITE && endColor != Color.WHITE) {
            gradientColors = new int[] {startColor, endColor};
        } else {
            gradientColors = null;
        }
        progress = typedArray.getInteger(6, 0);
        typedArray.recycle();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        int realWidthAll = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int realHeightAll = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The diameter is the smaller content side minus the wider stroke, because strokes are
        // centred on the arc path and half a stroke spills to each side.
        int diameter = (realWidthAll > realHeightAll ? realHeightAll : realWidthAll);
        int strokeMaxWidth = (int) ((backPaint.getStrokeWidth() > progressPaint.getStrokeWidth() ? backPaint.getStrokeWidth() : progressPaint.getStrokeWidth()));
        diameter -= strokeMaxWidth;
        // Centres the square in the content box. For example, 300x200 with no padding and a 57 px
        // stroke gives diameter 143 and rect (78, 28, 221, 171).
        int left = getPaddingLeft() + (realWidthAll - diameter) / 2;
        int top = getPaddingTop() + (realHeightAll - diameter) / 2;
        int right = left + diameter;
        int bottom = top + diameter;
        arcRect = new RectF(left, top, right, bottom);

        if (gradientColors != null && gradientColors.length > 1) {
            // The gradient runs vertically from y = 0 to y = measured width and mirrors beyond
            // that, and it is rebuilt on every measure so it follows size changes.
            Shader mShader = new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR);
            progressPaint.setShader(mShader);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Android angles start at three o'clock and grow clockwise, so 270 is twelve o'clock.
        // Progress 25 sweeps 90 degrees, ending at three o'clock.
        canvas.drawArc(arcRect, 0, 360, false, backPaint);
        canvas.drawArc(arcRect, 270, progress * 360 / 100f, false, progressPaint);

        // trackPaint keeps the default FILL style, so this is a solid disc inside the ring,
        // centred on the whole view rather than on the padded arcRect.
        canvas.drawCircle(viewWidth / 2 , viewHeight / 2,viewWidth / 2  -  strokeWidth, trackPaint);

        // Integer division truncates the marker angle. For example, progress 33 gives 118 while
        // the arc sweeps 118.8.
        int angel = progress * 360 / 100;

        // The marker path radius uses the strokeWidth field from the constructor, so it does not
        // follow later setBackWidth or setProgWidth calls.
        int radius = viewWidth / 2  - strokeWidth/2 ;

        // Using sin for x and minus cos for y measures the angle clockwise from twelve o'clock,
        // matching the arc. At 90 degrees, x = centre + radius and y = centre.
        int x = (int) (viewWidth / 2  + radius * Math.sin(Math.PI * angel / 180));
        int y = (int) (viewHeight / 2  - radius * Math.cos(angel * (Math.PI / 180)));

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_circle_point);

        // The top-left corner is shifted up and left by pointRadius, so a bitmap 2 × pointRadius
        // wide is centred on the point.
        canvas.drawBitmap(bitmap,x-pointRadius,y-pointRadius,trackPaint);



    }

    /**
     * 设置背景色
     */
    public void setBackColor(@ColorRes int color) {
        backPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    /**
     * 设置进度颜色
     */
    public void setProgColor(@ColorRes int[] colorRes) {
        // Fewer than two colours are ignored, because a LinearGradient needs at least two.
        if (colorRes == null || colorRes.length < 2) {
            return;
        }

        // gradientColors is stored as well, so the next onMeasure rebuilds the shader with the
        // width measured then. Before any measure, the width used here is 0.
        gradientColors = new int[colorRes.length];
        for (int i = 0; i < colorRes.length; i++) {
            gradientColors[i] = ContextCompat.getColor(getContext(), colorRes[i]);
        }

        Shader mShader = new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR);
        progressPaint.setShader(mShader);
        invalidate();
    }

    /**
     * 设置进度颜色
     */
    public void setProgColor(@ColorRes int color) {
        // The solid colour only shows once the shader below is cleared, since a shader overrides
        // the paint colour.
        progressPaint.setColor(ContextCompat.getColor(getContext(), color));
        // gradientColors is dropped too, so the next onMeasure does not put the gradient back.
        gradientColors = null;
        progressPaint.setShader(null);
        invalidate();
    }

    /**
     * 设置背景圆环粗细，注意背景和进度条的最大值
     */
    public void setBackWidth(int strokeWidth) {
        // No re-measure is requested, so arcRect keeps the inset from the old widths until the
        // next layout pass.
        backPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    /**
     * 设置进度圆环粗细
     */
    public void setProgWidth(int strokeWidth) {
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        // Stored as given, with no clamping to 0-100. For example, 150 sweeps 540 degrees and puts
        // the marker at six o'clock.
        this.progress = progress;
        invalidate();
    }
    public int getProgress() {
        return progress;
    }
}
