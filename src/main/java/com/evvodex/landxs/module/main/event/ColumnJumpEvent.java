/*
 * Event carrying a channel id and a column id; BookLibFragment selects the matching channel page
 * and scrolls that page to the column.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

import lombok.Getter;

public class ColumnJumpEvent implements IEvent {
    @Getter
    private String channel_id;
    @Getter
    private String column_id;

    public ColumnJumpEvent(String channel_id,String column_id) {
        this.channel_id = channel_id;
        this.column_id = column_id;
    }
}
