/*
 * Wraps a list of OrderRetryDto entries for a recharge record. The list is null until setItems is
 * called and is stored by reference.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.util.List;

/**
 * Description: 充值记录
 */
public class RechargeRecordDto {

    private List<OrderRetryDto> items;

    public List<OrderRetryDto> getItems() {
        return items;
    }

    public void setItems(List<OrderRetryDto> items) {
        this.items = items;
    }


}
