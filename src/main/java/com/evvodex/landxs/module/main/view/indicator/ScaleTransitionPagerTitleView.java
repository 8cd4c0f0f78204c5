/*
 * Tab title driven by the navigator. During a scroll, onEnter and onLeave get a fraction and blend
 * color and scale between the two states. onSelected and onDeselected snap to the end states and
 * are the only places the bold typeface changes. Scale moves linearly between mMinScale and 1, and
 * color moves through ArgbEvaluator.
 */
package com.evvodex.landxs.module.main.view.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title that fades from the normal to the selected color and grows from the minimum scale to
 * full size as its page comes in. With the switch text type on, the selected title is bold.
 */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private int mNormalColor;
    private int mSelectedColor;
    private float mMinScale = 0.8f;
    private boolean mSwitchTextType = true;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        // Each title starts at the minimum scale, in its deselected size, until the navigator
        // selects it.
        setScaleX(mMinScale);
        setScaleY(mMinScale);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Only stored; the text color changes on the next selection or transition callback.
        mSelectedColor = selectedColor;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
        // Applies the new scale at once, even to a title currently shown selected at full size.
        setScaleX(minScale);
        setScaleY(minScale);
    }

    public void setSwitchTextType(boolean switchTextType) {
        mSwitchTextType = switchTextType;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        setScaleX(1.0f);
        setScaleY(1.0f);
        if (mSwitchTextType) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setScaleX(mMinScale);
        setScaleY(mMinScale);
        if (mSwitchTextType) {
            setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) mArgbEvaluator.evaluate(leavePercent, mSelectedColor, mNormalColor));
        // Shrinks from 1 toward mMinScale: with 0.8 and leavePercent 0.25, scale is 1 - 0.2 × 0.25
        // = 0.95.
        float scale = 1.0f + (mMinScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) mArgbEvaluator.evaluate(enterPercent, mNormalColor, mSelectedColor));
        // Grows from mMinScale toward 1: with 0.8 and enterPercent 0.5, scale is 0.8 + 0.2 × 0.5 =
        // 0.9.
        float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
