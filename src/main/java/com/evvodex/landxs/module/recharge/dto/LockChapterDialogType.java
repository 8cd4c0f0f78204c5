/*
 * Holds the text style type for the locked chapter dialog in css_type.
 */
package com.evvodex.landxs.module.recharge.dto;

public class LockChapterDialogType {
    /**
     * 锁章弹窗文字类型
     */
    public int css_type;
}
