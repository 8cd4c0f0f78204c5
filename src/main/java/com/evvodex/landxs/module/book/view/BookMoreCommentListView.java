/*
 * Callbacks for a comment-list screen: loading comments, and posting a comment, whose success
 * reports a comment id.
 */
package com.evvodex.landxs.module.book.view;

import com.evvodex.landxs.module.book.dto.BookCommentListDto;

public interface BookMoreCommentListView {
    void onGetCommentListSuccess(BookCommentListDto dto);

    void onGetCommentListFailed(String errorMessage);

    void onCommentSuccess(int commentId);

    void onCommentFailed(int statusCode, String errorMessage);
}
