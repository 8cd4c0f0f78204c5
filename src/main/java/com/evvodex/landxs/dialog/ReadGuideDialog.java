/*
 * Shows a full-screen, undimmed guide over the reader that hides the system bars and closes on any
 * tap, reporting the close through OnClickListener.onClose. It is created with an empty argument
 * bundle, and setOnClickListener must be called before a tap has any effect.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.databinding.DialogReaderGuideBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class ReadGuideDialog extends BaseDialog<DialogReaderGuideBinding> {

    private OnClickListener mOnClickListener;

    public static ReadGuideDialog newInstance() {
        ReadGuideDialog fragment = new ReadGuideDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public DialogReaderGuideBinding initViewBinding() {
        return DialogReaderGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initDimAmount(float dimAmount) {
        // Ignores the requested value and passes 0, so the screen behind the guide is not
        // darkened.
        super.initDimAmount(0);
    }

    @Override
    public void initView() {
        // Hides both the status and navigation bars through ImmersionBar bound to this dialog.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        mViewBinding.getRoot().setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // The listener is called before dismissing; without a listener a tap neither calls
                // back nor dismisses.
                if (mOnClickListener != null) {
                    mOnClickListener.onClose();
                    ReadGuideDialog.this.dismiss();
                }
            }
        });
    }

    @Override
    public void initWindowParams(int width, int height) {
        // Forces both dimensions to MATCH_PARENT whatever the caller asked for.
        super.initWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public interface OnClickListener {
        void onClose();
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }
}
