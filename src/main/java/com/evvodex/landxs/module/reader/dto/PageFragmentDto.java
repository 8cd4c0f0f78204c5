/*
 * Groups the inputs for one reader page fragment: chapter position, the shared BookReaderDto, a
 * ReaderMenuImpl callback and a direction int. Unlike BookReaderDto it is not Serializable, so it
 * cannot go into a Bundle as one.
 */
package com.evvodex.landxs.module.reader.dto;

import com.evvodex.landxs.module.reader.help.ReaderMenuImpl;

/**
 * 阅读页封装
 */
public class PageFragmentDto {
    private int chapterPos;
    private BookReaderDto bookReaderDto;
    private ReaderMenuImpl onMenuImpl;
    /**
     * Its values have no meaning defined here; the code that sets it decides them.
     */
    private int direction;

    public BookReaderDto getBookReaderDto() {
        return bookReaderDto;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public int getDirection() {
        return direction;
    }

    public ReaderMenuImpl getOnMenuImpl() {
        return onMenuImpl;
    }

    public void setBookReaderDto(BookReaderDto bookReaderDto) {
        this.bookReaderDto = bookReaderDto;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setOnMenuImpl(ReaderMenuImpl onMenuImpl) {
        this.onMenuImpl = onMenuImpl;
    }
}
