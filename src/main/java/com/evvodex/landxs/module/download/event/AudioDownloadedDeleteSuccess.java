package com.evvodex.landxs.module.download.event;

import com.evvodex.common.event.IEvent;

/**
 * 下载音频列表-下载成功的列表-点击了删除
 */
public class AudioDownloadedDeleteSuccess implements IEvent {

}
