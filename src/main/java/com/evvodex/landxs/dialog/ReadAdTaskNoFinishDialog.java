package com.evvodex.landxs.dialog;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evvodex.landxs.R;

/**
 * The read-ad task was left before it was finished; its button starts it again.
 */
public class ReadAdTaskNoFinishDialog extends BaseDialog<ViewBinding> {
    public Runnable listener;

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_read_ad_task, null, false);
        return () -> view;
    }

    @Override
    public void initView() {
        mViewBinding.getRoot().findViewById(R.id.tv_go).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.run();
            }
        });
    }
}
