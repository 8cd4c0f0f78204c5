/*
 * One recharge product for a multi-type list. It holds coin amounts and bonuses, prices, VIP and
 * task counters, a store price, and subscription-offer details. Implementing MultiItemEntity lets
 * a BaseMultiItemQuickAdapter choose each row's layout from getItemType, which returns the type
 * field. isSupportType accepts only types 1, 2 and 3, and getRealDiscount returns either the bonus
 * percentage or the discount depending on discount_type. Everything else is plain field access
 * with no validation.
 */
package com.evvodex.landxs.module.recharge.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.evvodex.common.dto.GoogleSubPeriod;

import java.io.Serializable;

/**
 * Description: 充值
 */
public class RechargeDto implements MultiItemEntity, Serializable {
    /**
     * Returned by getRealDiscount when discount_type is 2.
     */
    private float discount;
    /**
     * Returned by getRealDiscount when discount_type is 1.
     */
    private float give_coin_percentage;
    /**
     * Coin amounts are ints here, unlike the string amounts in the payment verification result. No
     * method adds them up, so total_gold_coins is just whatever value was set.
     */
    private int coin;
    private int give_coin;
    private int total_gold_coins;
    /**
     * Ad, chapter and consecutive-day counters. No method in this class combines them or checks
     * one against another.
     */
    private int complete_ad;
    private int ad_num;
    private int complete_chapter;
    private int unlock_chapter;
    private int continuous_days;
    private int days_total_coins;
    private int continuous_coin;
    private int tips;
    /**
     * Doubles as the list item type, since getItemType and getType both return it.
     */
    private int type;
    private int vip_policy;
    /**
     * Read only by getRealDiscount, where any value other than 1 or 2 makes the result 0.
     */
    private int discount_type;
    private int vip_type;
    private int tips_type;
    /**
     * price, recharge_price_usd, original_price and googlePrice are all strings, and none of them
     * is parsed or compared here.
     */
    private String price;
    private String recharge_price_usd;
    private String introduction;
    private String title;
    private String product_id;
    private String tips_content;
    private boolean isCurrentVip;
    /**
     * Starts false until setMaxDiscount is called.
     */
    private boolean isMaxDiscount = false;
    private String id;
    private String original_price;
    private boolean isMarket;// 是否是营销

    //Google
    private String productType;
    /**
     * Written only through setGooglePrice. It is independent of price, and neither field updates
     * the other.
     */
    private String googlePrice;

    private String symbol;
    /** Coin packs: 1 weekly, 2 monthly, 3 yearly. */
    private int pack_type;
    /** A paid coin pack: days left, and whether today's coins are still to claim. */
    private int current_count;
    private boolean can_sign;

    /**
     * pack_type, current_count and can_sign have getters but no setters in this class, so none of
     * its methods write them. They read 0 or false unless they are filled by other means.
     */
    public int getPackType() {
        return pack_type;
    }

    public int getCurrentCount() {
        return current_count;
    }

    public boolean isCanSign() {
        return can_sign;
    }

    /** A subscription's introductory offer: 1 free trial, 2 discounted price, for sub_offer_period. */
    private int sub_offer_type;
    private GoogleSubPeriod sub_offer_period;
    private String offer_price;
    private String offer_price_suffix;
    /** The regular subscription price and its billing period (1 week, 2 month, 3 year). */
    private String sub_price;
    private int sub_period_type;

    /**
     * The subscription offer and regular-price fields also have only getters. getSubOfferPeriod
     * returns the stored GoogleSubPeriod reference, or null if none was filled in.
     */
    public int getSubOfferType() {
        return sub_offer_type;
    }

    public GoogleSubPeriod getSubOfferPeriod() {
        return sub_offer_period;
    }

    public String getOfferPrice() {
        return offer_price;
    }

    public String getOfferPriceSuffix() {
        return offer_price_suffix;
    }

    public String getSubPrice() {
        return sub_price;
    }

    public int getSubPeriodType() {
        return sub_period_type;
    }

    public int getAd_num() {
        return ad_num;
    }

    public int getCoin() {
        return coin;
    }

    public int getComplete_ad() {
        return complete_ad;
    }

