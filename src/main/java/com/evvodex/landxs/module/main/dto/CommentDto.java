/*
 * Holds one shared post with its text, photos, counters, attached book and author, as a plain
 * getter and setter model with no logic of its own. The outer class extends CommentMultipleDto and
 * passes an item type up to it. The nested Publisher and ShareBook types hold the author and the
 * book, and both implement Serializable like the outer class. Every field here starts null until
 * its setter runs.
 */
package com.evvodex.landxs.module.main.dto;

import java.io.Serializable;
import java.util.List;

public class CommentDto extends CommentMultipleDto implements Serializable {

    /**
     * There is no no-argument constructor, so every instance must be built with an item type. That
     * value goes straight to the CommentMultipleDto constructor and is not stored in this class.
     */
    public CommentDto(int itemType) {
        super(itemType);
    }

    private String share_id;
    private String type;
    private ShareBook share_book;
    /**
     * The setter stores the caller's list itself and the getter hands back that same list, so a
     * change made through either one is seen by both.
     */
    private List<String> share_photos;
    private String comment;
    private String create_time;
    /**
     * Counts and flags such as discuss_num, praise and already_praise are kept as Strings. Nothing
     * here parses or checks them, so callers must convert them and handle null.
     */
    private String discuss_num;
    private String praise;
    private String already_praise;
    private Publisher publisher;

    public String getAlready_praise() {
        return already_praise;
    }

    public String getComment() {
        return comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDiscuss_num() {
        return discuss_num;
    }

    public String getPraise() {
        return praise;
    }

    public Publisher getPublisher() {
        return publisher;
    }

    public ShareBook getShare_book() {
        return share_book;
    }

    public String getShare_id() {
        return share_id;
    }

    public List<String> getShare_photos() {
        return share_photos;
    }

    public String getType() {
        return type;
    }

    public void setAlready_praise(String already_praise) {
        this.already_praise = already_praise;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDiscuss_num(String discuss_num) {
        this.discuss_num = discuss_num;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public void setPublisher(Publisher publisher) {
        this.publisher = publisher;
    }

    public void setShare_book(ShareBook share_book) {
        this.share_book = share_book;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public void setShare_photos(List<String> share_photos) {
        this.share_photos = share_photos;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Author of the post: a user name and an avatar value, both plain Strings.
     */
    public static class Publisher implements Serializable {
        private String username;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Book attached to the post. read_num and already_in_rack are Strings like the outer counters
     * and are left unparsed.
     */
    public static class ShareBook implements Serializable {
        private String book_id;
        private String book_pic;
        private String title;
        private String read_num;
        private String already_in_rack;

        public String getAlready_in_rack() {
            return already_in_rack;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getBook_pic() {
            return book_pic;
        }

        public String getRead_num() {
            return read_num;
        }

        public String getTitle() {
            return title;
        }

        public void setAlready_in_rack(String already_in_rack) {
            this.already_in_rack = already_in_rack;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public void setBook_pic(String book_pic) {
            this.book_pic = book_pic;
        }

        public void setRead_num(String read_num) {
            this.read_num = read_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
