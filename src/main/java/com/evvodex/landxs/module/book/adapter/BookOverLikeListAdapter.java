/*
 * Binds book rows for the end-of-book recommendation list with a day or night look. Each row shows
 * cover, title, score, a status and chapter-count line, the first tag and an optional discount
 * badge. Binding also reports an exposure event for the book. The night flag set through
 * setNightMode is read on every bind.
 */
package com.evvodex.landxs.module.book.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.MyMathUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookOverLikeListAdapter extends BaseQuickAdapter<BookCommonDto, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read only inside convert; setNightMode does not notify, so rows already bound keep their
     * look until they are bound again.
     */
    private boolean isNightMode;

    public BookOverLikeListAdapter() {
        super(R.layout.item_book_over_like_list);
    }

    public void setNightMode(boolean isNightMode) {
        this.isNightMode = isNightMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookCommonDto item) {
        StringBuilder tvInfo = new StringBuilder();
        // An update_status of "1" picks the over string and any other value, including null, picks
        // the update string. That text is joined with " · " to the formatted chapter count.
        tvInfo.append("1".equals(item.getUpdate_status()) ? getContext().getResources().getString(R.string.book_status_over) :
                getContext().getResources().getString(R.string.book_status_update));
        tvInfo.append(" · ");
        tvInfo.append(String.format(getContext().getResources().getString(R.string.book_chapter_num), item.getSection_num()));

        ImageView ivBookCover = holder.getView(R.id.iv_book_cover);
        BookCoverUtils.setRoundIv(item.getBook_pic(), ivBookCover, 5);

        // Only the first tag is shown, and the tag view is hidden when the list is null or empty
        // or the first tag is empty.
        holder.setText(R.id.tv_book_title, item.getTitle())
                .setText(R.id.tv_book_score, item.getScore())
                .setText(R.id.tv_book_desc, tvInfo.toString())
                .setText(R.id.tv_book_tag, item.getBook_tag() != null
                        && item.getBook_tag().size() > 0 ? item.getBook_tag().get(0):"")
                .setVisible(R.id.tv_book_tag, item.getBook_tag() != null
                        && item.getBook_tag().size() > 0
                        && !TextUtils.isEmpty(item.getBook_tag().get(0)))

                .setBackgroundResource(R.id.cl_bg, isNightMode ?
                        R.drawable.shape_rect_1d1d1d_bg_10 : R.drawable.shape_rect_fff_bg_10)
                .setTextColor(R.id.tv_book_title, isNightMode ?
                        ContextCompat.getColor(getContext(), R.color.color_807979): ContextCompat.getColor(getContext(), R.color.color_333333))
                .setTextColor(R.id.tv_book_desc, isNightMode ?
                        ContextCompat.getColor(getContext(), R.color.color_807979):ContextCompat.getColor(getContext(), R.color.color_999999))
                .setTextColor(R.id.tv_book_tag, isNightMode ?
                        ContextCompat.getColor(getContext(), R.color.color_807979):ContextCompat.getColor(getContext(), R.color.color_807773))
                .setBackgroundResource(R.id.tv_book_tag, isNightMode ?
                        R.drawable.shape_rect_2e_bg_50 : R.drawable.shape_rect_f7_bg_50);

        // The badge shows only for a discount that is non-null, non-empty and not "0", and fills
        // the dialog_reader_discount format with MyMathUtils.sub("100", discount). Otherwise the
        // badge is gone.
        if (item.getDiscount() != null && !item.getDiscount().isEmpty() && !item.getDiscount().equals("0")) {
            holder.setGone(R.id.iv_book_discount, false)
                    .setText(R.id.iv_book_discount, String.format(getContext().getResources().getString(R.string.dialog_reader_discount), MyMathUtils.sub("100", item.getDiscount())));
        } else {
            holder.setGone(R.id.iv_book_discount, true);
        }

        // Reported on every bind, so a row that scrolls out and is bound again reports the same
        // book again.
        EventUtils.reportBookExposureEvent(item.getBook_id(), AppEventPosition.BOOK_ENDING_PAGE.getPosition());
    }
}
