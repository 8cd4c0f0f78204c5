/*
 * One reward stage: task identifiers, a required count, a reward amount kept as a String rather
 * than a number, and a nested record of the user's claim state.
 */
package com.evvodex.landxs.module.main.dto;

import java.io.Serializable;

public class TaskProgressRewardItemInfo implements Serializable {
    private int task_id;
    private int task_info_id;
    private int task_type;
    private int task_number;
    private String reward_gold_coin;

    private UserRecordBean user_record;


    public final String getRewardGoldCoin() {
        return reward_gold_coin;
    }

    public final int getTaskNumber() {
        return task_number;
    }

    public final UserRecordBean getUserRecord() {
        return user_record;
    }


    /**
     * Per-user claim record for one stage; user_record is null when never populated, so callers
     * must check before reading the status codes documented below.
     */
    public static class UserRecordBean implements Serializable {
        private String ticket_id;
        private int task_info_id;
        private int receive_status;

        public final String getTicketId() {
            return ticket_id;
        }

        /**
         * 0：未完成 1：已领取，2：已完成待领取
         */
        public final int getReceiveStatus() {
            return receive_status;
        }
    }
}
