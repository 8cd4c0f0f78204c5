/*
 * Hooks the base activity and fragment call while building a screen, in this order:
 * beforeContentView, beforeInitView, initView, loadData. The status layout getters are read only
 * when getLayoutManager returns a container, and onStatusChildClick receives that layout's child
 * clicks.
 */
package com.evvodex.common.base;

import android.os.Bundle;
import android.view.ViewGroup;

public interface IBaseView {

    /**
     * 设置内容布局之前
     */
    void beforeContentView();

    /**
     * 初始化控件之前
     */
    void beforeInitView();

    /**
     * 初始化控件
     */
    void initView(Bundle savedInstanceState);

    /**
     * 加载数据
     */
    void loadData();

    /**
     * 状态布局管理器空布局
     */
    int getEmptyLayoutId();

    /**
     * 状态布局管理器空布局文字
     */
    int getEmptyText();

    /**
     * 状态布局管理器所在的布局
     */
    ViewGroup getLayoutManager();

    /**
     * 状态布局管理器加载布局
     */
    int getLoadingLayoutId();

    /**
     * 是否初始化 Bar
     */
    boolean isInitBar();

    /**
     * 是否注册事件总线
     */
    boolean isRegisterEvent();

    /**
     * 状态布局管理器子控件点击回调
     */
    void onStatusChildClick();
}
