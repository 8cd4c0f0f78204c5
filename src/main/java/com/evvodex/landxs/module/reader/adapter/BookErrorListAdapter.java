/*
 * Lists error-report options from item_reader_error and lets the screen collect the ones marked
 * selected. Selection state lives only in each BookErrorDto, which convert reads to style the
 * title.
 */
package com.evvodex.landxs.module.reader.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.reader.dto.BookErrorDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BookErrorListAdapter extends BaseQuickAdapter<BookErrorDto, BaseViewHolder> {
    public BookErrorListAdapter() {
        super(R.layout.item_reader_error);
    }

    /**
     * Builds a new list, in adapter order, of only the selected items; it is empty when nothing is
     * selected.
     */
    public List<BookErrorDto> getAllSelectList() {

        List<BookErrorDto> beans = new ArrayList<>();
        for (BookErrorDto bookErrorDto: getData()){
            if (bookErrorDto.isSelect()){
                beans.add(bookErrorDto);
            }
        }

        return beans;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookErrorDto item) {
        // Selected items get colorPrimary text and the stroke background; all others get the plain
        // background and color_68686A text.
        helper.setText(R.id.tv_error_title, item.getTitle())
                .setBackgroundResource(R.id.tv_error_title, item.isSelect()
                        ? R.drawable.stroke_rect_ff6e33_5
                        : R.drawable.shape_rect_f5_bg_5)
                .setTextColor(R.id.tv_error_title,
                        ContextCompat.getColor(getContext(), item.isSelect()
                            ? R.color.colorPrimary
                            : R.color.color_68686A));

    }

}
