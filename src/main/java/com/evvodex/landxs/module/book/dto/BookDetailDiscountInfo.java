/*
 * Holds the discount data for a book detail. One constructor sets only the type and leaves
 * discount and times at zero. The other constructor fixes the type to 3 and fills the rate and
 * time window.
 */
package com.evvodex.landxs.module.book.dto;

public class BookDetailDiscountInfo {
    /**
     * 折扣类型，3=打折
     */
    private int discount_type;

    private float discount;

    /**
     * The start time is stored but this class has no getter for it.
     */
    private long discount_start_time;

    private long discount_end_time;

    public BookDetailDiscountInfo(int disCountType) {
        this.discount_type = disCountType;
    }

    public BookDetailDiscountInfo(float discount, long discount_start_time, long discount_end_time) {
        // Type 3 is the discount type named in the field comment, so this constructor always
        // yields a discount.
        this.discount_type = 3;
        this.discount = discount;
        this.discount_start_time = discount_start_time;
        this.discount_end_time = discount_end_time;
    }

    public final float getDiscount() {
        return discount;
    }

    public final long getDiscountEndTime() {
        return discount_end_time;
    }

    public final int getDiscountType() {
        return discount_type;
    }
}
