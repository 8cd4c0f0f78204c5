/*
 * Static helpers for the reader page. setNightMode switches the shared ReaderConfig theme and
 * repaints a container's background. setPreOrNextDraggingDirectionTips is fed successive drag
 * positions and shows one of two direction tips. Its drag state lives in static fields, so every
 * caller shares one drag history, and the calls must arrive in drag order for the comparisons to
 * hold.
 */
package com.evvodex.landxs.module.reader.help;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvodex.landxs.R;

public class PageHelp {
    public final static String NEED_TO_UNLOCK = "1";
    public final static String NO_NEED_TO_UNLOCK = "0";

    public final static int READER_TIME_INTERVAL_REPORT = 10;

    /**
     * The pixel value from the previous call. It is stored at the end of every call, so the next
     * call always compares against it.
     */
    private static int mLastDraggingPixels = 0;
    /**
     * Becomes true after the first comparison of a drag. A tip is only chosen while this is false,
     * so the tip shown is fixed by the first movement of each drag.
     */
    private static boolean isDragging = false;

    public static void setNightMode(boolean isNight, ViewGroup viewGroup) {
        ReaderConfig.getInstance().setNightMode(isNight);
        if (isNight) {
            ReaderConfig.getInstance().setReadBgTheme(ReaderConfig.NIGHT_MODE);
            viewGroup.setBackgroundColor(ContextCompat.getColor(viewGroup.getContext(), R.color.color_111));
        } else {
            viewGroup.setBackgroundColor(ContextCompat.getColor(viewGroup.getContext(), R.color.color_FEFEFE));
            ReaderConfig.getInstance().setReadBgTheme(ReaderConfig.READ_BG_DEFAULT);
        }
    }

    /**
     * 根据拖拽的距离判断拖拽的方向,并显示拖拽方向的提示
     *
     * @param draggingPixels
     * @param mRyTipsViewMask
     * @param mRyTipsViewNext
     */
    public static void setPreOrNextDraggingDirectionTips(float currentOffsetPercent, int draggingPixels, TextView mRyTipsViewMask, TextView mRyTipsViewNext) {
        if (currentOffsetPercent == 0f) {
            isDragging = false;
        } else {
            if (mLastDraggingPixels == 0) {
                isDragging = false;
            } else {
                // Absolute change since the last call. For example, a last value of 100 and a
                // current value of 90 give one = 10 and isPre = true, which shows the mask tip and
                // hides the next tip.
                int one = (mLastDraggingPixels >= draggingPixels) ? mLastDraggingPixels - draggingPixels : draggingPixels - mLastDraggingPixels;
                boolean isPre = (mLastDraggingPixels >= draggingPixels) ? true : false;
                // A change of 3 pixels or less hides both tips, even in the middle of a drag.
                if (one > 3) {
                    if (!isDragging && isPre) {
                        mRyTipsViewMask.setVisibility(View.VISIBLE);
                        mRyTipsViewNext.setVisibility(View.GONE);
                    } else if (!isDragging && !isPre) {
                        mRyTipsViewNext.setVisibility(View.VISIBLE);
                        mRyTipsViewMask.setVisibility(View.GONE);
                    }
                } else {
                    mRyTipsViewNext.setVisibility(View.GONE);
                    mRyTipsViewMask.setVisibility(View.GONE);
                }
                isDragging = true;
            }
        }
        mLastDraggingPixels = draggingPixels;
    }
}
