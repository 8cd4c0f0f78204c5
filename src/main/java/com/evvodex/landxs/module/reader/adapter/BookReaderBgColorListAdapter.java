/*
 * Shows reader background swatches, one image per BookReaderBgColorDto, choosing between its
 * normal and selected resource by the item's flag.
 */
package com.evvodex.landxs.module.reader.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.reader.dto.BookReaderBgColorDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookReaderBgColorListAdapter extends BaseQuickAdapter<BookReaderBgColorDto, BaseViewHolder> {

    public BookReaderBgColorListAdapter() {
        super(R.layout.item_reader_bg_color);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookReaderBgColorDto item) {
        // Both values go to setImageResource, so they must be drawable resource ids, not colour
        // ints.
        helper.setImageResource(R.id.iv_bg, item.isSelect()
                ? item.getBgSelectColor()
                : item.getBgColor());
    }
}
