/*
 * Holds one laid-out page of reader text. BasePageAdapter reads content, bookTitle and chapterPos,
 * and uses the length of chapterTitle to style the heading at the start of content; pagePos is not
 * read there.
 */
package com.evvodex.landxs.module.reader.dto;

/**
 * 页面内容
 */
public class TextPageDto {
    private String content;
    /**
     * Must match the start of content, since its length sets the span end over content.
     */
    private String chapterTitle;
    private String bookTitle;
    private int pagePos;
    private int chapterPos;

    public String getBookTitle() {
        return bookTitle;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getContent() {
        return content;
    }

    public int getPagePos() {
        return pagePos;
    }


    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }
}
