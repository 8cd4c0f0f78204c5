/*
 * Shows an error message with a retry button whose label is passed in, and reports retry to an
 * optional listener. The close icon only dismisses; the retry button dismisses and then calls
 * onRetry. Both buttons use OnPreventFastClickListener.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.view.View;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.databinding.DialogErrorBinding;

public class ErrorDialog extends BaseDialog<DialogErrorBinding> {

    /**
     * errorTips fills the message text and getStr becomes the retry button's label.
     */
    public static ErrorDialog newInstance(String errorTips, String getStr) {
        ErrorDialog td = new ErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("errorTips", errorTips);
        bundle.putString("getStr", getStr);
        td.setArguments(bundle);

        return td;
    }


    public interface OnClickListener {

        void onRetry();
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public DialogErrorBinding initViewBinding() {
        return DialogErrorBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        if (null != bundle) {
            String errorTips = bundle.getString("errorTips");
            String getStr = bundle.getString("getStr");
            mViewBinding.tvErrorTips.setText(errorTips);
            mViewBinding.tvErrorGet.setText(getStr);
        }

        mViewBinding.ivClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                dismiss();
            }
        });
        // Dismissal is requested before onRetry runs; without a listener the tap only closes the
        // dialog.
        mViewBinding.tvErrorGet.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                dismiss();
                if (null != mOnClickListener) {
                    mOnClickListener.onRetry();
                }
            }
        });
    }
}
