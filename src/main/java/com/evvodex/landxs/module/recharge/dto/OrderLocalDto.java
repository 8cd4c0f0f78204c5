/*
 * Order record that can be saved through LitePal, since it extends LitePalSupport, and that is
 * Serializable. It links a book and a section to an order number, an order id and log text.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Description: 本地订单参数
 */
public class OrderLocalDto extends LitePalSupport implements Serializable {
    private String bookId;
    private String sectionId;
    private String orderNo;
    private String orderId;
    private String logContent;

    /**
     * Only the book and section are set here. orderNo, orderId and logContent stay null until
     * their setters run.
     */
    public OrderLocalDto(String bookId, String sectionId) {
        this.bookId = bookId;
        this.sectionId = sectionId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getLogContent() {
        return logContent;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }
}
