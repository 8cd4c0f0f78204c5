/*
 * Callback contract for book screens, with a success and a failure method for each of three loads:
 * book detail, chapter list and comment list. Each success also carries a way string.
 */
package com.evvodex.landxs.module.book.view;

import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.module.book.dto.BookCommentListDto;
import com.evvodex.landxs.module.book.dto.BookDetailDto;

import java.util.List;

public interface BaseBookCommonView {

    void onBookDetailSuccess(String way, BookDetailDto dto);

    void onBookDetailFailed(String errorMessage);

    void onBookChapterListSuccess(String way, List<BookChapterDto> dto);

    void onBookChapterListFailed(int statusCode, String msg);

    void onGetCommentListSuccess(String way, BookCommentListDto dto);

    void onGetCommentListFailed(String msg);
}
