/*
 * Carries the coin gift pack plans in two lists, the current plans and the other plans. Each
 * setter stores the given list reference and each getter returns that same reference, or null if
 * it was never set.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.util.List;

public class AllCoinGiftPackInfo {

    /**
     * 当前套餐
     */
    private List<RechargeDto> currentPlans;

    /**
     * 其他套餐
     */
    private List<RechargeDto> moreOtherList;

    public final List<RechargeDto> getCurrentPlans() {
        return currentPlans;
    }

    public final List<RechargeDto> getMoreOtherList() {
        return moreOtherList;
    }

    public final void setCurrentPlans(List<RechargeDto> list) {
        this.currentPlans = list;
    }

    public final void setMoreOtherList(List<RechargeDto> list) {
        this.moreOtherList = list;
    }
}
