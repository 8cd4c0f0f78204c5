/*
 * Draws the image clipped to a circle centred in the view, with half the smaller side as the
 * radius, then strokes a thin white ring just inside that edge. Each draw renders the image
 * offscreen and masks it before copying it onto the view canvas.
 */
package com.evvodex.landxs.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleView extends AppCompatImageView {
    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();

        // For example, a 200x100 view takes the else branch and gets a radius of 50.
        int roundSize;
        // 要转化圆形的宽，高不一致时，直接选择最小值来画
        if (height > width) {
            roundSize = width / 2;
        } else {
            roundSize = height / 2;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // 创建被绘制成bitmap 画布，并将其转换成 bitmap
        Bitmap circleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas circleCanvas = new Canvas(circleBitmap);
        // Drawing the image into an offscreen bitmap lets the mask cut it without touching the
        // view's own canvas.
        super.onDraw(circleCanvas);

        // 用来做遮罩的bitmap
        Bitmap form = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas formCanvas = new Canvas(form);
        // 在遮罩上绘制正圆，再用 DST_IN 只保留图片与圆相交的部分
        formCanvas.drawCircle(width / 2, height / 2, roundSize, paint);
        // DST_IN keeps image pixels only where the mask circle is opaque, so the corners outside
        // the circle become transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        circleCanvas.drawBitmap(form, 0, 0, paint);
        // The transfer mode is cleared so the final copy onto the view canvas draws normally.
        paint.setXfermode(null);
        canvas.drawBitmap(circleBitmap, 0, 0, paint);

        // 给图片加上边框
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true); // 去掉锯齿
        paint2.setStyle(Paint.Style.STROKE); // 空心
        // A width of zero draws a one-pixel hairline whatever the canvas scale.
        paint2.setStrokeWidth(0); // 宽度
        paint2.setColor(Color.WHITE); // 画笔颜色
        // The ring radius is two pixels smaller than the clip radius, so it sits inside the
        // circle's edge.
        canvas.drawCircle(width / 2, height / 2, roundSize - 2, paint2);

    }


}
