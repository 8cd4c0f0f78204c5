/*
 * Shows an email dialog pinned to the top at full width that back or outside touches cannot
 * cancel, and passes the typed text to an OnSaveListener when Save is tapped. Saving does not
 * dismiss the dialog, so the close icon or the listener must close it.
 */
package com.evvodex.landxs.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.databinding.DialogBindEmailBinding;

public class BindEmailDialog extends BaseDialog<DialogBindEmailBinding> {

    private OnSaveListener onSaveListener;

    @Override
    public void initView() {
        mViewBinding.ivClose.setOnClickListener(this::onCloseClick);
        // Repeated quick taps are filtered by the listener. The raw text is passed without checks,
        // and nothing happens if no listener is set.
        mViewBinding.tvSave.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                if (onSaveListener != null) {
                    onSaveListener.onSave(mViewBinding.etEmail.getText().toString());
                }
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Layout and cancel settings are applied only when the dialog and its window exist.
        if (getDialog() == null || getDialog().getWindow() == null) return;

        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public DialogBindEmailBinding initViewBinding() {
        return DialogBindEmailBinding.inflate(getLayoutInflater());
    }

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }


    public interface OnSaveListener {
        void onSave(String email);
    }
}
