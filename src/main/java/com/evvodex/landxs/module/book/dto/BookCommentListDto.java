/*
 * Holds one page of comments: a list of ItemDto entries plus a PageDto of paging data. Each
 * ItemDto has the commenter's avatar, nickname and user id, and the comment's id, time, content
 * and star, all as Strings. The outer class and ItemDto have only getters and setters.
 */
package com.evvodex.landxs.module.book.dto;

import java.util.List;

/**
 * 评论列表
 * */
public class BookCommentListDto {

    /**
     * Stays null until set, so callers that iterate it should check for null first.
     */
    private List<ItemDto> items;
    private PageDto paging_data;

    public List<ItemDto> getItems() {
        return items;
    }

    public void setItems(List<ItemDto> items) {
        this.items = items;
    }

    public PageDto getPaging_data() {
        return paging_data;
    }

    public void setPaging_data(PageDto paging_data) {
        this.paging_data = paging_data;
    }

    public static class ItemDto {
        private String avatar;
        private String comment_time;
        private String content;
        private String discuss_id;
        private String nickname;
        /**
         * A String, so any numeric use such as drawing a rating needs parsing first.
         */
        private String star;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getComment_time() {
            return comment_time;
        }

        public String getContent() {
            return content;
        }

        public String getDiscuss_id() {
            return discuss_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStar() {
            return star;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setComment_time(String comment_time) {
            this.comment_time = comment_time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDiscuss_id(String discuss_id) {
            this.discuss_id = discuss_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Of the paging fields, only total has accessors.
     */
    public static class PageDto {

        private int page_no;
        private int page_size;
        private int total;

        /**
         * total is a primitive int and reads 0 when never set.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
