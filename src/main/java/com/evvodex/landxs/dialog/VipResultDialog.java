/*
 * Shows a non-cancelable result dialog whose icon, message and button label depend on an int
 * placed in the fragment arguments: 0 selects the error variant and any other value the success
 * variant. The action button dismisses the dialog and then calls the registered OnClickListener,
 * while the close icon only dismisses. Callers build it with newInstance and set the listener
 * before the user can tap.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.view.View;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogVipResultBinding;

/**
 * package: com.evvodex.landxs.dialog
 * description: vip可点击弹窗
 */
public class VipResultDialog extends BaseDialog<DialogVipResultBinding> {
    /**
     * Optional callback; while it is null the action button only dismisses the dialog.
     */
    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onGetClick();
    }

    /**
     * The result type travels in the arguments Bundle rather than a field, so the framework
     * restores it when the fragment is recreated.
     */
    public static VipResultDialog newInstance(int resultType) {
        VipResultDialog dialog = new VipResultDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("resultType", resultType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initCancelable(boolean cancelable, boolean canceledOnTouchOutside) {
        // Both parameters are ignored and false is always passed, so neither back nor an outside
        // tap closes the dialog; only the two buttons do.
        super.initCancelable(false, false);
    }

    @Override
    public void initView() {
        // Defaults to 0 when there are no arguments, so a missing bundle shows the error variant.
        // Example: newInstance(1) gives the success icon, success text and the "get" label;
        // newInstance(0) gives the error icon, error text and the retry label.
        int resultType = 0;
        Bundle bundle = getArguments();
        if (null != bundle) {
            resultType = bundle.getInt("resultType");
        }

        mViewBinding.ivVipResultIcon.setImageResource(resultType == 0 ? R.mipmap.ic_error_tips : R.mipmap.ic_success_tips);
        mViewBinding.tvVipResultTips.setText(getString(resultType == 0 ? R.string.dialog_vip_open_error : R.string.dialog_vip_open_success));
        mViewBinding.tvVipResultGet.setText(getString(resultType == 0 ? R.string.dialog_vip_open_retry : R.string.dialog_vip_get));

        mViewBinding.tvVipResultGet.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // Dismissal happens before the callback, so the listener runs with the dialog
                // already closing.
                dismiss();
                if (null != mOnClickListener) {
                    mOnClickListener.onGetClick();
                }
            }
        });

        mViewBinding.ivClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public DialogVipResultBinding initViewBinding() {
        return DialogVipResultBinding.inflate(getLayoutInflater());
    }

    /**
     * The parameter shadows the field, which is why the assignment needs "this.".
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
}
