/*
 * Wraps the list of coin consumption records in a public items field.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.util.List;

public class CoinConsumeDetailDto {
    public List<CoinConsumeDetailItemDto> items;
}
