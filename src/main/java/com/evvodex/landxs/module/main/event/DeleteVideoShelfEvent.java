/*
 * Mutable event whose delete id and video-list JSON string are filled through Lombok setters after
 * construction.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

import lombok.Getter;
import lombok.Setter;

public class DeleteVideoShelfEvent implements IEvent {
    @Getter@Setter
    private String delId;
    @Getter@Setter
    private String videoListJson;

}
