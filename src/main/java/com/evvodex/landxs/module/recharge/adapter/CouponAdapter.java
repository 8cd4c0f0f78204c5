/*
 * Binds each CouponDto to a row of the recharge record layout, reusing its title, time and coin
 * text views for title, expiry and discount.
 */
package com.evvodex.landxs.module.recharge.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvodex.common.utils.DateUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.CouponDto;

/**
 * One coupon per row: its title, expiry date and discount.
 */
public class CouponAdapter extends BaseQuickAdapter<CouponDto, BaseViewHolder> {

    public CouponAdapter() {
        super(R.layout.item_recharge_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CouponDto item) {
        holder.setText(R.id.tv_recharge_record_title, item.getTitle());
        // Expiry is treated as seconds; multiplying by 1000L converts it to milliseconds in long
        // arithmetic.
        holder.setText(R.id.tv_recharge_record_time, DateUtils.formatDate(item.getExpireTime() * 1000L, "yyyy-MM-dd HH:mm"));
        // A discount of 15 shows as 15%.
        holder.setText(R.id.tv_recharge_record_coin, item.getDiscount() + "%");
    }
}
