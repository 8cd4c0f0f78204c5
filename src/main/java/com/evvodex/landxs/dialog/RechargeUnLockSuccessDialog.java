/*
 * Shows an unlock success message that only its OK button can close, because outside taps and back
 * are disabled. After the fragment's own dismiss work, onDismiss passes the event to
 * onDismissListener, which can be set through the setter or the public field.
 */
package com.evvodex.landxs.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.landxs.databinding.DialogRechargeUnlockSuccessBinding;

public class RechargeUnLockSuccessDialog extends BaseDialog<DialogRechargeUnlockSuccessBinding> {

    public DialogInterface.OnDismissListener onDismissListener;

    public static RechargeUnLockSuccessDialog newInstance() {
        return new RechargeUnLockSuccessDialog();
    }

    @Override
    public void initCancelable(boolean outsideCancelable, boolean backCancelable) {
        super.initCancelable(false, false);
    }

    @Override
    public void initView() {
        // This is a plain method reference, so unlike the other buttons in these dialogs it has no
        // fast-click guard.
        mViewBinding.tvOk.setOnClickListener(this::dismissOnConfirm);
    }

    @Override
    public DialogRechargeUnlockSuccessBinding initViewBinding() {
        return DialogRechargeUnlockSuccessBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
    }

    private void dismissOnConfirm(View view) {
        dismiss();
    }
}
