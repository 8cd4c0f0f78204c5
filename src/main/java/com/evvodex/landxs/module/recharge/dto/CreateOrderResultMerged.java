/*
 * Pairs an order-creation result with VIP info so both can travel as one value. Either field is
 * null until it is set.
 */
package com.evvodex.landxs.module.recharge.dto;

/**
 * Description: 创建订单合并
 */
public class CreateOrderResultMerged {
    /**
     * Public fields, so they can be read and written directly as well as through the getters and
     * setters.
     */
    public OrderServiceDto orderServiceDto;
    public UserVipInfo userVipInfo;

    public OrderServiceDto getOrderServiceDto() {
        return orderServiceDto;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setOrderServiceDto(OrderServiceDto orderServiceDto) {
        this.orderServiceDto = orderServiceDto;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }
}
