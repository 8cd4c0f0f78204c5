/*
 * Shows one book per row in the first book-store style: the rounded cover from BookCoverUtils, the
 * title, and two tags driven by the book's flags. Every bind also reports an exposure event for
 * the book, so a row that is scrolled back into view and bound again reports again.
 */
package com.evvodex.landxs.module.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookLibFirstStyle2Adapter extends BaseQuickAdapter<BookCommonDto, BaseViewHolder> {

    public BookLibFirstStyle2Adapter() {
        super(R.layout.item_book_lib_first_style_2_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookCommonDto item) {
        BookCoverUtils.setRoundIv(item.getBook_pic(), helper.getView(R.id.iv_book_cover));

        helper.setText(R.id.tv_book_name, item.getTitle());

        // setGone hides a view when given true, so each flag is negated: an exclusive book shows
        // the tag, and any other book hides it. Both branches are always set, which stops a
        // recycled holder from keeping an earlier book's tag.
        helper.setGone(R.id.tag_exclusive, !item.isExclusive());
        helper.setGone(R.id.tag_update, !item.isUpdate());

        EventUtils.reportBookExposureEvent(item.getBook_id(), AppEventPosition.BOOK_STORE.getPosition());

    }

}
