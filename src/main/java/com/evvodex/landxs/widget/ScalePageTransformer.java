/*
 * Scales each ViewPager page from 1.0 at the centre down to 0.8 one page away, and lifts it by up
 * to marginBottom, both linear in between.
 */
package com.evvodex.landxs.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.utils.SizeUtil;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    public static final float MIN_SCALE = 0.8f;
    public static final float MAX_SCALE = 1.0f;
    /**
     * 4 dp in pixels, computed once at class load; it is static, so all instances share it.
     */
    public static int marginBottom = SizeUtil.dp2px(4f);//viewPager 预留的边界

    @Override
    public void transformPage(@NonNull View page, float position) {
        //-1 <= position <= 1
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        float scaleFactor;
        if (position < 0) {
            scaleFactor = 1 + position;
        } else {
            scaleFactor = 1 - position;
        }

        // e.g. position 0.5 gives factor 0.5, scale 0.9, and a lift of half marginBottom.
        float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * scaleFactor;
        page.setScaleX(scale);
        page.setScaleY(scale);

        float translationY = -(1 - scaleFactor) * marginBottom;
        page.setTranslationY(translationY);
    }
}
