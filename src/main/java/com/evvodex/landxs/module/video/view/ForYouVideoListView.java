package com.evvodex.landxs.module.video.view;

import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;

import java.util.List;

/**
 * Results of the "for you" video list: the list, the play credentials and adding to the shelf.
 */
public interface ForYouVideoListView extends BaseVideoView {

    void onGetForYouVideoListSuccess(List<EpisodeVideoInfo> dataList);

    void onGetForYouVideoListFailed(int code, String message);

    void onGetVideoStsInfoSuccess(AliyunStsInfo stsInfo, boolean isStartPlay);

    void onGetVideoStsInfoFailed(int code, String message, boolean isStartPlay);

    void addVideoRackSuccess();

    void addVideoRackFailed(int code, String message);
}
