/*
 * Bottom panel shown when leaving the reader, with a close icon, a cancel button and a confirm
 * button. Taps on cancel and confirm are forwarded to an OnBackClickListener. The close icon runs
 * hideMenu, which plays the out animation and then reports onHideMenu. The listener is optional,
 * and each callback is skipped while none is set.
 */
package com.evvodex.landxs.module.reader.help;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.landxs.R;

public class ReaderBackView extends RelativeLayout {
    private ConstraintLayout mClBottom;
    //底部弹出的动画
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;

    //一级菜单的回调
    private OnBackClickListener mOnBackClickListener;

    public ReaderBackView(Context context) {
        this(context, null);
    }

    public ReaderBackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_reader_back, this);
        //初始化动画
        mBottomInAnim = ReaderConfig.getInstance().getBottomInAnimation(getContext());
        mBottomOutAnim = ReaderConfig.getInstance().getBottomOutAnimation(getContext());
        mClBottom = view.findViewById(R.id.cl_bottom);
        // Marking the panel clickable makes it consume taps, so touches on it do not fall through
        // to the page beneath.
        mClBottom.setClickable(true);
        View mVEmpty = view.findViewById(R.id.v_empty);
        // The empty area is clickable but has no listener here, so taps on it are consumed without
        // closing the menu.
        mVEmpty.setClickable(true);
        view.findViewById(R.id.iv_close).setOnClickListener(this::onHideMenuClick);
        view.findViewById(R.id.tv_add_shelf_cancel).setOnClickListener(this::onCancelClick);
        view.findViewById(R.id.tv_add_shelf_true).setOnClickListener(this::onTrueClick);
    }

    private void onHideMenuClick(View v) {
        hideMenu();
    }

    private void onCancelClick(View v) {
        // The button does nothing when no listener has been set.
        if (mOnBackClickListener != null) {
            mOnBackClickListener.onCancel();
        }
    }

    private void onTrueClick(View v) {
        if (mOnBackClickListener != null) {
            mOnBackClickListener.onTrue();
        }
    }

    /**
     * 隐藏
     */
    public void hideMenu() {
        // The panel is set to GONE at once while the out animation plays. onHideMenu is delivered
        // only from onAnimationEnd, so the owner learns of the close after the animation finishes.
        mClBottom.startAnimation(mBottomOutAnim);
        mClBottom.setVisibility(GONE);
        // The listener is attached to the shared out animation on every hide and replaces any
        // earlier one, so only the current OnBackClickListener gets notified.
        mBottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mOnBackClickListener != null) {
                    mOnBackClickListener.onHideMenu();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 显示
     */
    public void showMenu() {
        // Starts the shared in animation and makes the panel visible. It does not notify the
        // listener.
        mClBottom.startAnimation(mBottomInAnim);
        mClBottom.setVisibility(VISIBLE);
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        mOnBackClickListener = listener;
    }

    /**
     * 一级菜单的回调
     */
    public interface OnBackClickListener {
        void onTrue();

        void onCancel();

        void onHideMenu();
    }
}
