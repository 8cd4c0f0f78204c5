package com.evvodex.landxs.module.recharge.dto;

/**
 * What the dialog shown on closing the recharge page displays.
 */
public class RechargeDialogInfo {
    private String images;

    public String getImages() {
        return images;
    }
}
