/*
 * Result of creating an order: creation time, order number and product id. All three are strings
 * with plain accessors and no logic, and each is null until set.
 */
package com.evvodex.landxs.module.recharge.dto;

/**
 * Description:创建订单
 */
public class OrderServiceDto {

    private String create_time;
    private String order_no;
    private String product_id;

    public String getCreate_time() {
        return create_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
