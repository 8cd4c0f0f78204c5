/*
 * Turns a Google Play billing response code into a Chinese message for display or logging. Codes 1
 * through 8 each get a fixed text, and the branches are tested one at a time.
 */
package com.evvodex.landxs.module.recharge.billing;

/**
 * Description: Google Market Error
 */
public class BillingError {

    /**
     * Any code outside 1 to 8 falls through to the last branch, including 0 and negatives, and the
     * number is appended to the text. For example, 9 gives the fallback text ending "code =9".
     */
    public static String getErrorStr(int code) {
        if (code == 2) {
            return "网络连接断开";
        } else if (code == 3) {
            return "所请求的类型不支持 Google Play 结算服务 AIDL 版本";
        } else if (code == 4) {
            return "请求的商品已不再出售";
        } else if (code == 5) {
            return "提供给 API 的参数无效。此错误也可能说明应用未针对 Google Play 结算服务正确签名或设置，或者在其清单中缺少必要的权限";
        } else if (code == 6) {
            return "API 操作期间出现严重错误";
        } else if (code == 7) {
            return "未能购买，因为已经拥有此商品";
        } else if (code == 8) {
            return "未能消费，因为尚未拥有此商品";
        } else if (code == 1) {
            return "用户按上一步或取消支付";
        } else {
            return "未能找到错误码相应的解释：code =" + code;
        }
    }

}
