/*
 * Holds update information as six string fields with plain getters and setters. Nothing is parsed
 * or checked: version_name, update_type and update_link come back exactly as set, and each is null
 * until its setter runs.
 */
package com.evvodex.landxs.module.main.dto;

public class AppUpdateDto {
    private String version_name;
    /**
     * update_type is a string, so any comparison against expected update kinds happens outside
     * this class.
     */
    private String update_type;
    private String platform;
    private String update_link;
    private String lang;
    private String update_info;

    public String getLang() {
        return lang;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUpdate_info() {
        return update_info;
    }

    public String getUpdate_link() {
        return update_link;
    }

    public String getUpdate_type() {
        return update_type;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUpdate_info(String update_info) {
        this.update_info = update_info;
    }

    public void setUpdate_link(String update_link) {
        this.update_link = update_link;
    }

    public void setUpdate_type(String update_type) {
        this.update_type = update_type;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }
}
