package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.widget.TextView;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

/**
 * The read-ad tasks toward a chapter unlock (arguments "finishAdCount" of "needAdCount" done); its button starts the next task.
 */
public class H5AdForLockProgressDialog extends BaseDialog<ViewBinding> {
    public Runnable listener;

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_read_ad_task, null, false);
        return () -> view;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ((TextView) mViewBinding.getRoot().findViewById(R.id.tv_content)).setText(
                    getString(R.string.page_shelf_head_task_num, bundle.getInt("finishAdCount"), bundle.getInt("needAdCount")));
        }
        mViewBinding.getRoot().findViewById(R.id.tv_go).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.run();
            }
        });
    }
}
