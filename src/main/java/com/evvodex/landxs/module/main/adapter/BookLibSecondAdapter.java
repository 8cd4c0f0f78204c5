/*
 * Lays out rows of up to three books each, packed in a GirdLayoutDto, and numbers every book by
 * its place in the whole list. For each cell, convert hides the cell when its book is null;
 * otherwise it fills the cover, title, first tag, rank number and discount badge. It then points
 * each cell's click at the listener given to setOnClickListener. A rank is derived as row position
 * × 3 + slot, so the list must be in rank order, and every row before the last must be full for
 * the numbers to stay continuous. The adapter also opts into the library's load-more support.
 */
package com.evvodex.landxs.module.main.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.main.dto.GirdLayoutDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.MyMathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookLibSecondAdapter extends BaseQuickAdapter<GirdLayoutDto, BaseViewHolder> implements LoadMoreModule {
    /**
     * Single receiver for cell taps. It stays null until setOnClickListener is called, and until
     * then the dispatch methods drop every tap.
     */
    private OnClickListener mOnClickListener;
    /**
     * Badge backgrounds for slots 1, 2 and 3, used only on the first row and indexed by slot minus
     * one, so the array must keep exactly three entries.
     */
    private final int[] bgColor = new int[]{R.mipmap.ic_lib_num_1, R.mipmap.ic_lib_num_2, R.mipmap.ic_lib_num_3};

    public BookLibSecondAdapter() {
        super(R.layout.item_book_lib_second_list);
    }

    /**
     * Forwards a tap on the first cell as that cell's book. The tap is dropped when no listener is
     * set or the slot is empty. dispatchItem2Click and dispatchItem3Click do the same for the
     * second and third slots.
     */
    private void dispatchItem1Click(GirdLayoutDto data, View view) {
        if (null == mOnClickListener) return;
        if (null != data.getItemDto1()) {
            mOnClickListener.itemClick(data.getItemDto1());
        }
    }

    private void dispatchItem2Click(GirdLayoutDto data, View view) {
        if (null == mOnClickListener) return;
        if (null != data.getItemDto2()) {
            mOnClickListener.itemClick(data.getItemDto2());
        }
    }

    private void dispatchItem3Click(GirdLayoutDto data, View view) {
        if (null == mOnClickListener) {
            return;
        }
        if (null != data.getItemDto3()) {
            mOnClickListener.itemClick(data.getItemDto3());
        }
    }

    /**
     * Replaces any earlier listener. The dispatch methods read the field when a tap happens, so a
     * listener set after binding still receives taps.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GirdLayoutDto item) {

        // Both GONE and VISIBLE are set explicitly because holders are recycled: a holder that hid
        // a cell for a short row must show it again for a full one.
        if (item.getItemDto1() == null) {
            helper.getView(R.id.cl_book_bg_1).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.cl_book_bg_1).setVisibility(View.VISIBLE);
            BookCoverUtils.setRoundIv(item.getItemDto1().getBook_pic(), helper.getView(R.id.iv_book_cover_1));
            // The tag text and its visibility use the same three checks: list not null, list not
            // empty, first entry not empty. The rank is position × 3 + 1, so row 0 shows 1 and row
            // 2 shows 7. Only row 0 gets the bgColor badge; later rows share one plain background.
            helper.setText(R.id.tv_book_name_1, item.getItemDto1().getTitle())
                    .setText(R.id.tv_book_tag_1, item.getItemDto1().getBook_tag() != null && item.getItemDto1().getBook_tag().size() > 0 && !TextUtils.isEmpty(item.getItemDto1().getBook_tag().get(0)) ? item.getItemDto1().getBook_tag().get(0) : "")
                    .setVisible(R.id.tv_book_tag_1, item.getItemDto1().getBook_tag() != null && item.getItemDto1().getBook_tag().size() > 0 && !TextUtils.isEmpty(item.getItemDto1().getBook_tag().get(0)))
                    .setText(R.id.tv_pos_1, helper.getAdapterPosition() * 3 + 1 + "")
                    .setBackgroundResource(R.id.tv_pos_1, helper.getAdapterPosition() < 1 ? bgColor[0] : R.drawable.shape_left_rec_807673);

            // A null, empty or "0" discount hides the badge. Any other value shows it again, which
            // a recycled holder needs.
            if (item.getItemDto1().getDiscount() == null
                    || item.getItemDto1().getDiscount().isEmpty()
                    || item.getItemDto1().getDiscount().equals("0")) {
                helper.setGone(R.id.iv_book_discount1, true);
            } else {
                // The badge text is the dialog_reader_discount format string filled with
                // MyMathUtils.sub applied to "100" and the discount string.
                helper.setGone(R.id.iv_book_discount1, false)
                        .setText(R.id.iv_book_discount1, String.format(getContext().getResources().getString(R.string.dialog_reader_discount), MyMathUtils.sub("100", item.getItemDto1().getDiscount())));
            }
        }

        if (item.getItemDto2() == null) {
            helper.getView(R.id.cl_book_bg_2).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.cl_book_bg_2).setVisibility(View.VISIBLE);
            BookCoverUtils.setRoundIv(item.getItemDto2().getBook_pic(), helper.getView(R.id.iv_book_cover_2));
            // Same binding as the first cell with slot offset 2, so row 0 shows 2 with the second
            // badge and row 1 shows 5.
            helper.setText(R.id.tv_book_name_2, item.getItemDto2().getTitle())
                    .setText(R.id.tv_book_tag_2, item.getItemDto2().getBook_tag() != null && item.getItemDto2().getBook_tag().size() > 0 && !TextUtils.isEmpty(item.getItemDto2().getBook_tag().get(0)) ? item.getItemDto2().getBook_tag().get(0) : "")
                    .setVisible(R.id.tv_book_tag_2, item.getItemDto2().getBook_tag() != null && item.getItemDto2().getBook_tag().size() > 0 && !TextUtils.isEmpty(item.getItemDto2().getBook_tag().get(0)))
                    .setText(R.id.tv_pos_2, helper.getAdapterPosition() * 3 + 2 + "")
                    .setBackgroundResource(R.id.tv_pos_2, helper.getAdapterPosition() < 1 ? bgColor[1] : R.drawable.shape_left_rec_807673);

            if (item.getItemDto2().getDiscount() == null
                    || item.getItemDto2().getDiscount().isEmpty()
                    || item.getItemDto2().getDiscount().equals("0")) {
                helper.setGone(R.id.iv_book_discount2, true);
            } else {
                helper.setGone(R.id.iv_book_discount2, false)
                        .setText(R.id.iv_book_discount2, String.format(getContext().getResources().getString(R.string.dialog_reader_discount), MyMathUtils.sub("100", item.getItemDto2().getDiscount())));
            }
        }

        if (item.getItemDto3() == null) {
            helper.getView(R.id.cl_book_bg_3).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.cl_book_bg_3).setVisibility(View.VISIBLE);
            BookCoverUtils.setRoundIv(item.getItemDto3().getBook_pic(), helper.getView(R.id.iv_book_cover_3));
            // Slot offset 3: row 0 shows 3 with the third badge, and row 1 shows 6.
            helper.setText(R.id.tv_book_name_3, item.getItemDto3().getTitle())
                    .setText(R.id.tv_book_tag_3, item.getItemDto3().getBook_tag() != null && item.getItemDto3().getBook_tag().size() > 0 && !TextUtils.isEmpty(item.getItemDto3().getBook_tag().get(0)) ? item.getItemDto3().getBook_tag().get(0) : "")
                    .setVisible(R.id.tv_book_tag_3, item.getItemDto3().getBook_tag() != null && item.getItemDto3().getBook_tag().size() > 0 && !TextUtils.isEmpty(item.getItemDto3().getBook_tag().get(0)))
                    .setText(R.id.tv_pos_3, helper.getAdapterPosition() * 3 + 3 + "")
                    .setBackgroundResource(R.id.tv_pos_3, helper.getAdapterPosition() < 1 ? bgColor[2] : R.drawable.shape_left_rec_807673);


            if (item.getItemDto3().getDiscount() == null
                    || item.getItemDto3().getDiscount().isEmpty()
                    || item.getItemDto3().getDiscount().equals("0")) {
                helper.setGone(R.id.iv_book_discount3, true);
            } else {
                helper.setGone(R.id.iv_book_discount3, false)
                        .setText(R.id.iv_book_discount3, String.format(getContext().getResources().getString(R.string.dialog_reader_discount), MyMathUtils.sub("100", item.getItemDto3().getDiscount())));
            }
        }


        // Listeners are reattached on every bind and capture this row's item, so a recycled holder
        // forwards taps for the row it now shows. A cell hidden with GONE cannot be tapped.
        helper.getView(R.id.cl_book_bg_1).setOnClickListener(view -> dispatchItem1Click(item, view));
        helper.getView(R.id.cl_book_bg_2).setOnClickListener(view -> dispatchItem2Click(item, view));
        helper.getView(R.id.cl_book_bg_3).setOnClickListener(view -> dispatchItem3Click(item, view));
    }

    /**
     * Returns the library's stock BaseLoadMoreModule for this adapter, with no custom behaviour.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Receives the book of the tapped cell. It is never called with null, because empty slots are
     * filtered out before dispatch.
     */
    public interface OnClickListener {
        void itemClick(BookCommonDto book);
    }
}
