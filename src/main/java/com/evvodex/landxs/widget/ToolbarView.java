/*
 * A toolbar made of a back button, a title and an optional subtitle, inflated from toolbar_layout
 * into this RelativeLayout. The constructor reads the ToolBarStyle attributes, using defaults for
 * any that are missing. It hides the subtitle when it has no text and sends back taps to an
 * OnClickListener. Setters change the text and icon after creation.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvodex.landxs.R;

public class ToolbarView extends RelativeLayout {

    private final TextView mTvTitle;
    private final ImageView mIvBack;
    private final TextView mTvSubtitle;
    /**
     * This is the toolbar's own listener type. It is separate from the View click listener
     * inherited from the superclass.
     */
    private ToolbarView.OnClickListener mOnClickListener;

    private void onBackClick(View view) {
        if (mOnClickListener != null) {
            mOnClickListener.itemBackClick();
        }
    }

    /**
     * Returned so callers can change its visibility, which setSubTitle leaves alone.
     */
    public View getSubTitleView() {
        return mTvSubtitle;
    }

    public interface OnClickListener {
        void itemBackClick();
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type. Passing a
     * View.OnClickListener calls the inherited method, not this one.
     */
    public void setOnClickListener(ToolbarView.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void setTitle(String title) {
        this.mTvTitle.setText(title);
    }

    /**
     * Visibility is not changed here, so a subtitle hidden at construction stays hidden after its
     * text is set.
     */
    public void setSubTitle(String subTitle) {
        this.mTvSubtitle.setText(subTitle);
    }

    public void setBackImageResource(int resId) {
        mIvBack.setImageResource(resId);
    }

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Passing this as the parent attaches the inflated children straight into the toolbar.
        final View root = LayoutInflater.from(context).inflate(R.layout.toolbar_layout, this);
        mTvTitle = root.findViewById(R.id.tv_title);
        mIvBack = root.findViewById(R.id.iv_back);
        mTvSubtitle = root.findViewById(R.id.tv_subtitle);
        RelativeLayout rlBack = root.findViewById(R.id.rl_back);

        // indices into the ToolBarStyle styleable
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ToolBarStyle);
        final int titleText = ta.getResourceId(3, R.string.bar_empty_title);
        final int titleModeColor = ta.getResourceId(4, R.color.color_343536);
        final int backIcon = ta.getResourceId(0, R.mipmap.ic_back_black);
        final String subTitleText = ta.getString(1);
        // The subtitle colour is read as a colour value, while the title colour at index 4 is a
        // resource id that is resolved below.
        final int subTitleTextColor = ta.getColor(2, ContextCompat.getColor(getContext(), R.color.color_7c7f87));
        ta.recycle();

        mTvTitle.setText(context.getResources().getString(titleText));
        mTvTitle.setTextColor(ContextCompat.getColor(context, titleModeColor));

        mIvBack.setImageResource(backIcon);

        // Without subtitle text, GONE removes the subtitle from the layout entirely, so it takes
        // up no space.
        mTvSubtitle.setVisibility(TextUtils.isEmpty(subTitleText) ? GONE : VISIBLE);
        mTvSubtitle.setText(subTitleText);
        mTvSubtitle.setTextColor(subTitleTextColor);

        // Taps on the whole back container trigger the callback, not only taps on the icon.
        rlBack.setOnClickListener(this::onBackClick);
    }
}
