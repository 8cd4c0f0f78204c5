/*
 * Holds two display flags, one for ads and one for popups; both are primitive booleans, so an
 * unset flag reads as false rather than null.
 */
package com.evvodex.landxs.module.main.dto;

public class UserAdDisplayStatus {
    private boolean adDisplayStatus;
    private boolean popupDisplayStatus;

    public boolean isAdDisplayStatus() {
        return adDisplayStatus;
    }

    public boolean isPopupDisplayStatus() {
        return popupDisplayStatus;
    }

    public void setAdDisplayStatus(boolean adDisplayStatus) {
        this.adDisplayStatus = adDisplayStatus;
    }

    public void setPopupDisplayStatus(boolean popupDisplayStatus) {
        this.popupDisplayStatus = popupDisplayStatus;
    }
}
