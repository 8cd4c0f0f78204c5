/*
 * Base for activities built from a ViewBinding and a presenter, running the IBaseView hooks in a
 * fixed order. onCreate registers on the event bus if asked, creates binding and presenter, sets
 * the binding root as content, builds the status layout manager if a container is given, calls
 * initView, styles the status bar unless isInitBar is false, and pushes the activity onto a shared
 * stack. The first onResume calls loadData, and onDestroy undoes the bus registration, the
 * presenter link and the stack entry.
 */
package com.evvodex.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.R;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.manager.statuslayout.OnStatusChildClickListener;
import com.evvodex.common.manager.statuslayout.StatusLayoutManager;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.NetWork;
import com.evvodex.common.utils.StackActivityUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

public abstract class BaseActivity<B extends ViewBinding, P extends BasePresenter<?>> extends AppCompatActivity implements IBaseView {

    public B mViewBinding;
    public P mPresenter;
    public Activity mContext;

    public boolean mIsFirstShow = true;
    public StatusLayoutManager mLayoutManager;
    private Dialog mpLoadingDialog;

    /**
     * 初始化布局管理器
     */
    private void initLayoutManager() {
        // A getEmptyText of 0 means no custom text, so the shared default empty string is used;
        // all three kinds of child click go to onStatusChildClick, so one override handles retry
        // for empty, error and custom layouts.
        mLayoutManager = new StatusLayoutManager.Builder(getLayoutManager())
                .setLoadingLayout(getLoadingLayoutId())
                .setEmptyLayout(getEmptyLayoutId())
                .setDefaultEmptyText(getEmptyText() == 0 ? R.string.multi_empty : getEmptyText())
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onCustomerChildClick(View view) {
                        onStatusChildClick();
                    }

                    @Override
                    public void onEmptyChildClick(View view) {
                        onStatusChildClick();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        onStatusChildClick();
                    }
                })
                .build();
    }

    /**
     * 初始化全面屏
     */
    private void initBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_FFFFFF)
                .init();
    }

    /**
     * attachBaseContext
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // getSimpleName gives the concrete subclass's name, so only an activity class named
        // SplashActivity keeps the unwrapped context; every other one gets the context from
        // LanguageUtils, set before onCreate runs.
        String activityName = this.getClass().getSimpleName();
        // 闪屏界面不更新语言
        if ("SplashActivity".equals(activityName)) {
            super.attachBaseContext(newBase);
        } else {
            // 绑定语言
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
        }
    }

    // 去除系统辅助功能字体不同对总体 UI 的影响
    @Override
    public Resources getResources() {
        // Runs on every resource lookup; when the system font scale is not 1.0 (say 1.3), the
        // configuration is set back to 1.0 and pushed into the Resources, so sp sizes render as at
        // the default scale.
        Resources resources = super.getResources();
        if (resources != null) {
            if (resources.getConfiguration().fontScale != 1.0f) {
                Configuration configuration = resources.getConfiguration();
                configuration.fontScale = 1.0f;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    @Override
    public void beforeContentView() {

    }

    @Override
    public void beforeInitView() {
        // The manager is only built when a subclass returns a container; otherwise mLayoutManager
        // stays null and showFailedLayout does nothing.
        if (getLayoutManager() != null) {
            initLayoutManager();
        }
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.layout_status_content_empty;
    }

    @Override
    public int getEmptyText() {
        return 0;
    }

    @Override
    public ViewGroup getLayoutManager() {
        return null;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.layout_status_content_loading;
    }

    @Override
    public boolean isInitBar() {
        return true;
    }

    @Override
    public boolean isRegisterEvent() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // 注册事件总线
        if (isRegisterEvent()) {
            BusManager.getBus().register(this);
        }
        // The binding must exist before setContentView uses its root, and initPresenter must not
        // return null because the lifecycle provider is set on it directly.
        mViewBinding = initViewBinding();
        mPresenter = initPresenter();
        // 绑定生命周期
        mPresenter.setLifecycleProvider(AndroidLifecycle.createLifecycleProvider(this));
        beforeContentView();
        setContentView(mViewBinding.getRoot());
        // Runs after setContentView so the container from getLayoutManager is part of the shown
        // layout, and before initView so subclasses can already use mLayoutManager.
        beforeInitView();
        initView(savedInstanceState);
        // 全面屏
        if (isInitBar()) {
            initBar();
        }
        // 压入堆栈
        StackActivityUtil.getInstance()
                .push(this);
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy because a dialog still showing when its activity is
        // destroyed leaks its window.
        if (mpLoadingDialog != null && mpLoadingDialog.isShowing()) {
            mpLoadingDialog.dismiss();
        }
        super.onDestroy();
        // 取消事件总线
        if (isRegisterEvent()) {
            BusManager.getBus().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // 出栈
        StackActivityUtil.getInstance()
                .pop(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData runs only on the first resume, after onCreate has set up the views; coming back
        // from another screen does not reload.
        if (mIsFirstShow) {
            mIsFirstShow = false;
            loadData();
        }
    }

    @Override
    public void onStatusChildClick() {

    }

    public void showFailedLayout() {
        if (mLayoutManager == null) {
            return;
        }
        // Offline, the network error layout is shown with its retry button registered as a
        // clickable child, whose click reaches onStatusChildClick; online, the manager's generic
        // failed layout is used.
        if (!NetWork.isConnected(mContext)) {
            mLayoutManager.showCustomLayout(R.layout.layout_status_network_error, new int[]{R.id.bt_status_error_click});
        } else {
            mLayoutManager.showFailedLayout();
        }
    }

    /**
     * 初始化 ViewBinding
     */
    public abstract B initViewBinding();

    /**
     * 初始化 P
     */
    public abstract P initPresenter();

    /**
     * 初始化控件
     */
    @Override
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 加载数据
     */
    @Override
    public abstract void loadData();

    public void showLoading() {
        // One dialog is created lazily and reused; its content, transparent background and
        // outside-touch rule are set again on each call, and any exception while showing is
        // printed and swallowed.
        if (mpLoadingDialog == null) {
            mpLoadingDialog = new Dialog(mContext, R.style.progress_dialog);
        }
        try {
            mpLoadingDialog.setContentView(R.layout.layout_loading);
            if (mpLoadingDialog.getWindow() != null) {
                mpLoadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            mpLoadingDialog.setCanceledOnTouchOutside(false);
            mpLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoading() {
        // Does nothing when showLoading never ran; exceptions from dismiss are printed rather than
        // thrown.
        try {
            if (mpLoadingDialog != null) {
                mpLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
