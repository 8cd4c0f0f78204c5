/*
 * Reports a clicked item by its position, and a back press, to the implementer.
 */
package com.evvodex.landxs.widget.aliplayer.common.listener;

public interface OnRecyclerViewItemClickListener {
    void onItemClick(int position);

    void onBackPress();
}
