/*
 * Binds shelf novel entries, treating an item flagged isShelfEnd as the trailing "add" slot that
 * shows ll_book_add and hides the cover, title, update and exclusive tags. Real items get a
 * rounded cover, a progress label when progress is above zero, and a book exposure report keyed by
 * book_id when isVisible is set.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.BookShelfDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShelfNovelAdapter extends BaseQuickAdapter<BookShelfDto.ItemDto, BaseViewHolder> {

    public ShelfNovelAdapter() {
        super(R.layout.item_shelf_novel_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookShelfDto.ItemDto item) {
        // Both views are set on every bind so a recycled row can turn from a book into the add
        // slot and back.
        holder.setVisible(R.id.iv_book_cover, !item.isShelfEnd());
        holder.setVisible(R.id.ll_book_add, item.isShelfEnd());
        if (!item.isShelfEnd()) {
            BookCoverUtils.setRoundIv(item.getBook_pic(), holder.getView(R.id.iv_book_cover));
        }
        // Formatting runs regardless; a progress of 0 leaves the label invisible, which also
        // covers the add slot and unread books.
        holder.setText(R.id.tv_progress, String.format(getContext().getString(R.string.page_shelf_progress), item.getReadProgress()));
        holder.setVisible(R.id.tv_progress, item.getReadProgress() > 0);
        // The add slot gets an empty title rather than a hidden one.
        holder.setVisible(R.id.tag_update, item.isUpdate() && !item.isShelfEnd()).setText(R.id.tv_book_name, item.isShelfEnd() ? "" : item.getTitle());
        holder.setGone(R.id.tag_exclusive, !item.isExclusive() || item.isShelfEnd());

        // Reports require a real item with isVisible true, so the add slot never sends one.
        if (!item.isShelfEnd() && item.isVisible()) {
            //上报书籍曝光事件
            EventUtils.reportBookExposureEvent(
                    item.getBook_id(),
                    AppEventPosition.BOOK_SHELF.getPosition()
            );
        }
    }
}
