package com.evvodex.landxs.module.main.dto;

/**
 * An uploaded image: the URL the server keeps it under.
 */
public class UploadImgDto {
    private String file_url;

    public String getFile_url() {
        return file_url;
    }
}
