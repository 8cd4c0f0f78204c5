/*
 * Callbacks through which a screen receives the results of reminder, comment, recommendation and
 * preview-chapter requests, each as success data or a failure. onRemindInfoSuccess is marked
 * deprecated and sits beside onRemindSuccess.
 */
package com.evvodex.landxs.module.reader.view;

import com.evvodex.landxs.module.book.dto.BookMoreListDto;
import com.evvodex.landxs.module.reader.dto.BookRemindDto;
import com.evvodex.landxs.module.reader.dto.BookRemindInfoDto;
import com.evvodex.landxs.module.reader.dto.PreviewChapterDto;

public interface BookOverView {

    void onRemindFailed(String message);

    void onRemindSuccess(BookRemindDto bookRemindDto);

    @Deprecated
    void onRemindInfoSuccess(BookRemindInfoDto bookRemindInfoDto);
    
    void onCommentSuccess();

    void onCommentFailed(int code, String message);

    void onGetRecSuccess(BookMoreListDto dto);

    void onGetRecFailed(int code, String message);

    void onPreviewChapterTextSuccess(PreviewChapterDto bookChapterDto);

    void onPreviewChapterTextFailed();
}
