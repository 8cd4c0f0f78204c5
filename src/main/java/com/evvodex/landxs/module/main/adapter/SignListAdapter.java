/*
 * Binds each sign-in day of a UserSignDto list into an item_sign_list row and attaches the
 * library's load-more module. Background and colors follow the item's is_sign flag, and the day
 * label follows its today flag. The last row in the data shows a gift icon instead of the coin
 * icon.
 */
package com.evvodex.landxs.module.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.UserSignDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SignListAdapter extends BaseQuickAdapter<UserSignDto.UserSignItem,
        BaseViewHolder> implements LoadMoreModule {

    public SignListAdapter() {
        super(R.layout.item_sign_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserSignDto.UserSignItem item) {

        // Unsigned days use the normal background, color_999999 day text and color_333333 reward
        // text. Signed days use the finish background with color_ff7323 and color_FFFFFF. A today
        // item shows page_task_sign_today instead of its sign_title.
        helper.setBackgroundResource(R.id.rl_bg, !item.isIs_sign() ?
                R.drawable.shape_rect_sign_normal_bg :
                R.drawable.shape_rect_sign_finish_bg)
                .setText(R.id.tv_sign_day, item.isToday() ?
                        getContext().getResources().getString(R.string.page_task_sign_today) :
                        item.getSign_title())
                .setTextColor(R.id.tv_sign_day, ContextCompat.getColor(getContext(),
                        !item.isIs_sign() ? R.color.color_999999 : R.color.color_ff7323))
                .setText(R.id.tv_sign_reward, "+" +item.getReward_gold_coin())
                .setTextColor(R.id.tv_sign_reward, ContextCompat.getColor(getContext(),
                        !item.isIs_sign() ? R.color.color_333333 : R.color.color_FFFFFF));

        // Both branches set both icons, so a recycled row never keeps the gift from an earlier
        // last position; with 7 items only position 6 shows the gift.
        if(helper.getAdapterPosition() == getData().size() - 1) {
            helper.getView(R.id.iv_coin).setVisibility(View.GONE);
            helper.getView(R.id.iv_gift).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_gift).setVisibility(View.GONE);
            helper.getView(R.id.iv_coin).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The library calls this to build the load-more helper bound to this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
