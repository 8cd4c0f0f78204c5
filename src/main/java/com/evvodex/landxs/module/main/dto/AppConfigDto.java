/*
 * Holds app-wide configuration as plain string fields plus a nested user record, with getters and
 * setters and no parsing. Switches and counts alike are stored as strings, so interpreting them is
 * left to whoever reads them.
 */
package com.evvodex.landxs.module.main.dto;

public class AppConfigDto {
    /**
     * 书架弹窗开关
     */
    private String th_switch_book_rack_popup;
    /**
     * 任务页签开关
     */
    private String th_switch_task_vip_column;
    /**
     * 试读页开关
     */
    private String th_switch_free_trial_page;
    /**
     * 视频页签开关
     */
    private String th_switch_video;
    /**
     * Stored and returned without checks, like the commented switches above.
     */
    private String th_switch_moments;
    private String th_video_index_page;
    /**
     * The two count fields are strings too; a reader that needs numbers must parse them, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String th_ad_launch_page_count;
    private String th_ad_book_rack_count;
    /**
     * 用户信息
     */
    private User user_info;
    
    /**
     * Static nested class, so it can be created without an AppConfigDto instance; it holds only
     * the last login time, kept as an unparsed string.
     */
    public static class User {
        private String last_login_time;

        public String getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }
    }
    
    public String getTh_ad_book_rack_count() {
        return th_ad_book_rack_count;
    }
    
    public String getTh_ad_launch_page_count() {
        return th_ad_launch_page_count;
    }
    
    public String getTh_switch_book_rack_popup() {
        return th_switch_book_rack_popup;
    }
    
    public String getTh_switch_free_trial_page() {
        return th_switch_free_trial_page;
    }
    
    public String getTh_switch_moments() {
        return th_switch_moments;
    }
    
    public String getTh_switch_task_vip_column() {
        return th_switch_task_vip_column;
    }
    
    public String getTh_switch_video() {
        return th_switch_video;
    }
    
    public String getTh_video_index_page() {
        return th_video_index_page;
    }
    
    /**
     * Returns null when no user record was set.
     */
    public User getUser_info() {
        return user_info;
    }
    
    public void setTh_ad_book_rack_count(String th_ad_book_rack_count) {
        this.th_ad_book_rack_count = th_ad_book_rack_count;
    }
    
    public void setTh_ad_launch_page_count(String th_ad_launch_page_count) {
        this.th_ad_launch_page_count = th_ad_launch_page_count;
    }
    
    public void setTh_switch_book_rack_popup(String th_switch_book_rack_popup) {
        this.th_switch_book_rack_popup = th_switch_book_rack_popup;
    }
    
    public void setTh_switch_free_trial_page(String th_switch_free_trial_page) {
        this.th_switch_free_trial_page = th_switch_free_trial_page;
    }
    
    public void setTh_switch_moments(String th_switch_moments) {
        this.th_switch_moments = th_switch_moments;
    }
    
    public void setTh_switch_task_vip_column(String th_switch_task_vip_column) {
        this.th_switch_task_vip_column = th_switch_task_vip_column;
    }
    
    public void setTh_switch_video(String th_switch_video) {
        this.th_switch_video = th_switch_video;
    }
    
    public void setTh_video_index_page(String th_video_index_page) {
        this.th_video_index_page = th_video_index_page;
    }
    
    public void setUser_info(User user_info) {
        this.user_info = user_info;
    }
}
