package com.evvodex.landxs.module.main.dto;

/**
 * Public mutable holder; only values 1 through 4 are documented.
 */
public class HomeFloatButtonStatus {

    /**
     * // 1-什么都不显示 2-显示红点 3-显示金额 4-显示进度
     */
    public int iconDisplayType;

}
