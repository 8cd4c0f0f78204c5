/*
 * Pairs the detail response and the recommendation list of one book into one result. Both fields
 * stay null until their setters run, so a caller must check each before use.
 */
package com.evvodex.landxs.module.book.dto;

public class BookDetailMergedResult {
    private BookDetailDto bookDetailDto;
    private BookMoreListDto bookRecommendDto;

    public final BookDetailDto getBookDetailDto() {
        return bookDetailDto;
    }

    public final BookMoreListDto getBookRecommendDto() {
        return bookRecommendDto;
    }

    public final void setBookDetailDto(BookDetailDto bookDetailDto) {
        this.bookDetailDto = bookDetailDto;
    }

    public final void setBookRecommendDto(BookMoreListDto bookMoreListDto) {
        this.bookRecommendDto = bookMoreListDto;
    }
}
