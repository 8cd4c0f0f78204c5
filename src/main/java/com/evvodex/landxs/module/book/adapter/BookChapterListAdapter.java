/*
 * Binds chapter rows: the title, the primary colour for the selected chapter and grey for the
 * others, and a lock icon shown only when unlock equals "1".
 */
package com.evvodex.landxs.module.book.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookChapterListAdapter extends BaseQuickAdapter<BookChapterDto, BaseViewHolder> {
    public BookChapterListAdapter() {
        super(R.layout.item_book_chapter_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookChapterDto item) {
        // Colour and icon visibility are set on every bind, so a recycled row never keeps the
        // state of the chapter it showed before.
        holder.setText(R.id.tv_chapter_name, item.getTitle())
                .setTextColor(R.id.tv_chapter_name, ContextCompat.getColor(getContext(), item.isSelect()
                        ? R.color.colorPrimary : R.color.color_C0C6CC))
                .setVisible(R.id.iv_chapter_lock, "1".equals(item.getUnlock()));
    }
}
