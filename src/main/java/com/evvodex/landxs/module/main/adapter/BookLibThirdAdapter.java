/*
 * Shows one book per row with cover, title and description, plus a discount badge that appears
 * only for a real discount. It implements LoadMoreModule, so the list can be extended page by page
 * through the library's load-more support.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.MyMathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookLibThirdAdapter extends BaseQuickAdapter<BookCommonDto, BaseViewHolder> implements LoadMoreModule {

    public BookLibThirdAdapter() {
        super(R.layout.item_book_lib_third_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookCommonDto commonDto) {
        BookCoverUtils.setRoundIv(commonDto.getBook_pic(), holder.getView(R.id.iv_book_cover));
        holder.setText(R.id.tv_book_name, commonDto.getTitle())
                .setText(R.id.tv_book_desc, commonDto.getDesc());
        // A null, empty or "0" discount hides the badge. Otherwise the badge is made visible
        // again, which a recycled holder needs, and shows the dialog_reader_discount text built
        // from MyMathUtils.sub of "100" and the discount.
        if (commonDto.getDiscount() == null
                || commonDto.getDiscount().isEmpty()
                || commonDto.getDiscount().equals("0")) {
            holder.setGone(R.id.iv_book_discount, true);
        } else {
            holder.setGone(R.id.iv_book_discount, false)
                    .setText(R.id.iv_book_discount, String.format(
                            getContext().getResources().getString(R.string.dialog_reader_discount),
                            MyMathUtils.sub("100", commonDto.getDiscount())));
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
