package com.evvodex.common.manager.statuslayout;

import android.view.View;

/**
 * Clicks on the layouts that {@link StatusLayoutManager} shows in place of the content.
 */
public interface OnStatusChildClickListener {

    /**
     * A view named in {@link StatusLayoutManager#showCustomLayout(int, int...)} was clicked.
     */
    void onCustomerChildClick(View view);

    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);
}
