/*
 * Receives the outcome of a correction-tag request: a list of entries, or a failure code and
 * message.
 */
package com.evvodex.landxs.module.reader.view;

import com.evvodex.landxs.module.reader.dto.BookErrorDto;

import java.util.List;

public interface BookErrorView {

    void onCorrectionTagsSuccess(List<BookErrorDto> list);

    void onCorrectionTagsFailed(int code, String message);
}
