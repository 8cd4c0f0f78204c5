package com.evvodex.landxs.module.video.view;

import com.evvodex.landxs.module.main.dto.UserTotalUnclaimedCoin;
import com.evvodex.landxs.module.video.dto.UnLockVideoDto;
import com.evvodex.landxs.module.video.dto.VideoDetailInfo;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;

/**
 * Results of the video play screen: details, play credentials, unlocks, shelf and coins.
 */
public interface VideoPlayDetailView extends BaseVideoView {

    void onGetVideoInfoSuccess(VideoDetailInfo videoDetailInfo);

    void onGetVideoInfoFailed(int code, String message);

    void onGetVideoStsInfoSuccess(AliyunStsInfo aliyunStsInfo);

    void onGetVideoStsInfoFailed(int code, String message);

    void onUnlockVideoSuccess(int pos, UnLockVideoDto unLockVideoDto);

    void onUnlockVideoFailed(int code, String message);

    void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto videoAdUnlockFinishDto);

    void onVideoAdUnlockFailed(int code, String msg);

    void onUserTotalUnclaimedCoin(UserTotalUnclaimedCoin unclaimedCoin);

    void onUserTotalUnclaimedCoinFailed(int code, String message);

    void addVideoRackSuccess();

    void addVideoRackFailed(int code, String message);
}
