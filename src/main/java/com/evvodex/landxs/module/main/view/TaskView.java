/*
 * Callbacks for the task centre. They cover sign-in, video and read ad tasks, community tasks,
 * rewards, discover books, banners, user info and email binding. Most requests have a success and
 * failure pair, with the failure carrying the server code and message. Merged task info and
 * discover books report failure without details. Several success callbacks carry extra values
 * alongside the result: an ad task with the sign list or a reward, a remind flag, an ad unit id
 * with a reward flag, or a reward type. The view can then handle each result for the case that
 * started it.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.dto.CommonBanner;
import com.evvodex.landxs.module.main.dto.SignDto;
import com.evvodex.landxs.module.main.dto.TaskCommunityDto;
import com.evvodex.landxs.module.main.dto.TaskGetRewardDto;
import com.evvodex.landxs.module.main.dto.TaskMergedResult;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.evvodex.landxs.module.main.dto.TaskVideoAdDto;
import com.evvodex.landxs.module.main.dto.UserSignDto;

import java.util.List;

public interface TaskView {

    void onGetSignListSuccess(UserSignDto data, TaskReadAdDto adTask);

    void onGetSignListFailed(int code, String msg);

    /**
     * The remind flag is passed back unchanged together with the sign result.
     */
    void onSignSuccess(SignDto data, boolean remind);

    void onSignFailed(int code, String msg);

    void onGetVideoAdTaskInfoSuccess(TaskVideoAdDto data, boolean remind);

    void onGetVideoAdTaskInfoFailed(int code, String msg);

    void onReceiveSignVideoAdSuccess(TaskGetRewardDto reward, TaskReadAdDto adTask);

    void onReceiveSignVideoAdFailed(int code, String msg);

    void onGetAdsListSuccess(List<TaskReadAdDto> data);

    void onGetAdsListFailed(int code, String msg);

    void onGetCommunityTaskListSuccess(List<TaskCommunityDto> data);

    void onGetCommunityTaskListFailed(int code, String msg);

    void onGetTaskAllInfoSuccess(TaskMergedResult data);

    void onGetTaskAllInfoFailed();

    void onGetDiscoverBookListSuccess(List<BookCommonDto> data);

    void onGetDiscoverBookListFailed();

    void onGetCommonBannerSuccess(List<CommonBanner> data);

    void onGetCommonBannerFailed(int code, String msg);

    void onStartAdTaskSuccess(TaskReadAdDto data);

    void onStartAdTaskFailed(int code, String msg);

    /**
     * Carries the ad unit id and a reward flag alongside the finished task data.
     */
    void onFinishAdTaskSuccess(TaskReadAdDto data, String adUnitId, boolean reward);

    void onFinishAdTaskFailed(int code, String msg);

    /**
     * The type value is passed back with the reward so the view can tell which reward it is.
     */
    void onRewardSuccess(TaskGetRewardDto data, int type);

    void onRewardFailed(int code, String msg);

    void onFinishCommunityTaskSuccess();

    void onFinishCommunityTaskFailed(int code, String msg);

    void onFinishVideoAdTaskSuccess(String adUnitId);

    void onFinishVideoAdTaskFailed(int code, String msg);

    void onUserInfoSuccess(UserDto data);

    void onUserInfoFailed(int code, String msg);

    /**
     * The bind failure callback has no matching bindEmail result type; success is only the
     * argument-free onBindEmailSuccess.
     */
    void onBindFailed(int code, String msg);

    void onBindEmailSuccess();
}
