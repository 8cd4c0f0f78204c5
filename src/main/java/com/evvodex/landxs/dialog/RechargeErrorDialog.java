/*
 * Shows a recharge failure message passed in through the arguments, with a retry button that
 * closes the dialog and then calls OnClickListener.onRetry. It passes true for both cancel flags,
 * so a touch outside or the back key also dismisses it, and that path does not call onRetry.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.view.View;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.databinding.DialogRechargeErrorBinding;

public class RechargeErrorDialog extends BaseDialog<DialogRechargeErrorBinding> {

    private OnClickListener mOnClickListener;

    public static RechargeErrorDialog newInstance(String tip_content) {
        RechargeErrorDialog fragment = new RechargeErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tip_content", tip_content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initCancelable(boolean touchCance, boolean backCance) {
        super.initCancelable(true, true);
    }

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            String tip_content = bundle.getString("tip_content");
            // A null tip is passed straight to setText, which TextView displays as empty text.
            mViewBinding.tvContent.setText(tip_content);
        }

        mViewBinding.tvRetry.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // Dismisses first, so the retry callback runs after the dialog has started
                // closing; without a listener the button only closes it.
                dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onRetry();
                }

            }
        });
    }

    @Override
    public DialogRechargeErrorBinding initViewBinding() {
        return DialogRechargeErrorBinding.inflate(getLayoutInflater());
    }


    public interface OnClickListener {
        void onRetry();
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

}
