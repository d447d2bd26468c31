/*
 * Scales ViewPager2 pages by their distance from the centre. A page at pos 0 is full size, and a
 * page one page away or more shrinks to minScale. The horizontal pivot slides between the page
 * edges as the page moves.
 */
package app.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 缩放动画，与视图滑动
 */
public class ScalePageTransformer implements ViewPager2.PageTransformer {

    public float minScale = 0.85F;

    /**
     *
     * @param view 视图
     * @param pos 滑动百分比
     */
    @Override
    public void transformPage(View view, float pos) {
        int w = view.getWidth();
        view.setPivotY(view.getHeight() >> 1);
        view.setPivotX(w >> 1);
        if (pos < -1.0F) {
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setPivotX(w);
        } else if (pos <= 1.0F) {
            if (pos < 0.0F) {
                // Scale rises linearly from minScale at pos -1 to 1 at pos 0. At pos -0.5, the
                // scale is 0.5 × 0.15 + 0.85 = 0.925 and pivotX is 0.75w.
                float scale = (pos + 1.0F) * (1.0F - minScale) + minScale;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setPivotX(w * (0.5F * -pos + 0.5F));
            } else {
                float scale = (1.0F - pos) * (1.0F - minScale) + minScale;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setPivotX(w * ((1.0F - pos) * 0.5F));
            }
        } else {
            view.setPivotX(0.0F);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }
    }
}
