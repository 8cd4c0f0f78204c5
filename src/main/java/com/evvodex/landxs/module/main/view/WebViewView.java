package com.evvodex.landxs.module.main.view;

/**
 * Result of adding the web page's book to the shelf.
 */
public interface WebViewView {

    void onAddBookShelfSuccess();

    void onAddBookShelfFail(int code, String msg);
}
