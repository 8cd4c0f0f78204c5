/*
 * Describes a titled group of payment methods, each with an icon, a type and an extra bonus ratio.
 * markMaxMoreItem flags the one with the largest ratio.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.util.List;

public class PMethodInfo {
    private List<ListBean> list;
    private String title;

    public final List<ListBean> getList() {
        return list;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Works in two passes. The first finds the largest more value, starting from 0; the second
     * marks the first item equal to it. For ratios 5, 10, 10, only the second item is marked. If
     * every ratio is negative, none is marked. Marks are never cleared.
     */
    public final void markMaxMoreItem() {
        if (list == null || list.isEmpty()) {
            return;
        }
        int maxMore = 0;
        for (ListBean w : list) {
            if (w.getMore() > maxMore) {
                maxMore = w.getMore();
            }
        }
        // only the first item with the largest value is marked
        for (ListBean w : list) {
            if (w.getMore() == maxMore) {
                w.markMax();
                break;
            }
        }
    }

    public static class ListBean {
        /**
         * 支付方标签icon
         */
        private String image;
        /**
         * 支付方多赠送比例
         */
        private int more;
        /**
         * 支付方标签类型
         */
        private int type;
        /**
         * 赠送最多的选项 需要使它有所不同
         */
        private boolean isMax;

        public final String getImage() {
            return image;
        }

        public final int getMore() {
            return more;
        }

        public final int getType() {
            return type;
        }

        public final boolean isMax() {
            return isMax;
        }

        public final void markMax() {
            isMax = true;
        }
    }
}
