/*
 * Holds the invite summary that InvitePresenter hands to its view: the overall invite total, the
 * reward coin total and a list of RankDto entries for the ranking. Every value, counts included,
 * is a String, so it is displayed as received and would need parsing before any arithmetic. Any
 * field left unset stays null, the list included.
 */
package com.evvodex.landxs.module.invite.dto;

import java.util.List;

public class InviteDetailDto {

    private String invite_total;
    /**
     * InviteRankListAdapter numbers its rows from their index in the list it shows, so the order
     * of this list decides the displayed positions 1, 2, 3 and so on.
     */
    private List<RankDto> ranking_list;
    private String reward_gold_coin;

    public String getInvite_total() {
        return invite_total;
    }

    public List<RankDto> getRanking_list() {
        return ranking_list;
    }

    public String getReward_gold_coin() {
        return reward_gold_coin;
    }

    public void setInvite_total(String invite_total) {
        this.invite_total = invite_total;
    }

    public void setRanking_list(List<RankDto> ranking_list) {
        this.ranking_list = ranking_list;
    }

    public void setReward_gold_coin(String reward_gold_coin) {
        this.reward_gold_coin = reward_gold_coin;
    }

    /**
     * One ranking row; the rank adapter reads avatar, nickname and reward_gold_coin from it.
     */
    public static class RankDto {

        private String avatar;
        private String invite_total;
        private String nickname;
        private String ranking;
        private String reward_gold_coin;

        public String getAvatar() {
            return avatar;
        }

        public String getInvite_total() {
            return invite_total;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRanking() {
            return ranking;
        }

        public String getReward_gold_coin() {
            return reward_gold_coin;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setInvite_total(String invite_total) {
            this.invite_total = invite_total;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public void setReward_gold_coin(String reward_gold_coin) {
            this.reward_gold_coin = reward_gold_coin;
        }
    }
}
