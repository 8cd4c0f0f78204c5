/*
 * Glide bitmap transformation that scales the decoded image to the requested output size and blurs
 * it with RenderScript's intrinsic Gaussian blur. The radius passed to the constructor is used
 * both for the blur and in the disk cache key, so results with different radii are cached
 * separately.
 */
package com.evvodex.common.utils.glide;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;

public class BlurTransformation extends BitmapTransformation {

    private Context context;

    private float blurRadius;

    public BlurTransformation(Context context, float blurRadius) {
        this.context = context;
        this.blurRadius = blurRadius;
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        // Class name plus radius, for example
        // "com.evvodex.common.utils.glide.BlurTransformation25.0", gives each radius its own cache
        // entry.
        messageDigest.update((getClass().getName() + blurRadius).getBytes(CHARSET));
    }

    //transform 为处理的主要方法
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return blurBitmap(context, toTransform, blurRadius, outWidth, outHeight);
    }


    /**
     * Scales and blurs given Bitmap
     */
    @TargetApi(17)
    public Bitmap blurBitmap(Context context, Bitmap image, float radius, int targetWidth, int targetHeight) {
        // Scale to the target size
        Bitmap targetBitmap = Bitmap.createScaledBitmap(image, targetWidth, targetHeight, false);

        // The result starts as a copy of the scaled bitmap and then receives the blurred pixels;
        // the scaling step above uses no filtering.
        Bitmap result = Bitmap.createBitmap(targetBitmap);
        RenderScript renderScript = RenderScript.create(context);
        // U8_4 matches four 8-bit channels per pixel, as in ARGB_8888 bitmaps.
        ScriptIntrinsicBlur blurInstrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

        Allocation blurInputAllocation = Allocation.createFromBitmap(renderScript, targetBitmap);
        Allocation blurOutputAllocation = Allocation.createFromBitmap(renderScript, result);

        // The intrinsic accepts radii in the range (0, 25] and throws for values outside it.
        blurInstrinsic.setRadius(radius);
        blurInstrinsic.setInput(blurInputAllocation);
        blurInstrinsic.forEach(blurOutputAllocation);
        blurOutputAllocation.copyTo(result);

        // Releases the RenderScript context; one context is created and destroyed for each
        // transformed image.
        renderScript.destroy();

        return result;
    }
}
