/*
 * Fills item_task_contine_read_list rows from ContinueItemDto entries with a rounded cover, title,
 * chapter reached, total chapters and a finished or updating status. It then reports a book
 * exposure event tagged REWARDS_CONTINUE_READ for each bound row.
 */
package com.evvodex.landxs.module.main.adapter;


import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.ContinueItemDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TaskContinueReadAdapter extends BaseQuickAdapter<ContinueItemDto,
        BaseViewHolder> implements LoadMoreModule {

    public TaskContinueReadAdapter() {
        super(R.layout.item_task_contine_read_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContinueItemDto item) {
        // 设置图片
        BookCoverUtils.setRoundIv(item.getBook_pic(), helper.getView(R.id.iv_book_cover));
        // Total chapters come from extend.section_num, falling back to "0" when extend is null.
        // update_status "1" picks book_status_over, and every other value, null included, picks
        // book_status_update.
        helper.setText(R.id.tv_book_title, item.getTitle())
                .setText(R.id.tv_book_read_speed,
                        String.format(getContext().getResources()
                                        .getString(R.string.page_read_history_chapter_num),
                                item.getChapterPos()))
                .setText(R.id.tv_book_chapter_num,
                        String.format(getContext().getResources()
                                        .getString(R.string.page_read_history_all_chapter_num),
                                item.getExtend() != null ? (item.getExtend().getSection_num() + "") : "0"))
                .setText(R.id.tv_book_status, "1".equals(item.getUpdate_status()) ?
                        getContext().getResources().getString(R.string.book_status_over) :
                        getContext().getResources().getString(R.string.book_status_update));

        // Runs on every bind, so a row that scrolls out and back into view is reported again.
        EventUtils.reportBookExposureEvent(item.getBook_id(), AppEventPosition.REWARDS_CONTINUE_READ.getPosition());
    }

    /**
     * Gives the library a load-more module bound to this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
