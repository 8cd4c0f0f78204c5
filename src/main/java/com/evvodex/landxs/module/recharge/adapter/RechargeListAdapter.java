/*
 * Renders recharge products as one of three card layouts, coin, VIP or ad-unlock, picked by the
 * row's item view type. The multi-item base class takes that type from each RechargeDto, and
 * convert passes the row to the matching convert method. Coin and VIP cards share the same pricing
 * steps: shown price, struck-through original price recomputed from the discount, and a percentage
 * badge chosen by discount_type. The coin card also shows the base coins and a bonus line. The ad
 * card fills in ad progress and free-chapter counts.
 */
package com.evvodex.landxs.module.recharge.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RechargeListAdapter extends BaseMultiItemQuickAdapter<RechargeDto, BaseViewHolder> {
    /**
     * These values must equal the item types the DTOs report, or a row gets no layout.
     */
    private static final int TYPE_COIN = 1;
    private static final int TYPE_VIP = 2;
    private static final int TYPE_AD_UNLOCK = 3;

    public RechargeListAdapter() {
        addItemType(TYPE_COIN, R.layout.item_recharge_card_coin);
        addItemType(TYPE_VIP, R.layout.item_recharge_card_vip);
        addItemType(TYPE_AD_UNLOCK, R.layout.item_recharge_card_ad);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RechargeDto item) {
        // A view type outside these three leaves the row unbound.
        switch (helper.getItemViewType()) {
            case TYPE_COIN:
                convertCoinLayout(helper, item);
                break;
            case TYPE_VIP:
                convertVipLayout(helper, item);
                break;
            case TYPE_AD_UNLOCK:
                convertAdUnlockLayout(helper, item);
                break;
        }
    }

    private void convertAdUnlockLayout(BaseViewHolder helper, RechargeDto item) {
        // 设置广告标题
        helper.setText(
                R.id.tv_ad_title,
                String.format(
                        getContext().getString(R.string.page_recharge_item_ad_title),
                        item.getAd_num(),
                        item.getComplete_ad(),
                        item.getAd_num()
                )
        );
        // 设置免费章节数量
        helper.setText(R.id.tv_free_chapter_num, String.format(getContext().getString(R.string.page_recharge_item_free_chapter), item.getComplete_chapter(), item.getUnlock_chapter()));
    }

    private void convertCoinLayout(BaseViewHolder helper, RechargeDto item) {
        helper.setText(R.id.tv_pay_coin, String.valueOf(item.getCoin()));
        // A bonus counts only for discount_type 1; any other type gives 0, and the next lines then
        // hide the reward text.
        int coinReward = (item.getDiscount_type() == 1) ? item.getGive_coin() : 0;
        helper.setText(R.id.tv_pay_reward, String.format(getContext().getString(R.string.coin_num_add_capital), String.valueOf(coinReward)));
        helper.setGone(R.id.tv_pay_reward, coinReward == 0);
        // 设置价格 - 使用GooglePrice
        helper.setText(R.id.tv_pay_balance, TextUtils.isEmpty(item.getGooglePrice()) ? item.getPrice() : item.getGooglePrice());

        TextView original_price = helper.getView(R.id.tv_original_price);
        // setFlags replaces the paint's flags, leaving strike-through as the only one set.
        original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // An empty original price parses as 0; a non-numeric string makes Float.parseFloat throw.
        float originalPriceValue = Float.parseFloat(TextUtils.isEmpty(item.getOriginal_price()) ? "0" : item.getOriginal_price());
        // Rebuilds the pre-discount price, e.g. "4.99" with discount 0.5 gives 4.99 / 0.5 = 9.98;
        // a discount of 0 gives 0, which hides the view.
        float originalPrice = (item.getDiscount() == 0) ? 0 : originalPriceValue / (1 - item.getDiscount());
        // "%.2f" rounds to two decimals in the default locale, e.g. 9.98 becomes "9.98" after the
        // symbol.
        helper.setText(R.id.tv_original_price, TextUtils.isEmpty(item.getOriginal_price()) ? "" : item.getSymbol() + String.format("%.2f", originalPrice));
        helper.setGone(R.id.tv_original_price, originalPrice == 0);

        // The badge background marks the product flagged as the largest discount.
        helper.setBackgroundResource(R.id.tv_pay_percent, item.isMaxDiscount() ? R.drawable.shape_recharge_item_percent_max : R.drawable.shape_recharge_item_percent_normal);

        // 设置赠送或折扣百分比
        if (item.getDiscount_type() == 1) {
            // The bonus fraction becomes a truncated whole percent, e.g. 0.255 gives 25; a value
            // of 0 or less hides the badge.
            helper.setGone(R.id.tv_pay_percent, item.getGive_coin_percentage() <= 0);
            helper.setText(R.id.tv_pay_percent, String.format(getContext().getResources().getString(R.string.add_percent), String.valueOf((int) (item.getGive_coin_percentage() * 100))));
        } else if (item.getDiscount_type() == 2) {
            // For discount_type 2 the badge shows the discount, e.g. 0.3 gives 30, and is hidden
            // when it is 0 or less.
            helper.setGone(R.id.tv_pay_percent, item.getDiscount() <= 0);
            helper.setText(R.id.tv_pay_percent, String.format(getContext().getResources().getString(R.string.minus_percent), String.valueOf((int) (item.getDiscount() * 100))));
        } else {
            // Any other discount_type hides the badge.
            helper.setGone(R.id.tv_pay_percent, true);
        }
    }

    /**
     * Same as the coin card except the title replaces the coin count and there is no bonus line.
     */
    private void convertVipLayout(BaseViewHolder helper, RechargeDto item) {
        helper.setText(R.id.tv_pay_coin, item.getTitle());

        // 设置价格 - 使用GooglePrice
        helper.setText(R.id.tv_pay_balance, TextUtils.isEmpty(item.getGooglePrice()) ? item.getPrice() : item.getGooglePrice());

        TextView original_price = helper.getView(R.id.tv_original_price);
        original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Same recomputation as the coin card: empty parses as 0, and a discount of 0 hides the
        // original price.
        float originalPriceValue = Float.parseFloat(TextUtils.isEmpty(item.getOriginal_price()) ? "0" : item.getOriginal_price());
        float originalPrice = (item.getDiscount() == 0) ? 0 : originalPriceValue / (1 - item.getDiscount());
        helper.setText(R.id.tv_original_price, TextUtils.isEmpty(item.getOriginal_price()) ? "" : item.getSymbol() + String.format("%.2f", originalPrice));
        helper.setGone(R.id.tv_original_price, originalPrice == 0);

        helper.setBackgroundResource(R.id.tv_pay_percent, item.isMaxDiscount() ? R.drawable.shape_recharge_item_percent_max : R.drawable.shape_recharge_item_percent_normal);

        // 设置赠送或折扣百分比
        if (item.getDiscount_type() == 1) {
            helper.setGone(R.id.tv_pay_percent, item.getGive_coin_percentage() <= 0);
            helper.setText(R.id.tv_pay_percent, String.format(getContext().getResources().getString(R.string.add_percent), String.valueOf((int) (item.getGive_coin_percentage() * 100))));
        } else if (item.getDiscount_type() == 2) {
            helper.setGone(R.id.tv_pay_percent, item.getDiscount() <= 0);
            helper.setText(R.id.tv_pay_percent, String.format(getContext().getResources().getString(R.string.minus_percent), String.valueOf((int) (item.getDiscount() * 100))));
        } else {
            helper.setGone(R.id.tv_pay_percent, true);
        }
    }
}
