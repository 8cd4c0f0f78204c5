/*
 * Shows one ranked book per row with cover, title, its first tag if it has one, and a numbered
 * badge for the top three rows. The rank comes only from the holder's adapter position and not
 * from the book data, so the order of the list handed to the adapter is the ranking.
 */
package com.evvodex.landxs.module.main.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookLibRankingAdapter extends BaseQuickAdapter<BookCommonDto, BaseViewHolder> {

    public BookLibRankingAdapter() {
        super(R.layout.item_book_lib_ranking_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookCommonDto item) {
        BookCoverUtils.setRoundIv(item.getBook_pic(), helper.getView(R.id.iv_book_cover));

        helper.setText(R.id.tv_book_name, item.getTitle());

        // Only the first entry of the tag list is used. A null list, an empty list, or a null or
        // empty first entry all leave tag as "". For example, tags ["", "Fantasy"] show no tag at
        // all.
        String tag = "";
        if (item.getBook_tag() != null && !item.getBook_tag().isEmpty()) {
            if (!TextUtils.isEmpty(item.getBook_tag().get(0))) {
                tag = item.getBook_tag().get(0);
            }
        }
        helper.setText(R.id.tv_book_tag, tag);
        // INVISIBLE rather than GONE keeps the tag's space reserved, so the row's layout does not
        // shift when a book has no tag.
        helper.getView(R.id.tv_book_tag)
                .setVisibility(!TextUtils.isEmpty(tag) ? View.VISIBLE : View.INVISIBLE);


        // 设置排名 前三名
        int ranking_position = helper.getAdapterPosition();

        // Positions 0, 1 and 2 carry the badges "1", "2" and "3". Every other position hides the
        // badge, and a recycled holder clears its old badge here too.
        if (ranking_position == 0) {
            helper.getView(R.id.tv_ranking_position).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_ranking_position, "1");
            helper.setBackgroundResource(R.id.tv_ranking_position, R.drawable.shape_ranking_item_bg_1);
        } else if (ranking_position == 1) {
            helper.getView(R.id.tv_ranking_position).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_ranking_position, "2");
            helper.setBackgroundResource(R.id.tv_ranking_position, R.drawable.shape_ranking_item_bg_2);
        } else if (ranking_position == 2) {
            helper.getView(R.id.tv_ranking_position).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_ranking_position, "3");
            helper.setBackgroundResource(R.id.tv_ranking_position, R.drawable.shape_ranking_item_bg_3);
        } else {
            helper.getView(R.id.tv_ranking_position).setVisibility(View.GONE);
        }


    }

}
