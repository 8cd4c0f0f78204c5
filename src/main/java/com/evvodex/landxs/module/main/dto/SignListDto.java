/*
 * Holds one entry of a sign list: a position, reward text, percent text, a status flag and an
 * optional title.
 */
package com.evvodex.landxs.module.main.dto;

public class SignListDto {
    private boolean signStatus;
    private String signReward;

    private String signTitle;

    private String signPercent;

    /**
     * pos is stored as given, and nothing checks its range.
     */
    private int pos;

    /**
     * Parameters come in the order pos, signReward, signPercent, signStatus, which differs from
     * the field order. signTitle is not set here and stays null until setSignTitle is called.
     */
    public SignListDto(int pos, String signReward, String signPercent, boolean signStatus) {
        this.pos = pos;
        this.signReward = signReward;
        this.signPercent = signPercent;
        this.signStatus = signStatus;
    }

    public int getPos() {
        return pos;
    }

    public String getSignPercent() {
        return signPercent;
    }

    public String getSignReward() {
        return signReward;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public boolean isSignStatus() {
        return signStatus;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setSignPercent(String signPercent) {
        this.signPercent = signPercent;
    }

    public void setSignReward(String signReward) {
        this.signReward = signReward;
    }

    public void setSignStatus(boolean signStatus) {
        this.signStatus = signStatus;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

}
