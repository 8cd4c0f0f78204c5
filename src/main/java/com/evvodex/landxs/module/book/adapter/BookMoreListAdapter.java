/*
 * Binds book rows for the paged more-list: a rounded cover, title, score, description, first tag
 * and an optional discount badge. It supports load-more paging.
 */
package com.evvodex.landxs.module.book.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.MyMathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookMoreListAdapter extends BaseQuickAdapter<BookCommonDto, BaseViewHolder> implements LoadMoreModule {
    public BookMoreListAdapter() {
        super(R.layout.item_book_more_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookCommonDto item) {
        ImageView ivBookCover = holder.getView(R.id.iv_book_cover);
        // Corner radius 5 is passed to BookCoverUtils for the rounded cover.
        BookCoverUtils.setRoundIv(item.getBook_pic(), ivBookCover, 5);

        // Only the first tag is shown. The tag view is hidden when the list is null or empty or
        // the first tag is empty, so no empty chip is drawn.
        holder.setText(R.id.tv_book_title, item.getTitle())
                .setText(R.id.tv_book_score, item.getScore())
                .setText(R.id.tv_book_desc, item.getDesc())
                .setText(R.id.tv_book_tag, item.getBook_tag() != null
                        && item.getBook_tag().size() > 0 ? item.getBook_tag().get(0):"")
                .setVisible(R.id.tv_book_tag, item.getBook_tag() != null
                        && item.getBook_tag().size() > 0
                        && !TextUtils.isEmpty(item.getBook_tag().get(0)));

        // The badge shows only for a discount that is non-null, non-empty and not "0". Its text
        // fills the dialog_reader_discount format with the value MyMathUtils.sub returns for "100"
        // and the discount. Otherwise the badge is gone.
        if (item.getDiscount() != null && !item.getDiscount().isEmpty() && !item.getDiscount().equals("0")) {
            holder.setGone(R.id.iv_book_discount, false)
                    .setText(R.id.iv_book_discount, String.format(getContext().getResources().getString(R.string.dialog_reader_discount), MyMathUtils.sub("100", item.getDiscount())));
        } else {
            holder.setGone(R.id.iv_book_discount, true);
        }
    }
}
