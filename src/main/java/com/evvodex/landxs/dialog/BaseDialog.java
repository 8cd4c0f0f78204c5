/*
 * Base for the app's DialogFragments: it inflates a view binding, runs the subclass's initView
 * once the view exists, and styles the dialog window each time the fragment starts. onStart first
 * calls the four init methods with defaults: centered, full width, wrap height, 0.6 dim and
 * cancelable. A subclass therefore changes these by overriding an init method and passing its own
 * value to super. The stored fields are then copied into the window attributes and the dialog
 * flags.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

/**
 * @param <B> viewBinding
 * @describe BaseDialog
 */
public abstract class BaseDialog<B extends ViewBinding> extends DialogFragment {

    private int mWidth;
    private int mHeight;
    private int mGravity;
    private float mDimAmount;
    private boolean isCancelable;
    private boolean isCanceledOnTouchOutside;

    /**
     * Assigned in onCreateView, so it can be used from initView onward.
     */
    public B mViewBinding;

    /**
     * @describe 是否可取消
     */
    public void initCancelable(boolean cancel, boolean touchCanceled) {
        isCancelable = cancel;
        isCanceledOnTouchOutside = touchCanceled;
    }

    /**
     * @describe 背景灰度值
     */
    public void initDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
    }

    /**
     * @param gravity 位置
     * @describe 位置
     */
    public void initGravity(int gravity) {
        mGravity = gravity;
    }

    /**
     * @param width  宽
     * @param height 高
     * @describe 宽高
     */
    public void initWindowParams(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public abstract void initView();

    public abstract B initViewBinding();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = initViewBinding();
        return mViewBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // 初始化属性
        initGravity(Gravity.CENTER);
        // These calls reset the fields on every start, so values passed to the init methods
        // earlier are lost unless the subclass overrides those methods.
        initWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initDimAmount(0.6f);
        initCancelable(true, true);


        if (getDialog() != null && getDialog().getWindow() != null) {

            // 背面窗口
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = mGravity;

            // 宽度
            attributes.width = mWidth;

            // 高度
            attributes.height = mHeight;

            // 动画
            if (Gravity.BOTTOM == mGravity) {
                // The slide animation is applied only to bottom-gravity dialogs.
                attributes.windowAnimations = R.style.anim_slide_bottom_in_out;
            }

            // 背景灰度
            attributes.dimAmount = mDimAmount;

            window.setAttributes(attributes);

            // 设置背景透明
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // Applies the flags just recorded by initCancelable to the dialog itself.
            getDialog().setCancelable(isCancelable);
            getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set mViewBinding and before onStart styles the window.
        initView();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adds the fragment in its own transaction and commits while allowing state loss, so show
        // does not throw after the host has saved its state.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
