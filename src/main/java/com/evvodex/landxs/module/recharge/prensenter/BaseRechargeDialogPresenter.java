/*
 * Recharge-dialog presenter that attaches its view at construction. Its saveOrderLocalDto overload
 * fills the log text from a billing client before the inherited save and upload.
 */
package com.evvodex.landxs.module.recharge.prensenter;

import com.evvodex.landxs.module.recharge.billing.BaseBillingClient;
import com.evvodex.landxs.module.recharge.dto.OrderLocalDto;
import com.evvodex.landxs.module.recharge.view.BaseRechargeDialogView;

import java.util.List;

public class BaseRechargeDialogPresenter extends BaseBillingPresenter<BaseRechargeDialogView> {

    public BaseRechargeDialogPresenter(BaseRechargeDialogView baseRechargeDialogView) {
        super.attachView(baseRechargeDialogView);
    }

    /**
     * 保存日志信息
     *
     * @param orderLocalDto 充值日志上报
     */
    public void saveOrderLocalDto(BaseBillingClient billingClient, OrderLocalDto orderLocalDto, String orderNo, String orderId) {
        // A null record is replaced by a fresh OrderLocalDto("", ""), so a log is still saved and
        // uploaded.
        if (orderLocalDto == null) {
            orderLocalDto = new OrderLocalDto("", "");
        }

        // billingClient must be non-null. A null log list leaves the log content as it was, and a
        // list holding a and b is stored as "[a, b]".
        List<String> logList = billingClient.mLogList;
        if (logList != null) {
            orderLocalDto.setLogContent(logList.toString());
        }
        super.saveOrderLocalDto(orderLocalDto, orderNo, orderId);
    }
}
