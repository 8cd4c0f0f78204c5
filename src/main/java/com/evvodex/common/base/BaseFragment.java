/*
 * Base for fragments built from a ViewBinding and a presenter, extending RootFragment and using
 * the same IBaseView hooks as the activity base. All setup happens in onCreateView: bus
 * registration if asked, binding created against the container, presenter with lifecycle provider,
 * status layout manager, initView and then loadData, so data loads each time the view is created.
 * onDestroy dismisses the loading dialog, unregisters from the bus and detaches the presenter.
 */
package com.evvodex.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.R;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.manager.statuslayout.OnStatusChildClickListener;
import com.evvodex.common.manager.statuslayout.StatusLayoutManager;
import com.evvodex.common.utils.NetWork;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

public abstract class BaseFragment<B extends ViewBinding, P extends BasePresenter<?>> extends RootFragment implements IBaseView {
    public B mViewBinding;
    public P mPresenter;
    public Activity mContext;

    public StatusLayoutManager mLayoutManager;
    private Dialog mpLoadingDialog;

    /**
     * 初始化布局管理器
     */
    private void initLayoutManager() {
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

    @Override
    public void beforeContentView() {

    }

    @Override
    public void beforeInitView() {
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is the host cast to Activity, so the fragment must be attached to an Activity;
        // the loading dialog and the network check use it.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        beforeContentView();
        // 注册事件总线
        if (isRegisterEvent()) {
            BusManager.getBus().register(this);
        }
        // The container is passed so subclasses can inflate against the parent; the returned
        // binding's root becomes this fragment's view.
        mViewBinding = initViewBinding(container);
        // 绑定生命周期
        mPresenter = initPresenter();
        // initPresenter must not return null, since the lifecycle provider, tied to this fragment,
        // is set on it straight away.
        mPresenter.setLifecycleProvider(AndroidLifecycle.createLifecycleProvider(this));
        // Runs after the binding exists, so getLayoutManager can return a container from it, and
        // before initView so mLayoutManager is ready there.
        beforeInitView();
        initView(savedInstanceState);
        // Unlike the activity base, which loads on first resume, loading here happens inside
        // onCreateView, before the view is returned.
        loadData();
        return mViewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Dismissing first keeps a still-showing dialog from outliving the fragment; exceptions
        // are swallowed inside dismissLoading.
        dismissLoading();
        super.onDestroy();
        // 取消事件总线
        if (isRegisterEvent()) {
            BusManager.getBus().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onStatusChildClick() {

    }

    /**
     * Same rule as the activity base: with no manager nothing happens, offline shows the network
     * error layout with its retry button clickable, online shows the generic failed layout.
     */
    public void showFailedLayout() {
        if (mLayoutManager == null) {
            return;
        }
        if (!NetWork.isConnected(mContext)) {
            mLayoutManager.showCustomLayout(R.layout.layout_status_network_error, new int[]{R.id.bt_status_error_click});
        } else {
            mLayoutManager.showFailedLayout();
        }
    }

    /**
     * 初始化 ViewBinding
     */
    public abstract B initViewBinding(ViewGroup container);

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
        // The dialog is created once with the host activity and reused; setup is repeated on each
        // call, and failures to show are printed, not thrown.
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
        try {
            if (mpLoadingDialog != null) {
                mpLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
