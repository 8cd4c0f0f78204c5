/*
 * Stores one book's reading position and statistics as a LitePal model: extending LitePalSupport
 * gives each instance save and delete methods, with table columns derived from these fields. It
 * holds the chapter number and position, chapter id, page within the reader, shelf flag, language,
 * last read time and accumulated read time.
 */
package com.evvodex.landxs.module.reader.dto;

import com.evvodex.landxs.module.book.dto.BookChapterDto;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/* 阅读记录 */
public class BookRecordDto extends LitePalSupport {

    /**
     * Renaming a field changes the LitePal column it maps to.
     */
    private String bookId;
    private String bookCover;
    /**
     * chapterNum and chapterPos are separate ints; nothing here keeps them in step.
     */
    private int chapterNum;
    private int chapterPos;
    private String chapterId;
    // 阅读器页码
    private int pagePos;
    /**
     * The getter and setter pass the list reference through unchanged, so callers share it.
     */
    private List<BookChapterDto> bookChapterList;
    private boolean isAddShelf;
    /** 语言 */
    private String language;
    /** 最后阅读时间 */
    private long lastReadTime;
    /** 阅读时长 */
    private long readTime;


    public List<BookChapterDto> getBookChapterList() {
        return bookChapterList;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Both times are raw longs and no unit is set here, so writers and readers must agree on one.
     */
    public long getLastReadTime() {
        return lastReadTime;
    }

    public int getPagePos() {
        return pagePos;
    }

    public long getReadTime() {
        return readTime;
    }

    public boolean isAddShelf() {
        return isAddShelf;
    }


    public void setAddShelf(boolean addShelf) {
        isAddShelf = addShelf;
    }

    public void setBookChapterList(List<BookChapterDto> bookChapterList) {
        this.bookChapterList = bookChapterList;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }
}
