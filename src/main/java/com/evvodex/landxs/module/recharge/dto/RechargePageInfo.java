/*
 * Gathers the recharge page data: recharge lists keyed by payment type, the ordered payment type
 * list, VIP plans and info, marketing data and page config. The first entry of pTypeList picks the
 * current list, which getCurrentRechargeList fetches through getRechargeListByType.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargePageInfo {

    /**
     * 充值列表
     */
    private final HashMap<Integer, List<RechargeDto>> rechargeList = new HashMap<>();

    /**
     * 支付方类型列表
     */
    private List<Integer> pTypeList = new ArrayList<>();

    private List<RechargeDto> vipList;

    private UserVipInfo UserVipInfo;

    /**
     * 充值页面的营销信息
     */
    private RechargeMarket rechargeMarket;

    /**
     * 充值页面的配置信息
     */
    private RechargePageConfig rechargePageConfig;



    /**
     * Expects pTypeList to be non-null, as getCurrentRechargeList also does. setPTypeList stores
     * whatever it is given without a check.
     */
    public final boolean isFirstPTypeOne() {
        return !pTypeList.isEmpty() && pTypeList.get(0).intValue() == 1;
    }

    /**
     * Returns the live map, so changes made by callers reach this object. putRechargeList replaces
     * any earlier list under the same type.
     */
    public final HashMap<Integer, List<RechargeDto>> getRechargeList() {
        return rechargeList;
    }

    public final List getCurrentRechargeList() {
        if (pTypeList.size() <= 0) {
            return new ArrayList<>();
        }

        return getRechargeListByType(pTypeList.get(0));
    }

    /**
     * A missing type yields a fresh empty list that is not put into the map, so adding to it
     * changes nothing here. A type mapped to null still returns null.
     */
    public final List<RechargeDto> getRechargeListByType(int type) {
        if (!rechargeList.containsKey(type)) {
            return new ArrayList<>();
        }

        return rechargeList.get(type);
    }

    public final RechargeMarket getRechargeMarket() {
        return rechargeMarket;
    }

    public final RechargePageConfig getRechargePageConfig() {
        return rechargePageConfig;
    }

    public final UserVipInfo getUserVipInfo() {
        return UserVipInfo;
    }

    public final List<RechargeDto> getVipList() {
        return vipList;
    }

    public final List<Integer> getPTypeList() {
        return pTypeList;
    }

    public final void setPTypeList(List<Integer> list) {
        this.pTypeList = list;
    }

    public final void putRechargeList(int type, List<RechargeDto> list) {
        rechargeList.put(type, list);
    }

    public final void setRechargeMarket(RechargeMarket rechargeMarket) {
        this.rechargeMarket = rechargeMarket;
    }

    public final void setRechargePageConfig(RechargePageConfig rechargePageConfig) {
        this.rechargePageConfig = rechargePageConfig;
    }

    public final void setUserVipInfo(UserVipInfo userVipInfo) {
        this.UserVipInfo = userVipInfo;
    }

    public final void setVipList(List<RechargeDto> list) {
        this.vipList = list;
    }
}
