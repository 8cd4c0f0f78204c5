/*
 * Callbacks for a shelf add on a find-book reward screen, with the code and message on failure.
 */
package com.evvodex.landxs.module.main.view;

public interface FindBookAwardView {
    void onAddShelfSuccess();

    void onAddShelfFailed(int code, String msg);
}
