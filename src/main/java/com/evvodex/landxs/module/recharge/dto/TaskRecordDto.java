/*
 * Holds one page of task reward records as a list of items, each item a plain set of public fields
 * with matching getters and setters. RewardRecordFragment reads the list straight from the public
 * items field, appends it to its adapter, and treats a list shorter than its page size as the last
 * page.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.util.List;

public class TaskRecordDto {
    /**
     * Read directly by RewardRecordFragment, which handles a null list by ending that load without
     * advancing its page counter.
     */
    public List<TaskRecordItem> items;

    public List<TaskRecordItem> getItems() {
        return items;
    }

    public void setItems(List<TaskRecordItem> items) {
        this.items = items;
    }

    /**
     * One record; every field is a primitive, so any field never set reads as 0.
     */
    public static class TaskRecordItem {
        public long create_time;
        public long gmtTd;
        public long id;
        public int is_time_require;
        public int reward_gold_coin;
        public int task_type;
        public long time_require;

        public long getCreate_time() {
            return create_time;
        }

        public long getGmtTd() {
            return gmtTd;
        }

        public long getId() {
            return id;
        }

        public int getIs_time_require() {
            return is_time_require;
        }

        public int getReward_gold_coin() {
            return reward_gold_coin;
        }

        public int getTask_type() {
            return task_type;
        }

        public long getTime_require() {
            return time_require;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setGmtTd(long gmtTd) {
            this.gmtTd = gmtTd;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIs_time_require(int is_time_require) {
            this.is_time_require = is_time_require;
        }

        public void setReward_gold_coin(int reward_gold_coin) {
            this.reward_gold_coin = reward_gold_coin;
        }

        public void setTask_type(int task_type) {
            this.task_type = task_type;
        }

        public void setTime_require(long time_require) {
            this.time_require = time_require;
        }
    }
}
