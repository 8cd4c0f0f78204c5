/*
 * Holds one page of reply items and the paging data for the whole reply list. Each class here has
 * only getters, so its fields are filled from outside its code and are null when absent.
 */
package com.evvodex.landxs.module.main.dto;

import java.util.List;

/**
 * One page of replies to a moment, with the paging info of the whole list.
 */
public class CommentListDto {
    private List<Items> items;
    private PagingData paging_data;

    public List<Items> getItems() {
        return items;
    }

    public PagingData getPaging_data() {
        return paging_data;
    }

    public static class Items {
        private String avatar;
        private String nickname;
        private String create_time;
        private String comment;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getComment() {
            return comment;
        }
    }

    public static class PagingData {
        /**
         * The total count is kept as text, so callers must parse it before doing any arithmetic.
         */
        private String total;

        public String getTotal() {
            return total;
        }
    }
}
