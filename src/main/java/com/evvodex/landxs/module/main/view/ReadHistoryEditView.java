/*
 * Callbacks for deleting a read record. Success passes back the list position, so the view can
 * remove that row.
 */
package com.evvodex.landxs.module.main.view;

public interface ReadHistoryEditView {
    void onDelReadRecordSuccess(int position);

    void onDelReadRecordFailed(int code, String msg);
}
