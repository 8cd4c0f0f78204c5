/*
 * Holds one chapter's data for the reader: book and section ids, chapter number, payment fields,
 * ctx, titles, update time and a nested UserInfo. Every scalar is a String, including chapter_num,
 * is_pay and vip_flag, so callers compare or parse text. With no @SerializedName annotations, a
 * reflective mapper such as Gson matches JSON keys to these field names exactly.
 */
package com.evvodex.landxs.module.reader.dto;

/**
 * 章节内容
 */
public class ChapterContentDto {

   private String book_id;
   /**
    * chapter_num is text, so numeric ordering needs parsing, since "10" sorts before "9" as a
    * String.
    */
   private String chapter_num;
   private String cost_type;
   /**
    * ctx is stored as received; no trimming or decoding happens here.
    */
   private String ctx;
   private String is_pay;
   private String section_ctx_id;
   private String section_id;
   private String title;
   /**
    * title and title_cn are kept side by side; neither is derived from the other.
    */
   private String title_cn;
   private String update_time;
   /**
    * Null when no user info was supplied; callers must check it before reading its fields.
    */
   private UserInfo user_info;

   /**
    * A static nested class, so it can be built and deserialized without an outer instance.
    */
   public static class UserInfo {
      private String expire_time;
      private String nickname;
      private String open_time;
      private String user_id;
      /**
       * vip_flag and expire_time are raw Strings; nothing here interprets them.
       */
      private String vip_flag;

      public String getExpire_time() {
         return expire_time;
      }

      public String getNickname() {
         return nickname;
      }

      public String getOpen_time() {
         return open_time;
      }

      public String getUser_id() {
         return user_id;
      }

      public String getVip_flag() {
         return vip_flag;
      }

      public void setExpire_time(String expire_time) {
         this.expire_time = expire_time;
      }

      public void setNickname(String nickname) {
         this.nickname = nickname;
      }

      public void setOpen_time(String open_time) {
         this.open_time = open_time;
      }

      public void setUser_id(String user_id) {
         this.user_id = user_id;
      }

      public void setVip_flag(String vip_flag) {
         this.vip_flag = vip_flag;
      }
   }

   public String getBook_id() {
      return book_id;
   }

   public String getChapter_num() {
      return chapter_num;
   }

   public String getCost_type() {
      return cost_type;
   }

   public String getCtx() {
      return ctx;
   }

   public String getIs_pay() {
      return is_pay;
   }

   public String getSection_ctx_id() {
      return section_ctx_id;
   }

   public String getSection_id() {
      return section_id;
   }

   public String getTitle() {
      return title;
   }

   public String getTitle_cn() {
      return title_cn;
   }

   public String getUpdate_time() {
      return update_time;
   }

   public UserInfo getUser_info() {
      return user_info;
   }

   public void setBook_id(String book_id) {
      this.book_id = book_id;
   }

   public void setChapter_num(String chapter_num) {
      this.chapter_num = chapter_num;
   }

   public void setCost_type(String cost_type) {
      this.cost_type = cost_type;
   }

   public void setCtx(String ctx) {
      this.ctx = ctx;
   }

   public void setIs_pay(String is_pay) {
      this.is_pay = is_pay;
   }

   public void setSection_ctx_id(String section_ctx_id) {
      this.section_ctx_id = section_ctx_id;
   }

   public void setSection_id(String section_id) {
      this.section_id = section_id;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setTitle_cn(String title_cn) {
      this.title_cn = title_cn;
   }

   public void setUpdate_time(String update_time) {
      this.update_time = update_time;
   }

   public void setUser_info(UserInfo user_info) {
      this.user_info = user_info;
   }
}
