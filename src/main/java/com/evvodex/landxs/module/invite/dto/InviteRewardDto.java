/*
 * Carries one page of invite reward records returned to InviteRewardPresenter;
 * InviteRewardListAdapter shows each entry's explanation, creation time and coin amount. All
 * fields are Strings, so dates and amounts arrive as text.
 */
package com.evvodex.landxs.module.invite.dto;

import java.util.List;

public class InviteRewardDto {

    /**
     * Entries of one page, which the presenter requests 20 at a time; null if never set.
     */
    private List<ItemsDto> items;

    public List<ItemsDto> getItems() {
        return items;
    }

    public void setItems(List<ItemsDto> items) {
        this.items = items;
    }

    /**
     * One reward record. create_time goes through DateUtils.formatDate and reward_gold_coin is
     * inserted into a text template, so both must come in forms those steps accept.
     */
    public static class ItemsDto {

        private String create_time;
        private String invited_avatar;
        private String invited_nickname;
        private String invited_user_id;
        private String reward_explain;
        private String reward_gold_coin;

        public String getCreate_time() {
            return create_time;
        }

        public String getInvited_nickname() {
            return invited_nickname;
        }

        public String getInvited_user_id() {
            return invited_user_id;
        }

        public String getReward_explain() {
            return reward_explain;
        }

        public String getReward_gold_coin() {
            return reward_gold_coin;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setInvited_nickname(String invited_nickname) {
            this.invited_nickname = invited_nickname;
        }

        public void setInvited_user_id(String invited_user_id) {
            this.invited_user_id = invited_user_id;
        }

        public void setReward_explain(String reward_explain) {
            this.reward_explain = reward_explain;
        }

        public void setReward_gold_coin(String reward_gold_coin) {
            this.reward_gold_coin = reward_gold_coin;
        }
    }
}
