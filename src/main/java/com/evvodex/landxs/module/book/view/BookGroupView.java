/*
 * Callbacks for a book-group screen: loading its book list, loading a chapter (reported back as a
 * book id plus chapter id), and adding to the shelf.
 */
package com.evvodex.landxs.module.book.view;

import com.evvodex.landxs.module.book.dto.BookGroupListDto;

public interface BookGroupView {
    void onGetBookListSuccess(BookGroupListDto dto);

    void onGetBookListFailed(int statusCode, String errorMessage);

    void onLoadChapterSuccess(String bookId, String chapterId);

    void onLoadChapterFailed(int statusCode);

    void onAddShelfSuccess();

    void onAddShelfFailed(int statusCode, String errorMessage);
}
