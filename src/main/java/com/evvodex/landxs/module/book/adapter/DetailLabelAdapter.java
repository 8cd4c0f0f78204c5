/*
 * Shows a list of label strings, one per item_detail_label row, with each string written into
 * tv_book_label.
 */
package com.evvodex.landxs.module.book.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DetailLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DetailLabelAdapter() {
        super(R.layout.item_detail_label);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Every row uses the same layout, because this adapter has no view types.
        helper.setText(R.id.tv_book_label, item);
    }
}
