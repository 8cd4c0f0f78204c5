/*
 * Hosts the task center screen, whose content comes from its layout binding. The activity itself
 * only sets a light status bar font through ImmersionBar and clears the continue-reading exposure
 * ids in EventUtils when it is destroyed. intoTaskActivity starts it from any Context.
 */
package com.evvodex.landxs.module.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.landxs.databinding.ActivityTaskBinding;
import com.evvodex.landxs.module.main.presenter.EmptyPresenter;
import com.evvodex.landxs.module.main.view.EmptyView;
import com.evvodex.landxs.utils.EventUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.safedk.android.utils.Logger;

/**
 * @Desc 任务中心
 */
public class TaskActivity extends BaseActivity<ActivityTaskBinding, EmptyPresenter> implements EmptyView {

    public static void intoTaskActivity(Context context) {
        startActivitySafely(context, new Intent(context, TaskActivity.class));
    }

    @Override
    public boolean isInitBar() {
        // Returns false; the status bar is configured in initView through ImmersionBar instead.
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The exposure ids are cleared each time this screen is destroyed, after the base class
        // has finished its own teardown.
        EventUtils.cleanTaskContinueReadExposureIds();
    }

    @Override
    public EmptyPresenter initPresenter() {
        return new EmptyPresenter(this);
    }

    @Override
    public ActivityTaskBinding initViewBinding() {
        return ActivityTaskBinding.inflate(getLayoutInflater());
    }

    /**
     * Takes a Context rather than an Activity, so intoTaskActivity can start this screen from any
     * Context; a null intent is skipped.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
