/*
 * Adds callbacks to the shared book contract for three results: loading a related book list,
 * adding a book to the shelf, and posting a comment.
 */
package com.evvodex.landxs.module.book.view;

import com.evvodex.landxs.module.book.dto.BookMoreListDto;

public interface BookDetailView extends BaseBookCommonView {

    void onGetBookListSuccess(BookMoreListDto dto);

    void onAddShelfSuccess(String bookId);

    void onAddShelfFailed(int statusCode, String errorMessage);

    void onCommentSuccess(String way, int commentId);

    void onCommentFailed(int statusCode, String errorMessage);
}
