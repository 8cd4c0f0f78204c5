package com.evvodex.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Reports the first visibility and later visibility changes, based on setUserVisibleHint and the
 * parent fragments' hints, but only once a view exists. A page inside a hidden page is hidden.
 */
public class RootFragment extends Fragment {

    /**
     * 是否第一次加载
     */
    private boolean isFirstVisible;
    /**
     * fragment是否可见
     */
    private boolean isFragmentVisible;
    /**
     * 根布局view
     */
    private View mRootView;
    /**
     * 是否复用rootView
     */
    private boolean isReuseView;

    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        mRootView = null;
        isReuseView = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    /**
     * State is reset in both onCreate and onDestroy so a reused instance starts as never shown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        initVariable();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only the first view is recorded, and later onViewCreated calls leave mRootView
        // unchanged.
        if (mRootView == null) {
            mRootView = view;
            // A hint set before the view exists is ignored by setUserVisibleHint, so the callbacks
            // fire here instead.
            if (isShownToUser()) {
                if (isFirstVisible) {
                    // 首次可见
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        // With isReuseView set, super receives the first recorded view rather than the new one.
        super.onViewCreated(isReuseView ? mRootView : view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mRootView == null) {
            return;
        }
        isVisibleToUser = isShownToUser();
        // The pages inside this one follow it.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            child.setUserVisibleHint(child.getUserVisibleHint());
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        // The visible callback fires on every true hint, even when the fragment is already
        // visible.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // The hidden callback only fires after a visible state, so repeated false hints notify
        // once.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    /**
     * Whether this fragment's hint and every parent fragment's hint are true.
     */
    private boolean isShownToUser() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (!f.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 当Fragment 对用户首次可见时回调
     */
    public void onFragmentFirstVisible() {

    }

    /**
     * 当Fragment 可见状态变化时回调
     */
    public void onFragmentVisibleChange(boolean isVisible) {

    }
}
