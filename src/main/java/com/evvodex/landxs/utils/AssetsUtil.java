/*
 * Loads bundled font files from the app's assets by fixed paths under fonts/, with one static
 * getter per family and weight. This class keeps no cache: every call goes straight to
 * Typeface.createFromAsset.
 */
package com.evvodex.landxs.utils;

import android.content.Context;
import android.graphics.Typeface;

public class AssetsUtil {
    /**
     * The path is relative to the assets root. If the file is absent, createFromAsset throws a
     * RuntimeException rather than returning null.
     */
    public static Typeface getTypeManropeBold(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Manrope-Bold.ttf");
    }
    public static Typeface getTypeManropeExtraBold(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Manrope-ExtraBold.ttf");
    }
    public static Typeface getTypeManropeRegular(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Manrope-Regular.ttf");
    }
    public static Typeface getTypeManropeSemiBold(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Manrope-SemiBold.ttf");
    }


    /**
     * Poppins weights, loaded the same way from the same folder.
     */
    public static Typeface getTypePoppinsBold(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Poppins-Bold.ttf");
    }
    public static Typeface getTypePoppinsMedium(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Poppins-Medium.ttf");
    }
    public static Typeface getTypePoppinsRegular(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Poppins-Regular.ttf");
    }
    public static Typeface getTypePoppinsSemiBold(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Poppins-SemiBold.ttf");
    }


    /**
     * Ubuntu weights, loaded the same way.
     */
    public static Typeface getTypeUbuntuBold(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Ubuntu-Bold.ttf");
    }
    public static Typeface getTypeUbuntuMedium(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Ubuntu-Medium.ttf");
    }
    public static Typeface getTypeUbuntuRegular(Context context){
        return Typeface.createFromAsset(context.getAssets(),"fonts/Ubuntu-Regular.ttf");
    }
}
