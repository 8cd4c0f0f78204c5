package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.evvodex.landxs.R;

/**
 * A read-ad task ended without unlocking the chapter (arguments "completeAdNum" of "allAdNum" done); its button starts the next task.
 */
public class ReadAdTaskLockChapterDialog extends ReadAdTaskNoFinishDialog {

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            ((TextView) mViewBinding.getRoot().findViewById(R.id.tv_content)).setText(
                    getString(R.string.page_shelf_head_task_num, bundle.getInt("completeAdNum"), bundle.getInt("allAdNum")));
        }
    }
}
