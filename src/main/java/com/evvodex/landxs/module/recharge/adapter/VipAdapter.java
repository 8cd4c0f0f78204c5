/*
 * Binds VIP plan cards, each sized to the screen width less 36dp, with title, description, price
 * and a struck-through original price rebuilt from the discount. A plan the user already holds
 * shows subscribed text instead of any price or discount marks. Other plans show the discount icon
 * and percentage only when the discount is non-zero.
 */
package com.evvodex.landxs.module.recharge.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VipAdapter extends BaseQuickAdapter<RechargeDto, BaseViewHolder> {
    /**
     * Computed once in the constructor, so a later screen-width change does not resize cards.
     */
    private final int itemWidth;

    public VipAdapter() {
        super(R.layout.item_vip);
        this.itemWidth = SizeUtil.getScreenWidth() - SizeUtil.dp2px(36f);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RechargeDto item) {
        // Written into the existing layout params on every bind, so recycled rows keep the same
        // width.
        helper.getView(R.id.cl_vip_item).getLayoutParams().width = itemWidth;

        helper.setText(R.id.tv_vip_title, item.getTitle());
        helper.setText(R.id.tv_vip_desc, item.getIntroduction());

        // 设置价格 - 使用GooglePrice
        helper.setText(R.id.tv_vip_price, TextUtils.isEmpty(item.getGooglePrice()) ? item.getPrice() : item.getGooglePrice());

        TextView original_price = helper.getView(R.id.tv_vip_original_price);
        original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        float originalPriceValue = Float.parseFloat(TextUtils.isEmpty(item.getOriginal_price()) ? "0" : item.getOriginal_price());
        // E.g. "5.99" with discount 0.4 gives 5.99 / 0.6 ≈ 9.98; a discount of 0 gives 0, which
        // hides the view below.
        float originalPrice = item.getDiscount() == 0 ? 0 : originalPriceValue / (1 - item.getDiscount());

        helper.setText(R.id.tv_vip_original_price, TextUtils.isEmpty(item.getOriginal_price()) ? "" : item.getSymbol() + String.format("%.2f", originalPrice));
        helper.setGone(R.id.tv_vip_original_price, originalPrice == 0);

        if (item.isCurrentVip()) {
            // For the current plan this hides the original price even when the step above showed
            // it.
            helper.setGone(R.id.tv_vip_original_price, true);
            helper.setGone(R.id.tv_vip_price, true);
            helper.setGone(R.id.tv_vip_subscribed_desc, false);
            helper.setGone(R.id.iv_vip_icon, true);
            helper.setGone(R.id.iv_vip_off_down, true);
            helper.setGone(R.id.tv_vip_discount, true);
        } else {
            helper.setGone(R.id.tv_vip_price, false);
            helper.setGone(R.id.tv_vip_subscribed_desc, true);

            // No discount means no icon, no arrow image and no percentage text.
            if (item.getDiscount() == 0) {
                helper.setGone(R.id.iv_vip_icon, true);
                helper.setGone(R.id.iv_vip_off_down, true);
                helper.setGone(R.id.tv_vip_discount, true);
            } else {
                helper.setGone(R.id.iv_vip_icon, false);
                helper.setGone(R.id.iv_vip_off_down, false);
                helper.setGone(R.id.tv_vip_discount, false);
                // The discount fraction becomes a truncated whole percent, e.g. 0.35 gives 35.
                helper.setText(R.id.tv_vip_discount, String.format(getContext().getString(R.string.page_recharge_discount_percentage), (int) (item.getDiscount() * 100)));
            }
        }
    }
}
