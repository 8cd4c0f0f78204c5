/*
 * Wraps a list of coin pack recharge entries in a public items field.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.util.List;

public class CoinPackListDto {
    public List<RechargeDto> items;
}
