/*
 * Bus event that carries an AliyunStsInfo; VideoListFragment applies it to its list player only
 * when the carried value is non-null, otherwise the player keeps its earlier credentials.
 */
package com.evvodex.landxs.module.video.event;

import com.evvodex.common.event.IEvent;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;

public class VideoStsInfoUpdateEvent implements IEvent {
    private AliyunStsInfo aliyunStsInfo;

    public VideoStsInfoUpdateEvent(AliyunStsInfo aliyunStsInfo) {
        this.aliyunStsInfo = aliyunStsInfo;
    }

    public AliyunStsInfo getAliyunStsInfo() {
        return aliyunStsInfo;
    }
}
