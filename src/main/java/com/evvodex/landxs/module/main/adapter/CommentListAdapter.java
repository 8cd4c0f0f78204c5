/*
 * Binds a flat list of comment replies in one layout: avatar, nickname, relative time and the
 * comment text. Load-more support comes from the overridden factory.
 */
package com.evvodex.landxs.module.main.adapter;


import androidx.annotation.NonNull;

import com.evvodex.common.utils.DateUtils;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.CommentListDto;
import com.evvodex.landxs.widget.ExpandableTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommentListAdapter extends BaseQuickAdapter<CommentListDto.Items, BaseViewHolder> implements LoadMoreModule {
    public CommentListAdapter() {
        super(R.layout.item_comment_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CommentListDto.Items item) {
        GlideUtils.loadCircleImg(item.getAvatar(), baseViewHolder.getView(R.id.iv_user_avatar), R.mipmap.ic_comment_avatar_default);
        baseViewHolder.setText(R.id.tv_user_name, item.getNickname())
                .setText(R.id.tv_user_comment_time, DateUtils.getBeforeTime(getContext(), item.getCreate_time()));
        ExpandableTextView expandTextView = baseViewHolder.getView(R.id.tv_user_comment);
        // Allows up to 100 lines before the text collapses; unlike CommentAdapter, setText is
        // called here without an id.
        expandTextView.setMaxCollapsedLines(100);
        expandTextView.setText(item.getComment());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Same load-more factory as the other adapters in this package.
        return new BaseLoadMoreModule(adapter);
    }
}
