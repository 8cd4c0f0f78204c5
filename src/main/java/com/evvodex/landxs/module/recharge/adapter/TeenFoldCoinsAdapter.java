/*
 * Binds coin bundle rows: a figure one tenth of total_gold_coins, the total, the coins given at
 * once, the daily coins and a price button. Clicks on tv_price are registered as child clicks, so
 * the list's child-click listener receives them rather than the row click.
 */
package com.evvodex.landxs.module.recharge.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TeenFoldCoinsAdapter extends BaseQuickAdapter<RechargeDto, BaseViewHolder> {
    public TeenFoldCoinsAdapter() {
        super(R.layout.item_teen_fold_coins_list);
        addChildClickViewIds(R.id.tv_price);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RechargeDto item) {
        // Shows a tenth of the total, e.g. a total of 5000 shows 500.
        helper.setText(R.id.tv_old_coin, String.valueOf(item.getTotal_gold_coins() / 10));
        helper.setText(R.id.tv_total_coin, String.valueOf(item.getTotal_gold_coins()));
        helper.setText(R.id.tv_instantly_coin, String.valueOf(item.getCoin()));
        helper.setText(R.id.tv_day_coin, String.valueOf(item.getContinuous_coin()));

        TextView mTvPrice = helper.getView(R.id.tv_price);
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and later the price text shrinks to fit, from 13 down to 1 in steps of 1,
            // with unit 2 meaning sp.
            mTvPrice.setAutoSizeTextTypeUniformWithConfiguration(1, 13, 1, 2);
        }
        // The store price wins when present; otherwise the server price is shown.
        mTvPrice.setText(TextUtils.isEmpty(item.getGooglePrice()) ? item.getPrice() : item.getGooglePrice());
    }
}
