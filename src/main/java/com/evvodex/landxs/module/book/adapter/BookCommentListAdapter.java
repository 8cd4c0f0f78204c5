/*
 * Binds comment rows with a round avatar, the nickname, a relative comment time, a star rating and
 * expandable text. It supports load-more paging, and the divider is hidden under the last comment.
 */
package com.evvodex.landxs.module.book.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.DateUtils;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.dto.BookCommentListDto;
import com.evvodex.landxs.widget.ExpandableTextView;
import com.evvodex.landxs.widget.RatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookCommentListAdapter extends BaseQuickAdapter<BookCommentListDto.ItemDto, BaseViewHolder> implements LoadMoreModule {
    public BookCommentListAdapter() {
        super(R.layout.item_book_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookCommentListDto.ItemDto item) {
        // A missing or failed avatar falls back to the default head image.
        ImageView ivAuthorIcon = holder.getView(R.id.cv_author_icon);
        GlideUtils.loadCircleImg(item.getAvatar(), ivAuthorIcon, R.mipmap.ic_author_default_head);

        holder.setText(R.id.tv_author_name, item.getNickname())
                .setText(R.id.tv_comment_time, DateUtils.getBeforeTime(getContext(), item.getComment_time()));

        RatingBar rbBar = holder.getView(R.id.rb_bar);
        // The rating bar only displays the score and takes no taps.
        rbBar.setClickable(false);
        // The star value is held as a string and converted to an int here.
        rbBar.setStar(NumFormatUtils.formatToInt(item.getStar()));

        ExpandableTextView expandDec = holder.getView(R.id.tv_comment_dec);
        expandDec.setText(item.getContent());

        // Example: with 5 comments, the row at adapter position 4 is the last one, so its divider
        // is hidden.
        boolean isLast = holder.getAdapterPosition() == getData().size() - 1;
        holder.setVisible(R.id.v_line, !isLast);
    }
}
