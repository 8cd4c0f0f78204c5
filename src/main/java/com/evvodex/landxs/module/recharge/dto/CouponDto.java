/*
 * Describes one user coupon: its discount, expiry, usability flag and the recharge products it
 * applies to. It is Serializable, so it can be passed whole. The two single-product getters are
 * not plain reads. Before returning, each sets type 1 on the held RechargeDto, so every caller
 * gets that type and the shared object keeps it.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.io.Serializable;
import java.util.List;

public class CouponDto implements Serializable {
    /**
     * 优惠券id
     */
    private String coupon_id;

    private int create_time;

    /**
     * 优惠
     */
    private int discount;
    /**
     * 过期日期时间戳
     */
    private long expire_time;
    /**
     * 优惠券过期类型
     */
    private int expire_type;
    /**
     * 原价折扣对应的商品
     */
    private RechargeDto firstOriginalProduct;
    /**
     * 用户优惠券记录id
     */
    private int id;
    /**
     * 优惠券是否可以使用
     */
    private boolean is_can;
    private int is_use;
    /**
     * 原价折扣对应的商品集合
     */
    private List<RechargeDto> original_product;
    private List<RechargeDto> product;
    /**
     * 折后价折扣对应的商品
     */
    private RechargeDto product_disc;
    private int suitable;
    private String title;
    private int type;

    public final String getCouponId() {
        return coupon_id;
    }

    public final int getDiscount() {
        return discount;
    }

    public final long getExpireTime() {
        return expire_time;
    }

    public final RechargeDto getFirstOriginalProduct() {
        // Setting type 1 changes the stored object itself, so the change lasts for anyone else
        // holding this RechargeDto. When the field is null, nothing is set and null is returned.
        RechargeDto rechargeDto = firstOriginalProduct;
        if (rechargeDto != null) {
            rechargeDto.setType(1);
        }

        return firstOriginalProduct;
    }

    public final int getId() {
        return id;
    }

    public final List<RechargeDto> getOriginalProduct() {
        return original_product;
    }

    /**
     * This follows the same rule as getFirstOriginalProduct: a non-null product is given type 1 in
     * place before it is returned.
     */
    public final RechargeDto getProductDisc() {
        RechargeDto rechargeDto = product_disc;
        if (rechargeDto != null) {
            rechargeDto.setType(1);
        }

        return product_disc;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isCan() {
        return is_can;
    }

    public final void setFirstOriginalProduct(RechargeDto rechargeDto) {
        this.firstOriginalProduct = rechargeDto;
    }

    public final void setProductDisc(RechargeDto rechargeDto) {
        this.product_disc = rechargeDto;
    }
}
