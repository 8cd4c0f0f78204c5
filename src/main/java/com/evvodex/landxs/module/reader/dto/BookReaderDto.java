/*
 * Bundles what the reader needs to open one book: ids, cover, title, status, chapter list, task,
 * and flags for preview, shelf, local and details entry. Being Serializable, it can travel in an
 * Intent or Bundle, which needs TaskDto, BookChapterDto and the list object to be serializable as
 * well. PageFragmentDto holds one by reference.
 */
package com.evvodex.landxs.module.reader.dto;

import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.module.main.dto.TaskDto;

import java.io.Serializable;
import java.util.List;

/**
 * 书籍阅读
 */
public class BookReaderDto implements Serializable {

    private String book_id;
    private String book_pic;
    private String title;
    /**
     * Kept as a String, so any status comparison is textual.
     */
    private String update_status;
    private boolean isPreview;
    private TaskDto task;
    /**
     * The getter returns the stored list itself, so callers share it and can modify it.
     */
    private List<BookChapterDto> bookChapterList;
    private boolean isAddShelf;
    /** 是否是本地阅读 */
    private boolean isLocal = false;
    /** 是否是从详情页进入 */
    private boolean isFromDetails = false;

    public List<BookChapterDto> getBookChapterList() {
        return bookChapterList;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_pic() {
        return book_pic;
    }

    public TaskDto getTask() {
        return task;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public boolean isAddShelf() {
        return isAddShelf;
    }

    public boolean isFromDetails() {
        return isFromDetails;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isPreview() {
        return isPreview;
    }

    public void setAddShelf(boolean addShelf) {
        isAddShelf = addShelf;
    }

    public void setBookChapterList(List<BookChapterDto> bookChapterList) {
        this.bookChapterList = bookChapterList;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_pic(String book_pic) {
        this.book_pic = book_pic;
    }

    public void setFromDetails(boolean fromDetails) {
        isFromDetails = fromDetails;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public void setTask(TaskDto task) {
        this.task = task;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }
}
