/*
 * Serializable progress summary for a staged reward task: completion counters, a reward amount and
 * the list of stage items, each returned as stored. Its items are Serializable as well, down to
 * the nested user record.
 */
package com.evvodex.landxs.module.main.dto;

import java.io.Serializable;
import java.util.List;

public class TaskProgressRewardInfo implements Serializable {
    /**
     * 子任务完成数量
     */
    private int complete_count;
    /**
     * 任务总完成数量
     */
    private int complete_coin;
    /**
     * 完成奖励
     */
    private int reward_gold_coin;
    /**
     * 每一阶段的任务内容
     */
    private List<TaskProgressRewardItemInfo> items;

    /**
     * 子任务完成数量
     */
    public final int getCompleteCount() {
        return complete_count;
    }

    /**
     * 任务总完成数量
     */
    public final int getCompleteCoin() {
        return complete_coin;
    }

    public final int getRewardGoldCoin() {
        return reward_gold_coin;
    }

    /**
     * Returns the stored list, which is null if never populated.
     */
    public final List<TaskProgressRewardItemInfo> getItems() {
        return items;
    }

}
