/*
 * Carries one page of invited users returned to InvitePersonPresenter; each ItemsDto gives the
 * avatar and nickname that InvitePersonListAdapter binds to a row, plus a user id.
 */
package com.evvodex.landxs.module.invite.dto;

import java.util.List;

public class InvitePersonDto {

    /**
     * Holds the entries of a single page, which the presenter requests 20 at a time; it stays null
     * if never set.
     */
    private List<ItemsDto> items;

    public List<ItemsDto> getItems() {
        return items;
    }

    public void setItems(List<ItemsDto> items) {
        this.items = items;
    }

    public static class ItemsDto {

        private String invited_avatar;
        private String invited_nickname;
        private String invited_user_id;

        public String getInvited_avatar() {
            return invited_avatar;
        }

        public String getInvited_nickname() {
            return invited_nickname;
        }

        public String getInvited_user_id() {
            return invited_user_id;
        }

        public void setInvited_avatar(String invited_avatar) {
            this.invited_avatar = invited_avatar;
        }

        public void setInvited_nickname(String invited_nickname) {
            this.invited_nickname = invited_nickname;
        }

        public void setInvited_user_id(String invited_user_id) {
            this.invited_user_id = invited_user_id;
        }
    }
}
