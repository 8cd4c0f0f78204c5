/*
 * Plain mutable holder of eight String values, each exposed through a getter and setter with no
 * validation, conversion or defaults, so any value never set reads back as null.
 */
package com.evvodex.landxs.module.invite.dto;

public class LinkDto {

    /**
     * Values are kept and returned as Strings, so callers compare them with equals and must parse
     * any numeric meaning themselves.
     */
    private String aid;
    private String bid;
    private String desType;
    private String lang;
    private String pid;
    private String sid;
    private String sources;
    private String vid;

    public String getAid() {
        return aid;
    }

    public String getBid() {
        return bid;
    }

    public String getDesType() {
        return desType;
    }

    public String getLang() {
        return lang;
    }

    public String getPid() {
        return pid;
    }

    public String getSid() {
        return sid;
    }

    public String getSources() {
        return sources;
    }

    public String getVid() {
        return vid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * Like the other setters, this stores null or any other value unchanged.
     */
    public void setDesType(String desType) {
        this.desType = desType;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
