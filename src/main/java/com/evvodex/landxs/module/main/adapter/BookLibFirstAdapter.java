/*
 * Binds each book of a first-type section to a cell showing its cover, its title, its first tag
 * and a discount badge, and supplies a load-more module through the library's LoadMoreModule hook.
 */
package com.evvodex.landxs.module.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.MyMathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookLibFirstAdapter extends BaseQuickAdapter<BookCommonDto, BaseViewHolder> implements LoadMoreModule {

    /**
     * Defaults to true. When false, the tag view stays gone even if the book has a tag.
     */
    private boolean isShowLabel = true;

    public void setShowLabel(boolean showLabel) {
        isShowLabel = showLabel;
    }

    public BookLibFirstAdapter() {
        super(R.layout.item_book_lib_first_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookCommonDto bookCommonDto) {
        BookCoverUtils.setRoundIv(bookCommonDto.getBook_pic(), helper.getView(R.id.iv_book_cover));
        // The first tag is shown only when the tag list is non-null and non-empty and its first
        // entry is not empty. Otherwise the text is empty and the next line hides the view.
        helper.setText(R.id.tv_book_name, bookCommonDto.getTitle())
                .setText(R.id.tv_book_tag, bookCommonDto.getBook_tag() != null && bookCommonDto.getBook_tag().size() > 0 && !TextUtils.isEmpty(bookCommonDto.getBook_tag().get(0)) ? bookCommonDto.getBook_tag().get(0) : "");

        helper.getView(R.id.tv_book_tag).setVisibility(isShowLabel && bookCommonDto.getBook_tag() != null && bookCommonDto.getBook_tag().size() > 0 && !TextUtils.isEmpty(bookCommonDto.getBook_tag().get(0)) ? View.VISIBLE : View.GONE);
        // A null, empty or "0" discount hides the badge. Any other value shows MyMathUtils.sub of
        // "100" and the discount, formatted into the discount string.
        if (bookCommonDto.getDiscount() == null || bookCommonDto.getDiscount().isEmpty() || bookCommonDto.getDiscount().equals("0")) {
            helper.setGone(R.id.iv_book_discount, true);
        } else {
            helper.setGone(R.id.iv_book_discount, false)
                    .setText(R.id.iv_book_discount, String.format(getContext().getResources().getString(R.string.dialog_reader_discount), MyMathUtils.sub("100", bookCommonDto.getDiscount())));
        }
    }

    /**
     * 创建加载更多模块
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        // Gives the library a load-more module bound to the adapter it passes in.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
