/*
 * Helpers for book cover image views. roundIv clips an ImageView to a rounded rectangle through
 * its outline, and the setRoundIv overloads hand loading to GlideUtils, defaulting the placeholder
 * to the book cover mipmap.
 */
package com.evvodex.landxs.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;

public class BookCoverUtils {

    /**
     * 圆角设置
     */
    public static void roundIv(ImageView iv, int radius) {
        iv.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle uses the view's size at the time the outline is built, and the
                // radius is taken in dp and converted with SizeUtil.dp2px.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtil.dp2px(radius));
            }
        });
        // Without this flag the outline shapes only the shadow and the content is not clipped.
        iv.setClipToOutline(true);
    }

    public static void setRoundIv(Object cover, ImageView iv) {
        GlideUtils.loadImg(cover, iv, R.mipmap.ic_book_cover_default, false);
    }

    public static void setRoundIv(Object cover, ImageView iv, int radius) {
        GlideUtils.loadImg(cover, iv, radius, R.mipmap.ic_book_cover_default);
    }

    public static void setRoundIv(Object cover, ImageView iv, int radius, int placeholder) {
        GlideUtils.loadImg(cover, iv, radius, placeholder);
    }
}
