/*
 * Binds the sign-in day list shown in a dialog. Each day shows either a today label or its own
 * title, a "+" coin reward that turns grey once signed, and an icon chosen by signed state and by
 * whether it is the last day.
 */
package com.evvodex.landxs.module.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.UserSignDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DialogSignListAdapter extends BaseQuickAdapter<UserSignDto.UserSignItem, BaseViewHolder> implements LoadMoreModule {
    /**
     * Pixel paddings are computed once per adapter from dp values and used to inset the icon
     * differently for each state.
     */
    private final int dp5 = SizeUtil.dp2px(5.0F);
    private final int dp3 = SizeUtil.dp2px(3.0F);

    public DialogSignListAdapter() {
        super(R.layout.item_dialog_sign_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, UserSignDto.UserSignItem userSignItem) {
        baseViewHolder.setText(R.id.tv_sign_day, userSignItem.isToday() ? getContext().getResources().getString(R.string.page_task_sign_today) : userSignItem.getSign_title());
        baseViewHolder.setText(R.id.tv_sign_reward, "+" + userSignItem.getReward_gold_coin());
        // Signed days use color_dbdbdb and unsigned days use color_2c2f33.
        baseViewHolder.setTextColor(R.id.tv_sign_reward, ContextCompat.getColor(getContext(), userSignItem.isIs_sign() ? R.color.color_dbdbdb : R.color.color_2c2f33));
        ImageView iconView = baseViewHolder.getView(R.id.iv_sign_pic);
        // 是否签到(false:否 true:是)
        if (userSignItem.isIs_sign()) {
            baseViewHolder.setImageResource(R.id.iv_sign_pic, R.mipmap.ic_task_sign_finish);
            // Each branch sets its own padding, because a reused icon view keeps the padding of
            // the state it last showed.
            iconView.setPadding(dp5, dp5, dp5, dp5);
        } else {
            // 最后一天显示礼包
            if (baseViewHolder.getAdapterPosition() == getData().size() - 1) {
                baseViewHolder.setImageResource(R.id.iv_sign_pic, R.mipmap.ic_task_sign_gift);
                iconView.setPadding(0, 0, 0, 0);
            } else {
                baseViewHolder.setImageResource(R.id.iv_sign_pic, R.mipmap.ic_common_coin);
                iconView.setPadding(dp3, dp3, dp3, dp3);
            }
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
