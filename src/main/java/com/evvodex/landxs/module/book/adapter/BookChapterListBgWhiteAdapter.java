/*
 * Binds only the chapter title into the white-background row layout, with no selection colour or
 * lock icon, unlike BookChapterListAdapter.
 */
package com.evvodex.landxs.module.book.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookChapterListBgWhiteAdapter extends BaseQuickAdapter<BookChapterDto, BaseViewHolder> {
    public BookChapterListBgWhiteAdapter() {
        super(R.layout.item_book_chapter_list_bg_white);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookChapterDto item) {
        holder.setText(R.id.tv_chapter_name, item.getTitle());
    }
}
