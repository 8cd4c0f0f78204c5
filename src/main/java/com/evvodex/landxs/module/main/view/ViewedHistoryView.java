/*
 * Callbacks for the viewed history screen. Read records arrive with each item's content type
 * already stamped, and shelf adds echo back their content type.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.main.dto.ReadHistoryDto;

public interface ViewedHistoryView {
    void onReadRecordSuccess(ReadHistoryDto data);

    void onReadRecordFailed(String msg);

    void onAddShelfSuccess(int contentType);

    void onAddShelfFailed(int code, String msg);
}
