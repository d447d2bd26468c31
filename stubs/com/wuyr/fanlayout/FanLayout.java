// Stand-in for the FanLayout library (com.wuyr:fanlayout): the children sit on a circle round the bottom centre; a drag or fling turns the fan, a tap turns the tapped child up, and the child on top is the selected one.
package com.wuyr.fanlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out on a circle centred on the bottom middle of the view, each turned by its
 * own angle, and turns the whole fan by a rotation that drags, flings and taps change. Every touch
 * release, and the first layout that has children, snaps the rotation to the nearest child step
 * and reports the child then on top. isBearingView gives false for any view.
 */
public class FanLayout extends ViewGroup {
    private final GestureDetector detector;
    private OnItemSelectedListener listener;
    private float scrollAvailabilityRatio = 1;
    private float rotation;
    private float radius = 1;
    private boolean laidOut;

    public FanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                turn(-distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                // the fan coasts on for scrollAvailabilityRatio seconds at the fling's speed
                turn(velocityX * scrollAvailabilityRatio);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent tap) {
                int nearest = 0;
                for (int i = 1; i < getChildCount(); i++) {
                    if (distance(getChildAt(i), tap) < distance(getChildAt(nearest), tap)) nearest = i;
                }
                rotation = -nearest * step();
                return true;
            }
        });
    }

    public interface OnItemSelectedListener {
        void onSelected(View item);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setScrollAvailabilityRatio(float ratio) {
        scrollAvailabilityRatio = ratio;
    }

    /**
     * The bearing of this fan is its centre point, never a child.
     */
    public boolean isBearingView(View view) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) select();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float centreX = (r - l) / 2f;
        float centreY = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            float angle = rotation + i * step();
            radius = Math.max(1, Math.min(centreX, centreY) - Math.max(width, height) / 2f);
            int x = (int) (centreX + radius * Math.sin(Math.toRadians(angle))) - width / 2;
            int y = (int) (centreY - radius * Math.cos(Math.toRadians(angle))) - height / 2;
            child.layout(x, y, x + width, y + height);
            child.setRotation(angle);
        }
        // the first child is selected once the fan is first laid out
        if (!laidOut && getChildCount() > 0) {
            laidOut = true;
            post(this::select);
        }
    }

    private float step() {
        return 360f / getChildCount();
    }

    private void turn(float distance) {
        rotation += (float) Math.toDegrees(distance / radius);
        requestLayout();
    }

    private void select() {
        int index = Math.round(-rotation / step());
        rotation = -index * step();
        requestLayout();
        if (listener != null) listener.onSelected(getChildAt(Math.floorMod(index, getChildCount())));
    }

    private static float distance(View child, MotionEvent tap) {
        return Math.abs((child.getLeft() + child.getRight()) / 2f - tap.getX()) + Math.abs((child.getTop() + child.getBottom()) / 2f - tap.getY());
    }
}
