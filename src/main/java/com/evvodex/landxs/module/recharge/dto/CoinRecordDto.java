/*
 * Data holder for a coin record list. A wrapper carries a list of entries, and each entry is a
 * flat bean of amounts, a title, a timestamp and a type code, with plain getters and setters and
 * no logic.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.util.List;

/**
 * Description: 金币记录
 */
public class CoinRecordDto {

    /**
     * Null until setItems is called. The list is stored by reference, so changes the caller makes
     * to it show through getItems.
     */
    private List<CoinRecordItem> items;

    public List<CoinRecordItem> getItems() {
        return items;
    }

    public void setItems(List<CoinRecordItem> items) {
        this.items = items;
    }

    /**
     * Fields are public and also have accessors, so they can be read or written either way. coin
     * and coin_num are strings and are not parsed here.
     */
    public static class CoinRecordItem {
        public String coin;
        public String coin_num;
        public String title;
        public long add_time;
        public int type;

        public long getAdd_time() {
            return add_time;
        }

        public String getCoin() {
            return coin;
        }

        public String getCoin_num() {
            return coin_num;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setCoin_num(String coin_num) {
            this.coin_num = coin_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
