/*
 * Shows a subscription success message that only its OK button can close, because outside taps and
 * back are both turned off whatever the caller passes. Whoever set onDismissListener is told after
 * the fragment's own dismiss handling runs.
 */
package com.evvodex.landxs.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.databinding.DialogSubVipSuccessBinding;

public class RechargeSubVipSuccessDialog extends BaseDialog<DialogSubVipSuccessBinding> {

    public DialogInterface.OnDismissListener onDismissListener;

    public static RechargeSubVipSuccessDialog newInstance() {
        return new RechargeSubVipSuccessDialog();
    }
    

    @Override
    public void initCancelable(boolean outsideCancelable, boolean backCancelable) {
        super.initCancelable(false, false);
    }

    @Override
    public void initView() {
        mViewBinding.tvOk.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public DialogSubVipSuccessBinding initViewBinding() {
        return DialogSubVipSuccessBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; when none is set, the dialog just closes.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
    }
}
