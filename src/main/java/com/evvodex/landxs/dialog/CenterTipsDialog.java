/*
 * Shows a confirmation dialog with a title, a tip and optional custom confirm and cancel labels,
 * and reports taps to an OnClickListener. Both newInstance factories store the title and tip; the
 * four-argument one also stores the labels, which initView applies only when they are non-null.
 * The close icon, cancel and confirm all dismiss, but only cancel and confirm call the click
 * listener. Any dismissal is forwarded to an optional OnDismissListener.
 */
package com.evvodex.landxs.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.landxs.databinding.DialogDeleteCenterBinding;

public class CenterTipsDialog extends BaseDialog<DialogDeleteCenterBinding> {

    public static CenterTipsDialog newInstance(String title, String tips) {
        CenterTipsDialog dd = new CenterTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mTitle", title);
        bundle.putString("mTips", tips);
        dd.setArguments(bundle);
        return dd;
    }
    /**
     * Public and also set through setOnDismissListener; onDismiss calls it after the base handling
     * on every dismissal, including the close icon.
     */
    public DialogInterface.OnDismissListener onDismissListener;

    private void handleCloseClick(View view) {
        dismiss();
    }

    private void handleCancelClick(View view) {
        dismiss();
        if (null != mOnClickListener) {
            mOnClickListener.onCancel();
        }
    }

    private void handleConfirmClick(View view) {
        dismiss();
        if (null != mOnClickListener) {
            mOnClickListener.onConfirm();
        }
    }

    public interface OnClickListener {

        void onCancel();

        void onConfirm();
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public DialogDeleteCenterBinding initViewBinding() {
        return DialogDeleteCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            String title = bundle.getString("mTitle");
            String tips = bundle.getString("mTips");

            mViewBinding.tvDeleteTitle.setText(title);
            mViewBinding.tvDeleteTips.setText(tips);
            // The two-argument factory never writes these keys, so getString returns null and the
            // layout's default labels stay; a null passed to the four-argument factory does the
            // same, while an empty string blanks the label.
            String tvConfirmText = bundle.getString("confirmText");
            if (tvConfirmText != null) {
                mViewBinding.tvDeleteConfirm.setText(tvConfirmText);
            }
            String tvCancelText = bundle.getString("cancelText");
            if (tvCancelText != null) {
                mViewBinding.tvDeleteCancel.setText(bundle.getString("cancelText"));
            }
        }
        mViewBinding.ivClose.setOnClickListener(this::handleCloseClick);
        mViewBinding.tvDeleteCancel.setOnClickListener(this::handleCancelClick);
        mViewBinding.tvDeleteConfirm.setOnClickListener(this::handleConfirmClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public static CenterTipsDialog newInstance(String title, String tips, String confirmText, String cancelText) {
        CenterTipsDialog dd = new CenterTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mTitle", title);
        bundle.putString("mTips", tips);
        bundle.putString("confirmText", confirmText);
        bundle.putString("cancelText", cancelText);
        dd.setArguments(bundle);
        return dd;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
