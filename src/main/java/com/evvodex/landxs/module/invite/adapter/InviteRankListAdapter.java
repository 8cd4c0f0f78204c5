/*
 * Renders the invite ranking as item_rank rows, each with a circular avatar, a position number, a
 * nickname and reward coin text; unlike the person and reward adapters, it does not implement
 * LoadMoreModule.
 */
package com.evvodex.landxs.module.invite.adapter;


import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.invite.dto.InviteDetailDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InviteRankListAdapter extends BaseQuickAdapter<InviteDetailDto.RankDto, BaseViewHolder> {

    public InviteRankListAdapter() {
        super(R.layout.item_rank);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InviteDetailDto.RankDto item) {
        GlideUtils.loadCircleImg(item.getAvatar(), helper.getView(R.id.cv_rank_user_icon)
                , R.mipmap.ic_author_default_head);
        // The first three positions are highlighted with the primary color
        helper.setText(R.id.tv_rank_pos, helper.getAdapterPosition() + 1 + "").setText(R.id.tv_rank_user_name, item.getNickname())
                .setText(R.id.tv_rank_coin, item.getReward_gold_coin()).setTextColor(R.id.tv_rank_pos,
                ContextCompat.getColor(getContext(), helper.getAdapterPosition() > 2 ? R.color.color_111 : R.color.colorPrimary));
    }
}
