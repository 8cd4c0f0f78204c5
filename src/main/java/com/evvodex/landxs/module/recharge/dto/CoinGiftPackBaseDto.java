package com.evvodex.landxs.module.recharge.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * This is one row of the coin gift pack list. The itemType constants choose the row kind, and getItemType()
 * returns that type.
 */
public class CoinGiftPackBaseDto implements MultiItemEntity {
    /**
     * 用户当前信息
     */
    public static final int USER_INFO = 2;
    /**
     * 套餐项
     */
    public static final int COIN_PACK_ITEM = 3;
    /**
     * 当前套餐
     */
    public static final int COIN_PACK_CURRENT_PLAN = 4;
    /**
     * 标题
     */
    public static final int COIN_PACK_TITLE = 5;
    /**
     * 提示
     */
    public static final int COIN_PACK_TIP = 6;
    /**
     * 更多其它套餐
     */
    public static final int COIN_PACK_OTHER_PLAN = 7;

    /**
     * 类型
     */
    private int itemType;

    /**
     * This constructor leaves rechargeDto null, so getRechargeDto() returns null for rows built
     * this way.
     */
    public CoinGiftPackBaseDto(int itemType) {
        this.itemType = itemType;
    }

    /**
     * 充值实体
     */
    private RechargeDto rechargeDto;

    public CoinGiftPackBaseDto(int itemType, RechargeDto rechargeDto) {
        this.itemType = itemType;
        this.rechargeDto = rechargeDto;
    }

    @Override
    public final int getItemType() {
        return itemType;
    }

    public final RechargeDto getRechargeDto() {
        return rechargeDto;
    }
}
