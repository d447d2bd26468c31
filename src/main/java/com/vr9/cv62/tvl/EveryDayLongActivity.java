/*
 * Displays a tall image resource passed by id together with its width and height. showLongImage
 * sizes the view through a ConstraintLayout dimension ratio built from those two numbers. For
 * images taller than five times their width, on releases before Android 8.0 only, it decodes the
 * bitmap and scales it down to the texture limit returned by getMaxBitmapSize.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

import app.util2.AppUtils;

@SuppressLint("NonConstantResourceId")
public class EveryDayLongActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_src)
    public ImageView iv_src;

    @Override
    public int getLayout() {
        return R.layout.activity_every_day_long;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        if (getIntent() != null) {
            int width = getIntent().getIntExtra("width", 0);
            int height = getIntent().getIntExtra("height", 0);
            int src = getIntent().getIntExtra("src", 0);

            showLongImage(width, height, src);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }

        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 显示长图。
     *
     * @param width  图片宽度，用于计算宽高比
     * @param height 图片高度，用于计算宽高比
     * @param src    图片资源ID
     */
    public final void showLongImage(int width, int height, int src) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_src.getLayoutParams();
        // A ratio string such as 750:6000 lets the layout derive the view's height from its width.
        layoutParams.dimensionRatio = width + ":" + height;
        
        // 检查是否为超长图片（高宽比大于5）
        if (height > width * 5) {
            // The five-times test uses the passed width and height, while the scaling below uses
            // the decoded bitmap's own size, which can differ with screen density.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Android 8.0及以上直接使用setImageResource
                iv_src.setImageResource(src);
            } else {
                // Android 8.0以下需要处理纹理大小限制
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), src);
                
                // 检查纹理大小限制
                int maxTextureSize = getMaxBitmapSize();
                
                // 如果图片高度超过最大纹理尺寸，对图片进行缩放
                if (bitmap.getHeight() > maxTextureSize) {
                    // Width shrinks by the same factor as height, multiplying before dividing to
                    // keep precision. For example, a 1080 by 20000 bitmap with a 4096 limit
                    // becomes 221 by 4096, since 1080 * 4096 / 20000 = 221.18 is truncated.
                    int scaledWidth = bitmap.getWidth() * maxTextureSize / bitmap.getHeight();
                    int scaledHeight = maxTextureSize;
                    
                    // 缩放图片到合适大小
                    bitmap = AppUtils.scaleBitmap(bitmap, scaledWidth, scaledHeight);
                }
                
                iv_src.setImageBitmap(bitmap);
            }
        } else {
            // 普通图片直接设置资源
            iv_src.setImageResource(src);
        }
        
        // Re-applying the params makes the changed dimension ratio take effect.
        iv_src.setLayoutParams(layoutParams);
    }
    
    /**
     * 获取最大位图纹理尺寸。
     * 
     * 如果无法确定最大纹理尺寸，返回默认值4096像素。
     * 
     * @return 最大位图纹理尺寸（像素）
     */
    public final int getMaxBitmapSize() {
        // Android 7.0 and later query the size through EGL, older versions through
        // AppUtils.getMaxTextureSize. A 0 from either query counts as unknown.
        int maxSize = 0;
        
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            maxSize = AppUtils.queryMaxTextureSizeEgl();
        } else {
            maxSize = AppUtils.getMaxTextureSize();
        }
        
        if (maxSize != 0) {
            return maxSize;
        }

        // 如果无法确定最大纹理尺寸，使用默认值4096
        return 4096;
    }
}
