package app.pager;

import androidx.annotation.Px;

/**
 * 监听器
 */
public interface PageChangeListener {

    /**
     * 页面被选中
     */
    void onPageSelected(int position);

    /**
     * 页面正在滑动
     * @param position 滑动的页面位置
     * @param positionOffset 滑动偏移百分比
     * @param positionOffsetPixels 滑动像素
     */
    void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);

    /**
     * 页面滑动状态改变
     */
    void onPageScrollStateChanged(int state);

    /**
     * 页面范围改变
     * @param start 开始
     * @param end 结束
     */
    void onPageRangeChanged(int start, int end);
}
