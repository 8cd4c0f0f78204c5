/*
 * Renders the summary card for one selected coin pack. The constructor inflates the layout, finds
 * its children and scales their text sizes, paddings, margins and icons to the screen width.
 * setCoinPackInfo later fills the texts, background image and tint colors from a RechargeDto,
 * chosen by its pack type 1, 2 or 3. That dto is kept in the public rechargeDto field, the only
 * state shared with showMoreBenefitsDialog. Tapping the see-more text or arrow opens
 * RechargeCoinPackMoreBenefitDialog with that dto, so setCoinPackInfo must have run with a
 * non-null dto before those taps do anything.
 */
package com.evvodex.landxs.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.landxs.utils.DisplayUtil;

import java.text.MessageFormat;

import com.evvodex.landxs.dialog.RechargeCoinPackMoreBenefitDialog;

public class CoinPackCurrentSelectInfoView extends ConstraintLayout {

    /**
     * Child views, found once in the constructor and never reassigned; the public finals let other
     * code read them directly.
     */
    public final ImageView typeBackground;
    public final TextView totalCoinText;
    public final TextView timeTypeText;
    public final TextView subTitleText;
    public final View divider;
    public final TextView benefitTitleText;
    public final TextView seeMoreText;
    public final ImageView seeMoreArrow;
    public final ImageView receiveHugeCoinsIcon;
    public final TextView receiveHugeCoinsText;
    public final ImageView specialProfileIcon;
    public final TextView specialProfileText;
    public final ImageView dailyCoinsIcon;
    public final TextView dailyCoinsText;
    public final ImageView moreBenefitsIcon;
    public final TextView moreBenefitsText;

    /**
     * Last value passed to setCoinPackInfo, null included; showMoreBenefitsDialog reads it when
     * see-more is tapped.
     */
    public RechargeDto rechargeDto;

    public CoinPackCurrentSelectInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the lookups below search this view's own children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_coin_pack_current_select_info, this);
        typeBackground = rootView.findViewById(R.id.iv_coin_pack_info_type_bg);
        totalCoinText = rootView.findViewById(R.id.tv_total_coin);
        timeTypeText = rootView.findViewById(R.id.tv_coin_pack_time_type);
        subTitleText = rootView.findViewById(R.id.tv_coin_pack_sub_title);
        divider = rootView.findViewById(R.id.iv_line);
        benefitTitleText = rootView.findViewById(R.id.tv_coin_pack_benefit_title);
        seeMoreText = rootView.findViewById(R.id.tv_see_more);
        seeMoreArrow = rootView.findViewById(R.id.iv_see_more_arrow);
        receiveHugeCoinsIcon = rootView.findViewById(R.id.iv_benefit_receive_huge_coins);
        receiveHugeCoinsText = rootView.findViewById(R.id.tv_benefit_receive_huge_coins);
        specialProfileIcon = rootView.findViewById(R.id.iv_benefit_special_profile);
        specialProfileText = rootView.findViewById(R.id.tv_benefit_special_profile);
        dailyCoinsIcon = rootView.findViewById(R.id.iv_benefit_daily_coins);
        dailyCoinsText = rootView.findViewById(R.id.tv_benefit_daily_coins);
        moreBenefitsIcon = rootView.findViewById(R.id.iv_benefit_more_benefits);
        moreBenefitsText = rootView.findViewById(R.id.tv_benefit_more_benefits);

