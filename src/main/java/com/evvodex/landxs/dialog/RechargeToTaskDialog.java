/*
 * Shows a picture loaded from a URL. Tapping the picture opens the task screen, and a separate
 * button closes the dialog. The URL travels through the arguments under "picUrl". Outside taps and
 * back never close the dialog, and the dim is fixed at 0.5 whatever value is passed in.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.databinding.DialogRechargeToTaskBinding;
import com.evvodex.landxs.utils.IntentUtils;

public class RechargeToTaskDialog extends BaseDialog<DialogRechargeToTaskBinding> {

    public static RechargeToTaskDialog newInstance(String picUrl) {
        RechargeToTaskDialog dialog = new RechargeToTaskDialog();
        Bundle args = new Bundle();
        args.putString("picUrl", picUrl);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initCancelable(boolean outsideCancelable, boolean backCancelable) {
        super.initCancelable(false, false);
    }

    @Override
    public void initDimAmount(float dimAmount) {
        super.initDimAmount(0.5f);
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String picUrl = arguments.getString("picUrl");
            // A null or empty URL skips loading and leaves the image view as the layout sets it.
            if (!TextUtils.isEmpty(picUrl)) {
                GlideUtils.loadImg(picUrl, mViewBinding.ivPic);
            }
        }

        mViewBinding.ivPic.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Dismisses first, then opens the task screen with this fragment's context.
                dismiss();
                IntentUtils.intoTaskActivity(getContext());
            }
        });

        mViewBinding.ivDialogClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public DialogRechargeToTaskBinding initViewBinding() {
        return DialogRechargeToTaskBinding.inflate(getLayoutInflater());
    }
}
