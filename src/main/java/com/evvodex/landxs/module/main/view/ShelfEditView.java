/*
 * Callbacks for removing a shelf item. Success echoes the book id and type, so the view can find
 * the removed entry.
 */
package com.evvodex.landxs.module.main.view;

public interface ShelfEditView {
    void onDeleteShelfSuccess(String bookId, int bookType);

    void onDeleteShelfFailed(int code, String msg);
}