        // Scale relative to a 343dp wide layout (screen width in dp minus 32)
        float scaleW = ((int) (DisplayUtil.getDisplayMetrics(context).widthPixels / DisplayUtil.getDisplayMetrics(context).density) - 32) * 1.0F / 343.0F;
        // Every size below is its design value times scaleW. For example a 1080 px wide screen at
        // density 2.75 is 392 dp after the int cast, giving (392 - 32) / 343 ≈ 1.0496, so this
        // text becomes about 19.94 sp and the 46 dp padding about 48.3 dp.
        totalCoinText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19 * scaleW);
        totalCoinText.setPadding(0, (int) (SizeUtil.dp2px(46.0F) * scaleW), 0, 0);
        timeTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11 * scaleW);
        subTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11 * scaleW);
        subTitleText.setPadding(0, (int) (SizeUtil.dp2px(8.0F) * scaleW), 0, 0);
        ((LayoutParams) divider.getLayoutParams()).topMargin = (int) (SizeUtil.dp2px(112.0F) * scaleW);
        // The margin is edited in place on ConstraintLayout params, which needs the divider to sit
        // directly in a ConstraintLayout; passing the same params back requests a new layout so
        // the margin takes effect.
        divider.setLayoutParams(divider.getLayoutParams());
        benefitTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13 * scaleW);
        benefitTitleText.setPadding(0, (int) (SizeUtil.dp2px(130.0F) * scaleW), 0, 0);
        seeMoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * scaleW);
        ((LayoutParams) receiveHugeCoinsIcon.getLayoutParams()).topMargin = (int) (SizeUtil.dp2px(16.0F) * scaleW);
        receiveHugeCoinsIcon.setLayoutParams(receiveHugeCoinsIcon.getLayoutParams());
        ((LayoutParams) specialProfileIcon.getLayoutParams()).topMargin = (int) (SizeUtil.dp2px(15.0F) * scaleW);
        specialProfileIcon.setLayoutParams(specialProfileIcon.getLayoutParams());
        // Scaling the icons only changes how they are drawn, not their measured size, so
        // neighbouring texts are still placed against the unscaled icon bounds.
        receiveHugeCoinsIcon.setScaleX(scaleW);
        receiveHugeCoinsIcon.setScaleY(scaleW);
        specialProfileIcon.setScaleX(scaleW);
        specialProfileIcon.setScaleY(scaleW);
        dailyCoinsIcon.setScaleX(scaleW);
        dailyCoinsIcon.setScaleY(scaleW);
        moreBenefitsIcon.setScaleX(scaleW);
        moreBenefitsIcon.setScaleY(scaleW);
        receiveHugeCoinsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11 * scaleW);
        specialProfileText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11 * scaleW);
        dailyCoinsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11 * scaleW);
        moreBenefitsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11 * scaleW);

        // Both the text and the arrow open the same dialog for this view.
        seeMoreText.setOnClickListener(v -> CoinPackCurrentSelectInfoView.showMoreBenefitsDialog(CoinPackCurrentSelectInfoView.this));
        seeMoreArrow.setOnClickListener(v -> CoinPackCurrentSelectInfoView.showMoreBenefitsDialog(CoinPackCurrentSelectInfoView.this));
    }

    /**
     * Does nothing until a non-null dto has been set. It also does nothing when the current
     * activity from StackActivityUtil is missing or not a BaseActivity, because the dialog is
     * shown through that activity's support fragment manager.
     */
    public static void showMoreBenefitsDialog(CoinPackCurrentSelectInfoView view) {
        if (view.rechargeDto != null) {
            Activity activity = StackActivityUtil.getInstance().getCurrent();
            if (activity != null && activity instanceof BaseActivity) {
                RechargeDto dto = view.rechargeDto;
                RechargeCoinPackMoreBenefitDialog dialog = new RechargeCoinPackMoreBenefitDialog();
                Bundle bundle = new Bundle();
                // The dto travels in the arguments Bundle under the key rechargeDto, so the dialog
                // must read it by that key, and RechargeDto has to be Serializable.
                bundle.putSerializable("rechargeDto", dto);
                dialog.setArguments(bundle);
                dialog.show(((BaseActivity) activity).getSupportFragmentManager(), "RechargeCoinPackMoreBenefitDialog");
            }
        }
    }

    /**
     * Stores the dto before the null check, so passing null leaves the previous texts and colors
     * on screen but turns the see-more taps into no-ops.
     */
    public void setCoinPackInfo(RechargeDto rechargeDto) {
        this.rechargeDto = rechargeDto;
        if (rechargeDto == null)
            return;

        // Pack types 1, 2 and 3 pick the backgrounds named weekly, month and year; any other type
        // keeps the weekly one, and every color below falls back to its type-1 value in the same
        // way.
        int typeBackgroundRes = R.mipmap.ic_coin_pack_info_weekly_bg;
        if (rechargeDto.getPackType() == 1) {
            typeBackgroundRes = R.mipmap.ic_coin_pack_info_weekly_bg;
        } else if (rechargeDto.getPackType() == 2) {
            typeBackgroundRes = R.mipmap.ic_coin_pack_info_month_bg;
        } else if (rechargeDto.getPackType() == 3) {
            typeBackgroundRes = R.mipmap.ic_coin_pack_info_year_bg;
        }
        typeBackground.setImageResource(typeBackgroundRes);

        // The total coin text and the benefit title use titleTextColor; every secondary text uses
        // subTitleTextColor.
        int titleTextColor;
        if (rechargeDto.getPackType() == 1) {
            titleTextColor = getContext().getResources().getColor(R.color.color_28557f);
        } else if (rechargeDto.getPackType() == 2) {
            titleTextColor = getContext().getResources().getColor(R.color.color_8d490a);
        } else if (rechargeDto.getPackType() == 3) {
            titleTextColor = getContext().getResources().getColor(R.color.color_7b2f2f);
        } else {
            titleTextColor = getContext().getResources().getColor(R.color.color_28557f);
        }

        int subTitleTextColor;
        if (rechargeDto.getPackType() == 1) {
            subTitleTextColor = getContext().getResources().getColor(R.color.color_cc28557f);
        } else if (rechargeDto.getPackType() == 2) {
            subTitleTextColor = getContext().getResources().getColor(R.color.color_cc8d490a);
        } else if (rechargeDto.getPackType() == 3) {
            subTitleTextColor = getContext().getResources().getColor(R.color.color_cc7b2f2f);
        } else {
            subTitleTextColor = getContext().getResources().getColor(R.color.color_cc28557f);
        }
        totalCoinText.setTextColor(titleTextColor);
        timeTypeText.setTextColor(subTitleTextColor);
        subTitleText.setTextColor(subTitleTextColor);

        benefitTitleText.setTextColor(titleTextColor);
        seeMoreText.setTextColor(subTitleTextColor);
        receiveHugeCoinsText.setTextColor(subTitleTextColor);
        specialProfileText.setTextColor(subTitleTextColor);
        dailyCoinsText.setTextColor(subTitleTextColor);
        moreBenefitsText.setTextColor(subTitleTextColor);

        // The total is the one-off coins plus the per-day coins over the run. For example coin
        // 100, continuous_coin 20 and 7 days give 20 * 7 + 100 = 240.
        int coin = rechargeDto.getCoin();
        int days = rechargeDto.getContinuous_days();
        int totalCoin = rechargeDto.getContinuous_coin() * days + coin;
        // MessageFormat formats the int with the default locale's number format, so 1200 appears
        // with a grouping separator, such as 1,200.
        totalCoinText.setText(MessageFormat.format("{0} {1}", totalCoin, getContext().getString(R.string.page_coin_gift_pack_total)));

        // Unlike the colors, an unknown pack type leaves this text empty instead of falling back
        // to the type-1 label.
        String timeTypeValue = "";
        if (rechargeDto.getPackType() == 1) {
            timeTypeValue = getContext().getString(R.string.page_coin_gift_pack_good_type_week);
        } else if (rechargeDto.getPackType() == 2) {
            timeTypeValue = getContext().getString(R.string.page_coin_gift_pack_good_type_month);
        } else if (rechargeDto.getPackType() == 3) {
            timeTypeValue = getContext().getString(R.string.page_coin_gift_pack_good_type_year);
        }
        timeTypeText.setText(timeTypeValue);

        // The arrow has its own tint table, while the four benefit icons take getTypeColor; both
        // map unknown types to the type-1 value.
        int seeMoreIconColor;
        if (rechargeDto.getPackType() == 1) {
            seeMoreIconColor = Color.parseColor("#CC28557F");
        } else if (rechargeDto.getPackType() == 2) {
            seeMoreIconColor = Color.parseColor("#CC8D490A");
        } else if (rechargeDto.getPackType() == 3) {
            seeMoreIconColor = Color.parseColor("#CC7B2F2F");
        } else {
            seeMoreIconColor = Color.parseColor("#CC28557F");
        }
        seeMoreArrow.setColorFilter(seeMoreIconColor);
        int iconColor1 = getTypeColor(rechargeDto.getPackType());
        receiveHugeCoinsIcon.setColorFilter(iconColor1);
        int iconColor2 = getTypeColor(rechargeDto.getPackType());
        specialProfileIcon.setColorFilter(iconColor2);
        int iconColor3 = getTypeColor(rechargeDto.getPackType());
        dailyCoinsIcon.setColorFilter(iconColor3);
        int iconColor4 = getTypeColor(rechargeDto.getPackType());
        moreBenefitsIcon.setColorFilter(iconColor4);
    }

    /**
     * Maps a pack type to the benefit-icon tint, returning the type-1 color for every value other
     * than 2 and 3; it is static, so it needs no view instance.
     */
    public static int getTypeColor(int type) {
        if (type == 1) {
            return Color.parseColor("#497097");
        } else if (type == 2) {
            return Color.parseColor("#A96D2C");
        } else if (type == 3) {
            return Color.parseColor("#A54E49");
        } else {
            return Color.parseColor("#497097");
        }
    }
}
