/*
 * Shows a reading reward with a title and a coin text passed as strings, plus a button that
 * dismisses the dialog and then calls the optional OnClickListener. Outside taps and back are both
 * disabled, so that button is the only way out.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.view.View;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogRewardBinding;

/**
 * 阅读奖励
 */
public class RewardDialog extends BaseDialog<DialogRewardBinding> {

    private OnClickListener mOnClickListener;

    public static RewardDialog newInstance(String title, String coin) {
        RewardDialog dialog = new RewardDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("coin", coin);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initCancelable(boolean outsideCancelable, boolean backCancelable) {
        super.initCancelable(false, false);
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // Without arguments, the text views keep whatever the layout gives them.
        if (arguments != null) {
            String title = arguments.getString("title");
            String coin = arguments.getString("coin");
            mViewBinding.tvRewardTitle.setText(title);
            mViewBinding.tvRewardCoin.setText(coin);
            // The sign-in tip shows only when the title exactly equals the sign-in success string.
            // Otherwise it is INVISIBLE, which keeps its space in the layout.
            mViewBinding.tvRewardSignTips.setVisibility(getResources().getString(R.string.dialog_task_sign_success).equals(title) ? View.VISIBLE : View.INVISIBLE);
        }

        mViewBinding.tvRewardGet.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Dismiss runs before the callback, so the listener acts while the dialog is
                // already closing.
                dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onGetClick();
                }
            }
        });
    }

    @Override
    public DialogRewardBinding initViewBinding() {
        return DialogRewardBinding.inflate(getLayoutInflater());
    }

    public void setOnClickListener(OnClickListener mClickListener) {
        this.mOnClickListener = mClickListener;
    }

    public interface OnClickListener {

        void onGetClick();
    }
}
