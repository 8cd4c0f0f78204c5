/*
 * Binds promotion rows with title, subtitle and a buy label showing the store price, or the USD
 * price when the store price is empty. A mark view appears only on the last row.
 */
package com.evvodex.landxs.module.recharge.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VipPromotionAdapter extends BaseQuickAdapter<RechargeDto, BaseViewHolder> {
    public VipPromotionAdapter() {
        super(R.layout.item_vip_promotion);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RechargeDto item) {

        helper.setText(R.id.tv_vip_promotion_title, item.getTitle())
                .setText(R.id.tv_vip_promotion_sub_title, item.getIntroduction());
        // Falls back to the USD price field, not the general price field the other adapters use.
        helper.setText(R.id.tv_buy, TextUtils.isEmpty(item.getGooglePrice()) ? item.getRecharge_price_usd() : item.getGooglePrice());
        // setVisible hides the mark without freeing its space, and only the row at position size −
        // 1 shows it, e.g. index 2 of 3 rows.
        helper.setVisible(R.id.tv_recharge_mark, helper.getBindingAdapterPosition() == getData().size() - 1);
    }
}
