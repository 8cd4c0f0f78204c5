/*
 * Renders one bottom-bar tab as an icon above a title, with a selected look and two unselected
 * looks, inflating its child views into itself. The constructor reads every colour and icon from
 * attributes. updateForYouState chooses which unselected pair is current, and setSelect applies
 * either the selected pair or that current pair to the child views. setSelect does nothing until
 * onFinishInflate has found those views.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evvodex.landxs.R;

public class BottomNavigationItem extends LinearLayout {

    //默认显示文字的颜色
    private int normalTextColor;
    //选中文字颜色
    private int selectTextColor;
    //正常(未选中)时的图标
    private Drawable normalIcon;
    private Drawable normalIconForYou;
    //选中时候的图标
    private Drawable selectIcon;
    //默认显示的文字
    private String titleStr;
    /**
     * These hold the unselected icon and colour in use; they start as the plain pair and
     * updateForYouState swaps them.
     */
    private Drawable currentNormalIcon;
    private int currentNormalTextColor;
    private int normalTextColorForYou;

    private ImageView iVIcon;
    private TextView tvTitle;

    public BottomNavigationItem(Context context) {
        this(context, null);
    }

    public BottomNavigationItem(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationItem(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Values are read by position in the styleable array. A missing colour falls back to a
        // colour resource, while a missing drawable stays null and is skipped when the views are
        // updated.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationItem);

        normalTextColor = typedArray.getColor(2, ContextCompat.getColor(getContext(), R.color.color_333333));
        selectTextColor = typedArray.getColor(5, ContextCompat.getColor(getContext(), R.color.color_ff7323));
        normalTextColorForYou = typedArray.getColor(3, ContextCompat.getColor(getContext(), R.color.color_7a7d85));
        normalIcon = typedArray.getDrawable(0);
        selectIcon = typedArray.getDrawable(4);
        normalIconForYou = typedArray.getDrawable(1);

        currentNormalIcon = normalIcon;
        currentNormalTextColor = normalTextColor;
        titleStr = typedArray.getString(6);

        typedArray.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only after this inflate, so setSelect calls made earlier change
        // nothing.
        LayoutInflater.from(getContext()).inflate(R.layout.view_nav_item, this);
        iVIcon = findViewById(R.id.iv_nav_icon);
        tvTitle = findViewById(R.id.tv_nav_title);
        if (currentNormalIcon != null) {
            iVIcon.setImageDrawable(currentNormalIcon);
        }
        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }
    }

    public void setSelect(boolean select) {
        if (iVIcon != null && tvTitle != null) {
            if (select) {
                tvTitle.setTextColor(selectTextColor);
                // With no selected icon, only the text colour changes and the image shown before
                // stays.
                if (selectIcon != null) {
                    iVIcon.setImageDrawable(selectIcon);
                }
            } else {
                tvTitle.setTextColor(currentNormalTextColor);
                if (currentNormalIcon != null) {
                    iVIcon.setImageDrawable(currentNormalIcon);
                }
            }
        }
    }

    /**
     * Swaps the unselected pair and immediately redraws the item as unselected, so a caller that
     * wants it selected must call setSelect(true) afterwards. If the chosen icon is null, the last
     * image shown stays.
     */
    public void updateForYouState(boolean isForYou) {
        if (isForYou) {
            currentNormalIcon = normalIconForYou;
            currentNormalTextColor = normalTextColorForYou;
        } else {
            currentNormalIcon = normalIcon;
            currentNormalTextColor = normalTextColor;
        }

        setSelect(false);
    }
}
