/*
 * Holds one mutable static flag, false by default, shared across the process.
 */
package com.evvodex.landxs.module.recharge.util;

public class RechargeDebugManager {
    /**
     * 从购买成功到开始验证 的过程中是否模拟支验证失败的场景
     */
    public static boolean isVerifyFail = false;
}
