package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.evvodex.landxs.R;

/**
 * The read-ad tasks toward a chapter unlock (arguments "finishAdCount" of "needAdCount" done); its button starts the next task.
 */
public class H5AdForLockProgressDialog extends ReadAdTaskNoFinishDialog {

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            ((TextView) mViewBinding.getRoot().findViewById(R.id.tv_content)).setText(
                    getString(R.string.page_shelf_head_task_num, bundle.getInt("finishAdCount"), bundle.getInt("needAdCount")));
        }
    }
}
