/*
 * Binds each invite reward record to an item_invite_reward row showing its explanation, its date
 * and its coin amount; as a LoadMoreModule it gets a BaseLoadMoreModule, so later pages can be
 * appended below.
 */
package com.evvodex.landxs.module.invite.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.DateUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.invite.dto.InviteRewardDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InviteRewardListAdapter extends BaseQuickAdapter<InviteRewardDto.ItemsDto, BaseViewHolder> implements LoadMoreModule {

    public InviteRewardListAdapter() {
        super(R.layout.item_invite_reward);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InviteRewardDto.ItemsDto item) {
        // DateUtils.formatDate reformats the create_time String with the pattern dd/MM/yyyy.
        // String.format puts the coin value into the coin_num_add resource, so that resource's
        // placeholder must accept a String argument.
        helper.setText(R.id.tv_reward_title, item.getReward_explain()).setText(R.id.tv_reward_time, DateUtils.formatDate(item.getCreate_time(), "dd/MM/yyyy"))
                .setText(R.id.tv_reward_coin, String.format(getContext().getResources().getString(R.string.coin_num_add), item.getReward_gold_coin()));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
