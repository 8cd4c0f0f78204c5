/*
 * Holds a previewed chapter: book id, section and content ids, ctx and three titles. It shares
 * field names with ChapterContentDto but has no chapter number, payment or user fields, and adds
 * section_title.
 */
package com.evvodex.landxs.module.reader.dto;

/**
 * 预览章节
 */
public class PreviewChapterDto {
    private String book_id;
    private String ctx;
    private String section_ctx_id;
    private String section_id;
    /**
     * section_title sits beside title and title_cn; these setters copy nothing between them.
     */
    private String section_title;
    private String title;
    private String title_cn;

    public String getBook_id() {
        return book_id;
    }

    /**
     * All fields are Strings that start null, and the getters return them unchanged.
     */
    public String getCtx() {
        return ctx;
    }

    public String getSection_ctx_id() {
        return section_ctx_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSection_title() {
        return section_title;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_cn() {
        return title_cn;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setCtx(String ctx) {
        this.ctx = ctx;
    }

    public void setSection_ctx_id(String section_ctx_id) {
        this.section_ctx_id = section_ctx_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSection_title(String section_title) {
        this.section_title = section_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_cn(String title_cn) {
        this.title_cn = title_cn;
    }
}
