/*
 * Wraps a list of recharge pass entries in a public items field.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.util.List;

public class RechargePassListDto {
        public List<RechargeDto> items;
}
