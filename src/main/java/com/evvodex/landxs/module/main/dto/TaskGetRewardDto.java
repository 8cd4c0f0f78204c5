/*
 * Holds the reward returned for a task, the coin amount and a remainder, both as unparsed Strings
 * that are null until set.
 */
package com.evvodex.landxs.module.main.dto;

/**
 * 用户任务激励
 *
 */
public class TaskGetRewardDto {
    private String remainder;
    private String reward_gold_coin;

    public String getRemainder() {
        return remainder;
    }

    public String getReward_gold_coin() {
        return reward_gold_coin;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }

    public void setReward_gold_coin(String reward_gold_coin) {
        this.reward_gold_coin = reward_gold_coin;
    }
}
