/*
 * Draws a row of five star bitmaps, overlays selected stars from the left and turns touches into a
 * 1 to 5 rating. onSizeChanged sets the centre and spacing, drawDefaultStar draws the row and
 * records each star's centre in starPointList, and getStarNum hit-tests touches against those
 * centres. Touch down and move update the shown count, and lifting the finger reports the last
 * star hit to OnStarListener. setShowStarNum, the bitmap setters and setScalePercent change what
 * is shown and redraw.
 */
package com.evvodex.landxs.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evvodex.landxs.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreView extends View {

    private Bitmap defaultStarBit;
    private Bitmap selectStarBit;
    private float defaultBitWidth;
    private float defaultBitHeight;

    private OnStarListener onStarListener;

    public interface OnStarListener {
        void onStarClick(int starNum);
    }

    /**
     * Centres of the five stars from the latest draw; getStarNum indexes entries 0 to 4, so it
     * relies on onDraw having run.
     */
    private final List<StarPoint> starPointList = new ArrayList<>();

    private Paint bitmapPaint;
    private Matrix defaultMatrix;
    private Matrix saveMatrix;

    /**
     * Star count from the current touch, 0 when the touch misses every star.
     */
    private int starNum = 0;
    /**
     * Last star hit or the value set through setShowStarNum; it is kept when a touch moves off the
     * stars and is reported on lift.
     */
    private int finalStarNum = 0;
    /**
     * Factor applied to both bitmaps when drawing; 1 draws them at their decoded size.
     */
    private float scalePercent = 1.0F;
    public int baseWidth;
    public int mCenterWith;
    public int mCenterHeight;
    /**
     * When false, drawSelectStar draws nothing and only the default row shows.
     */
    private boolean isSelect = true;

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        selectStarBit = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_star_selected);
        defaultStarBit = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_star_default);

        // Half extents of the default star, computed here and again when the scale changes. They
        // centre each star on its point and serve as its touch box.
        defaultBitWidth = defaultStarBit.getWidth() * scalePercent / 2.0F;
        defaultBitHeight = defaultStarBit.getHeight() * scalePercent / 2.0F;

        defaultMatrix = new Matrix();
        saveMatrix = new Matrix();
    }

    /*
     * draw default star
     */

    public void drawDefaultStar(Canvas canvas) {
        // Stars sit 2 * baseWidth apart with the middle one at mCenterWith, e.g. width 500 gives
        // baseWidth 50 and centres 50, 150, 250, 350 and 450.
        int x = mCenterWith - 4 * baseWidth;
        for (int i = 0; i < 5; i++) {
            defaultMatrix.reset();
            // Scales first, then moves by the half extents so the star's centre lands on (x,
            // mCenterHeight).
            defaultMatrix.postScale(scalePercent, scalePercent);
            defaultMatrix.postTranslate(x - defaultBitWidth, mCenterHeight - defaultBitHeight);
            canvas.drawBitmap(defaultStarBit, defaultMatrix, bitmapPaint);
            // Points are added until five exist, then updated so the list keeps the centres from
            // the latest draw.
            if (starPointList.size() < 5) {
                StarPoint starPoint = new StarPoint(x, mCenterHeight);
                starPointList.add(starPoint);
            } else {
                starPointList.get(i).setPointX(x);
                starPointList.get(i).setPointY(mCenterHeight);
            }
            x += baseWidth * 2;
        }
    }

    /*
     * draw select star
     */

    public void drawSelectStar(Canvas canvas, Bitmap selectBit, int starNumber) {
        if (!isSelect) {
            return;
        }
        // Selected stars reuse the default star's positions and half extents, so they cover the
        // first starNumber default stars.
        int x = mCenterWith - 4 * baseWidth;
        for (int i = 0; i < starNumber; i++) {
            saveMatrix.reset();
            saveMatrix.postScale(scalePercent, scalePercent);
            saveMatrix.postTranslate(x - defaultBitWidth, mCenterHeight - defaultBitHeight);
            canvas.drawBitmap(selectBit, saveMatrix, bitmapPaint);
            x += baseWidth * 2;
        }
    }

    public static class StarPoint {
        public StarPoint(float pointX, float pointY) {
            this.pointX = pointX;
            this.pointY = pointY;
        }

        public float getPointX() {
            return pointX;
        }

        public float getPointY() {
            return pointY;
        }

        public float pointX;

        public void setPointX(float pointX) {
            this.pointX = pointX;
        }

        public void setPointY(float pointY) {
            this.pointY = pointY;
        }

        public float pointY;
    }

    public int getStarNum(float touchX, float touchY) {

        // Each star's box is its centre plus or minus the half extents; boxes are tested left to
        // right and the first hit wins. A hit also updates finalStarNum, while a miss leaves it
        // unchanged.
        if (touchX >= starPointList.get(0).getPointX() - defaultBitWidth
                && touchX <= starPointList.get(0).getPointX() + defaultBitWidth
                && touchY >= starPointList.get(0).getPointY() - defaultBitHeight
                && touchY <= starPointList.get(0).getPointY() + defaultBitHeight) {
            finalStarNum = 1;
            return 1;
        }
        if (touchX >= starPointList.get(1).getPointX() - defaultBitWidth
                && touchX <= starPointList.get(1).getPointX() + defaultBitWidth
                && touchY >= starPointList.get(1).getPointY() - defaultBitHeight
                && touchY <= starPointList.get(1).getPointY() + defaultBitHeight) {
            finalStarNum = 2;
            return 2;
        }
        if (touchX >= starPointList.get(2).getPointX() - defaultBitWidth
                && touchX <= starPointList.get(2).getPointX() + defaultBitWidth
                && touchY >= starPointList.get(2).getPointY() - defaultBitHeight
                && touchY <= starPointList.get(2).getPointY() + defaultBitHeight) {
            finalStarNum = 3;
            return 3;
        }
        if (touchX >= starPointList.get(3).getPointX() - defaultBitWidth
                && touchX <= starPointList.get(3).getPointX() + defaultBitWidth
                && touchY >= starPointList.get(3).getPointY() - defaultBitHeight
                && touchY <= starPointList.get(3).getPointY() + defaultBitHeight) {
            finalStarNum = 4;
            return 4;
        }
        if (touchX >= starPointList.get(4).getPointX() - defaultBitWidth
                && touchX <= starPointList.get(4).getPointX() + defaultBitWidth
                && touchY >= starPointList.get(4).getPointY() - defaultBitHeight
                && touchY <= starPointList.get(4).getPointY() + defaultBitHeight) {
            finalStarNum = 5;
            return 5;
        }
        return 0;

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDefaultStar(canvas);
        // The live touch count takes precedence; with no star under the finger, the last count hit
        // or set is drawn.
        if (starNum != 0) {
            if (starNum <= 4) {
                drawSelectStar(canvas, selectStarBit, starNum);
            } else {
                drawSelectStar(canvas, selectStarBit, starNum);
            }
        } else {
            if (finalStarNum <= 4) {
                drawSelectStar(canvas, selectStarBit, finalStarNum);
            } else {
                drawSelectStar(canvas, selectStarBit, finalStarNum);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Each of the five stars gets a fifth of the width, and baseWidth is half of that slot.
        baseWidth = (w / 5) / 2;
        mCenterWith = w / 2;
        mCenterHeight = h / 2;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            // Down and move share the hit test, so sliding across the row changes the highlighted
            // count; the view redraws only on a hit.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float touchX = event.getX();
                float touchY = event.getY();
                starNum = getStarNum(touchX, touchY);
                if (starNum > 0) {
                    postInvalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                // Lift reports finalStarNum, the last star hit, even if the finger ended outside
                // the row.
                if (onStarListener != null && finalStarNum != 0) {
                    onStarListener.onStarClick(finalStarNum);
                    return true;
                }
                break;
            default:
                break;
        }
        // Every event is consumed, so the view keeps receiving the whole gesture.
        return true;
    }

    public void setScalePercent(float scalePercent) {
        this.scalePercent = scalePercent;
        // The half extents follow the new scale, so the hit boxes match the drawn size.
        defaultBitWidth = defaultStarBit.getWidth() * scalePercent / 2.0F;
        defaultBitHeight = defaultStarBit.getHeight() * scalePercent / 2.0F;
        postInvalidate();
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowStarNum(int starNumber) {
        // Setting both counts keeps this value shown after a later touch misses every star.
        this.starNum = starNumber;
        this.finalStarNum = starNumber;
        postInvalidate();
    }

    public void setDefaultStarBit(int resId) {
        defaultStarBit = BitmapFactory.decodeResource(getResources(), resId);
        postInvalidate();
    }

    public void setSelectStarBit(int resId) {
        selectStarBit = BitmapFactory.decodeResource(getResources(), resId);
        postInvalidate();
    }

    /**
     * Returns the last rating hit or set, 0 before any.
     */
    public int getStarNum() {
        return finalStarNum;
    }

    public void setOnStarListener(OnStarListener onStarListener) {
        this.onStarListener = onStarListener;
    }
}
