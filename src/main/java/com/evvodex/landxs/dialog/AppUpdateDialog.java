/*
 * Shows a new version's name and release notes, with a button that opens the Google Play store. An
 * updateType of "2" marks a forced update: both close controls are hidden and back press and
 * outside taps are disabled. Any other value leaves the dialog closable.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.view.View;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogAppUpdateBinding;
import com.evvodex.landxs.utils.MyUtils;

public class AppUpdateDialog extends BaseDialog<DialogAppUpdateBinding> {

    /**
     * Set only in initView and read by initCancelable and the visibility calls.
     */
    private boolean isForce;

    public static AppUpdateDialog newInstance(String versionName, String updateInfo, String updateType) {
        AppUpdateDialog dialog = new AppUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("versionName", versionName);
        bundle.putString("updateInfo", updateInfo);
        bundle.putString("updateType", updateType);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Uses whatever value isForce holds when this runs.
     */
    @Override
    public void initCancelable(boolean canceledOnBackPress, boolean canceledOnTouchOutside) {
        super.initCancelable(!isForce, !isForce);
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String versionName = arguments.getString("versionName");
            String updateInfo = arguments.getString("updateInfo");
            // Only the exact string "2" counts; null or any other value means an optional update.
            isForce = "2".equals(arguments.getString("updateType")); // 是否为强制升级

            mViewBinding.tvUpdateVersionName.setText(String.format(getString(R.string.dialog_update_version_name), versionName));
            mViewBinding.tvUpdateContent.setText(updateInfo);
        }

        mViewBinding.ivUpdateClose.setVisibility(isForce ? View.GONE : View.VISIBLE);
        // This close text is looked up by id on the root rather than through a binding field.
        mViewBinding.getRoot().findViewById(R.id.tv_update_close).setVisibility(isForce ? View.GONE : View.VISIBLE);
        mViewBinding.ivUpdateClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                dismiss();
            }
        });

        mViewBinding.tvUpdateNow.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // The dialog stays open after launching the store, so a forced prompt is still
                // there when the user returns.
                if (getActivity() != null) { // 前往google市场
                    MyUtils.startGooglePlay(getActivity());
                }
            }
        });
    }

    @Override
    public DialogAppUpdateBinding initViewBinding() {
        return DialogAppUpdateBinding.inflate(getLayoutInflater());
    }
}
