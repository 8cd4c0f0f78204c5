/*
 * Shortcut loaders that send any source Glide accepts (URL, resource, file) into an ImageView,
 * sharing one options builder for priority, disk caching and optional center crop. The variants
 * add placeholder and error drawables, rounded corners, a circle crop or a blur, and each binds
 * its request to the view's context.
 */
package com.evvodex.common.utils.glide;

import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    private static int dp2px(float dpValue) {
        // Uses the system display density and rounds to the nearest pixel, so 5 dp at density 2.75
        // gives (int)(13.75 + 0.5) = 14 px.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Both branches request high priority and automatic disk caching; centerCrop only adds
     * cropping so the image fills the view.
     */
    public static RequestOptions getRequestOptions(boolean centerCrop) {
        RequestOptions requestOptions = null;
        if (centerCrop) {
            requestOptions = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        } else {
            requestOptions = new RequestOptions()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }
        return requestOptions;
    }

    /**
     * errPic serves both as the placeholder while loading and as the drawable shown on failure.
     */
    public static void loadImg(Object source, ImageView iv, int errPic) {
        Glide.with(iv.getContext())
                .asDrawable()
                .load(source)
                .apply(getRequestOptions(true))
                .error(errPic)
                .placeholder(errPic)
                .into(iv);
    }

    public static void loadImg(Object source, ImageView iv) {
        Glide.with(iv.getContext())
                .asDrawable()
                .load(source)
                .apply(getRequestOptions(true))
                .into(iv);
    }

    public static void loadImg(Object source, ImageView iv, boolean centerCrop) {
        Glide.with(iv.getContext())
                .asDrawable()
                .load(source)
                .apply(getRequestOptions(centerCrop))
                .into(iv);
    }

    public static void loadImg(Object source, ImageView iv, int errPic, boolean centerCrop) {
        Glide.with(iv.getContext())
                .asDrawable()
                .load(source)
                .apply(getRequestOptions(centerCrop))
                .error(errPic)
                .placeholder(errPic)
                .into(iv);
    }

    /**
     * radius is given in dp and converted to pixels before RoundedCorners is built.
     */
    public static void loadImg(Object source, ImageView iv, int radius, int errPic) {
        Glide.with(iv.getContext())
                .asDrawable()
                .load(source)
                .apply(getRequestOptions(true))
                .error(errPic)
                .placeholder(errPic)
                .transform(new RoundedCorners(dp2px(radius)))
                .into(iv);
    }

    public static void loadCircleImg(Object source, ImageView iv, int errPic) {
        Glide.with(iv.getContext())
                .asDrawable()
                .load(source)
                .apply(getRequestOptions(true))
                .error(errPic)
                .placeholder(errPic)
                .transform(new CircleCrop())
                .into(iv);
    }

    /**
     * On failure, a second request loads errPic through the same blur, so the fallback is blurred
     * like the intended image. The library's BlurTransformation, with radius 25 and sampling 10,
     * is named in full because this package has its own class with that name.
     */
    public static void loadBlurImg(Object source, ImageView iv, int errPic) {
        Glide.with(iv.getContext())
                .asDrawable()
                .load(source)
                .apply(getRequestOptions(false))
                .error(
                        Glide.with(iv.getContext())
                                .asDrawable()
                                .load(errPic)
                                .apply(getRequestOptions(false))
                                .transform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 10))
                )
                .transform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 10))
                .into(iv);
    }
}
