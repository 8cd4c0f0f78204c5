/*
 * Shows a numbered book list. Each bind reports an exposure event, sets the cover and title,
 * colours the rank badge for the top three rows, and shows up to two tags. The second tag is
 * checked in a runnable posted to the view, because whether its text fits depends on a width known
 * only once the view is laid out.
 */
package com.evvodex.landxs.module.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookLibThreeRowAdapter extends BaseQuickAdapter<BookCommonDto, BaseViewHolder> {

    /**
     * Room, in pixels, that the second tag's text must leave inside its view: 12dp, converted once
     * per adapter.
     */
    private int tagPadding = SizeUtil.dp2px(12);

    public BookLibThreeRowAdapter() {
        super(R.layout.item_book_lib_three_row_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookCommonDto commonDto) {

        EventUtils.reportBookExposureEvent(commonDto.getBook_id(), AppEventPosition.BOOK_STORE.getPosition());

        BookCoverUtils.setRoundIv(commonDto.getBook_pic(), holder.getView(R.id.iv_book_cover));
        holder.setText(R.id.tv_book_name, commonDto.getTitle());

        // Uses layout position, so the badge colour follows the row's place on screen. Positions
        // 0, 1 and 2 each get their own colour, and every later row shares one.
        if (holder.getLayoutPosition() == 0) {
            holder.setBackgroundResource(R.id.tv_position, R.drawable.shape_rect_f7496b_bg_5);
        } else if (holder.getLayoutPosition() == 1) {
            holder.setBackgroundResource(R.id.tv_position, R.drawable.shape_rect_ff882f_bg_5);
        } else if (holder.getLayoutPosition() == 2) {
            holder.setBackgroundResource(R.id.tv_position, R.drawable.shape_rect_ffbc20_bg_5);
        } else {
            holder.setBackgroundResource(R.id.tv_position, R.drawable.shape_rect_7f82a4_bg_5);
        }

        // Ranks are one-based, so position 0 shows "1" and position 9 shows "10".
        holder.setText(R.id.tv_position, holder.getLayoutPosition() + 1 + "");

        TextViewCustomFont tvBookTag1 = holder.getView(R.id.tv_book_tag_1);
        TextViewCustomFont tvBookTag2 = holder.getView(R.id.tv_book_tag_2);

        // 根据标签数量显示标签，第二个标签放不下时隐藏
        if (commonDto.getBook_tag() != null && !commonDto.getBook_tag().isEmpty()) {
            if (commonDto.getBook_tag().size() >= 2) {
                tvBookTag1.setVisibility(View.VISIBLE);
                tvBookTag2.setVisibility(View.VISIBLE);
                tvBookTag1.setText(commonDto.getBook_tag().get(0));
                tvBookTag2.setText(commonDto.getBook_tag().get(1));

                // The second tag is first set VISIBLE, and only then is the overflow check posted.
                // Each bind therefore re-shows it before deciding again.
                tvBookTag2.post(() -> hideOverflowTag(tvBookTag2, commonDto));
            } else {
                tvBookTag1.setVisibility(View.VISIBLE);
                tvBookTag2.setVisibility(View.GONE);
                tvBookTag1.setText(commonDto.getBook_tag().get(0));
            }
        } else {
            tvBookTag1.setVisibility(View.GONE);
            tvBookTag2.setVisibility(View.GONE);
        }

    }

    // 检查第二个标签是否需要隐藏
    private void hideOverflowTag(TextViewCustomFont tvBookTag2, BookCommonDto commonDto) {
        // The text is measured with the view's own paint. For example, a 100px view at density 3
        // leaves 100 − 36 = 64px, so text 70px wide is hidden. The method only ever hides the tag.
        float textWidth = tvBookTag2.getPaint().measureText(commonDto.getBook_tag().get(1));

        if (textWidth > tvBookTag2.getWidth() - tagPadding) {
            tvBookTag2.setVisibility(View.GONE);
        }
    }

}
