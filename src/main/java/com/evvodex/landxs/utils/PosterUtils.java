/*
 * Keeps poster rotation positions and show counts in SpUtils, and preloads a chosen banner image
 * with Glide. Splash and popup positions are saved one past the shown index, so the next call
 * picks the following banner, while the mine page saves the index itself. showPosterCover wraps an
 * out-of-range position to 0. Once the image loads, it is saved to a file and the banner's fields
 * and file path go to the callback.
 */
package com.evvodex.landxs.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.module.main.dto.BookLibDto;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.List;

public class PosterUtils {
    public interface LoadPicCallBack {
        void onLoadFailed(int pos);

        void onResourceReady(String mBannerId, String mEventType,
                             String mEventData, int mCountDown, int pos, String filePath);
    }

    public static void saveSplashPosterCachePos(int pos) {
        SpUtils.put("SPLASH_POSTER_POSITION", pos + 1);
    }

    public static void savePopupPosterCachePos(int pos) {
        SpUtils.put("POPUP_POSTER_POSITION", pos + 1);
    }

    public static void saveMinePosterCachePos(int pos) {
        SpUtils.put("MINE_POSTER_POSITION", pos);        //我的页面不一样
    }

    public static void saveSplashPosterShowCount() {
        // Read-modify-write increment, defaulting to 0 when unset; MyUtils.cleanCacheDataByToday
        // resets it to 0.
        SpUtils.put("SPLASH_POSTER_SHOW_COUNT", SpUtils.get("SPLASH_POSTER_SHOW_COUNT", 0) + 1);
    }

    public static void savePopupPosterShowCount() {
        SpUtils.put("POPUP_POSTER_SHOW_COUNT", SpUtils.get("POPUP_POSTER_SHOW_COUNT", 0) + 1);
    }

    public static void showPosterCover(Context context, int pos, List<BookLibDto.BannerLayoutDto.BannerDto> bannerList, LoadPicCallBack callBack) {
        // Example: pos 3 with three banners wraps to 0, which is what the stored pos + 1 reaches
        // after the last banner. An empty list or a negative pos still throws
        // IndexOutOfBoundsException at get.
        if (pos >= bannerList.size()) {
            pos = 0;
        }
        BookLibDto.BannerLayoutDto.BannerDto mValue = bannerList.get(pos);
        String bannerPic = mValue.getBanner_pic();
        // Copy of the possibly reset pos, because the anonymous listener needs an effectively
        // final value.
        int finalPos = pos;
        // preload fetches into Glide's caches with no view target, so the listener is this
        // method's only output.
        Glide.with(context)
                .load(bannerPic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (callBack != null) {
                            callBack.onLoadFailed(finalPos);
                        }
                        // Returning false leaves failure handling to Glide as usual, after the
                        // callback has been told.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Drawable mDrawable = resource;
                        if (callBack != null) {
                            // The bitmap is written to a file only when a callback exists, and the
                            // reported path comes from the File returned by FileUtils.saveBitmap.
                            File mFile = FileUtils.saveBitmap(bannerPic, FileUtils.drawableToBitmap(mDrawable));
                            // Count-down values of 1 or less become 5; for example 0 gives 5 and 3
                            // stays 3.
                            callBack.onResourceReady(mValue.getBanner_id(), mValue.getEvent_type(),
                                    mValue.getEvent_data(), mValue.getCount_down() <= 1 ? 5 : mValue.getCount_down(), finalPos,
                                    mFile.getAbsolutePath());
                        }
                        return false;
                    }
                })
                .preload();
    }
}