    public int getComplete_chapter() {
        return complete_chapter;
    }

    public int getContinuous_coin() {
        return continuous_coin;
    }

    public int getContinuous_days() {
        return continuous_days;
    }

    public int getDays_total_coins() {
        return days_total_coins;
    }

    public float getDiscount() {
        return discount;
    }

    public int getDiscount_type() {
        return discount_type;
    }

    public int getGive_coin() {
        return give_coin;
    }

    public float getGive_coin_percentage() {
        return give_coin_percentage;
    }

    // Google Price
    public String getGooglePrice() {
        return googlePrice;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Required by MultiItemEntity. The adapter uses this value to choose the row layout, so
     * changing type changes how the item is displayed.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }

    public String getProductType() {
        return productType;
    }

    public String getProduct_id() {
        return product_id;
    }

    // 1: 赠送比例, 2: 折扣
    public float getRealDiscount() {
        // Example: with give_coin_percentage 0.2 and discount 0.8, discount_type 1 returns 0.2 and
        // discount_type 2 returns 0.8. discount_type 0 or 3 returns 0 whatever the other two hold.
        if (discount_type == 1) {
            return give_coin_percentage;
        } else if (discount_type == 2) {
            return discount;
        }
        return 0;
    }

    public String getRecharge_price_usd() {
        return recharge_price_usd;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getTips() {
        return tips;
    }

    public String getTips_content() {
        return tips_content;
    }

    public int getTips_type() {
        return tips_type;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_gold_coins() {
        return total_gold_coins;
    }

    public int getType() {
        return type;
    }

    public int getUnlock_chapter() {
        return unlock_chapter;
    }

    public int getVip_policy() {
        return vip_policy;
    }

    public int getVip_type() {
        return vip_type;
    }

    public boolean isCurrentVip() {
        return isCurrentVip;
    }

    public boolean isMarket() {
        return isMarket;
    }

    public boolean isMaxDiscount() {
        return isMaxDiscount;
    }

    /**
     * Calls getItemType up to three times. Types 1, 2 and 3 pass, so a product of type 0 or 4 is
     * reported as unsupported.
     */
    public boolean isSupportType() {
        return getItemType() == 1 || getItemType() == 2 || getItemType() == 3;
    }

    public void setAd_num(int ad_num) {
        this.ad_num = ad_num;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setComplete_ad(int complete_ad) {
        this.complete_ad = complete_ad;
    }

    public void setComplete_chapter(int complete_chapter) {
        this.complete_chapter = complete_chapter;
    }

    public void setContinuous_coin(int continuous_coin) {
        this.continuous_coin = continuous_coin;
    }

    public void setContinuous_days(int continuous_days) {
        this.continuous_days = continuous_days;
    }

    public void setCurrentVip(boolean currentVip) {
        isCurrentVip = currentVip;
    }

    public void setDays_total_coins(int days_total_coins) {
        this.days_total_coins = days_total_coins;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDiscount_type(int discount_type) {
        this.discount_type = discount_type;
    }

    public void setGive_coin(int give_coin) {
        this.give_coin = give_coin;
    }

    public void setGive_coin_percentage(float give_coin_percentage) {
        this.give_coin_percentage = give_coin_percentage;
    }

    public void setGooglePrice(String googlePrice) {
        this.googlePrice = googlePrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMarket(boolean market) {
        isMarket = market;
    }

    public void setMaxDiscount(boolean maxDiscount) {
        isMaxDiscount = maxDiscount;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRecharge_price_usd(String recharge_price_usd) {
        this.recharge_price_usd = recharge_price_usd;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTips(int tips) {
        this.tips = tips;
    }

    public void setTips_content(String tips_content) {
        this.tips_content = tips_content;
    }

    public void setTips_type(int tips_type) {
        this.tips_type = tips_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_gold_coins(int total_gold_coins) {
        this.total_gold_coins = total_gold_coins;
    }

    /**
     * Because getItemType returns this field, setting it also changes the adapter layout and the
     * result of isSupportType.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUnlock_chapter(int unlock_chapter) {
        this.unlock_chapter = unlock_chapter;
    }

    public void setVip_policy(int vip_policy) {
        this.vip_policy = vip_policy;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }
}
