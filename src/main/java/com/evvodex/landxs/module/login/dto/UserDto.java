/*
 * Holds a user's profile: identity, login provider, contact, VIP and invitation fields. Extending
 * LitePalSupport lets LitePal store it as a database row, and Serializable lets it be put into an
 * Intent or Bundle. The class is a plain bean with a private field, getter and setter for each
 * value and no other logic.
 */
package com.evvodex.landxs.module.login.dto;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class UserDto extends LitePalSupport implements Serializable {
    /**
     * Snake_case names match the keys LoginActivity sends (openid, login_type, nickname, gender,
     * avatar, email); renaming them breaks any mapping that relies on those names.
     */
    private String user_id;
    private String openid;
    private String login_type;  // 登录类型 (1-FaceBook,2-Google,3-Line)
    private String email;
    /**
     * Status, flags, counts and times are all kept as strings, so callers compare text such as
     * vip_flag rather than numbers or booleans; unset fields stay null.
     */
    private String status;
    private String nickname;
    /**
     * LoginActivity always sends "0" for gender, whichever provider is used.
     */
    private String gender;
    private String avatar;
    private String vip_flag;    // 是否是VIP
    private String vip_year;
    private String trial_used;   // 免费试读
    private String invite_code;  // 邀请码
    private String remainder;
    private String last_login_time;
    private String open_time;
    private String expire_time;
    /**
     * One of only two non-String fields; it defaults to false and, like vip_pay_type defaulting to
     * 0, is never null when read.
     */
    private boolean show_vip_country;
    private int vip_pay_type;

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getGender() {
        return gender;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getLogin_type() {
        return login_type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRemainder() {
        return remainder;
    }

    public String getStatus() {
        return status;
    }

    public String getTrial_used() {
        return trial_used;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVip_flag() {
        return vip_flag;
    }

    public int getVip_pay_type() {
        return vip_pay_type;
    }

    public String getVip_year() {
        return vip_year;
    }

    public boolean isShow_vip_country() {
        return show_vip_country;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }

    public void setShow_vip_country(boolean show_vip_country) {
        this.show_vip_country = show_vip_country;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrial_used(String trial_used) {
        this.trial_used = trial_used;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVip_flag(String vip_flag) {
        this.vip_flag = vip_flag;
    }

    public void setVip_pay_type(int vip_pay_type) {
        this.vip_pay_type = vip_pay_type;
    }

    public void setVip_year(String vip_year) {
        this.vip_year = vip_year;
    }
}
