/*
 * Callbacks for the ad and reward task flow on a shelf group screen. They report the user's ad
 * display status, the start and finish of an ad task, claiming a reward, merged read and video
 * task info, and finishing a video ad task. Most failures carry a code and message; the merged
 * task info failure has none. A finished video ad task reports the ad unit id it belongs to.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.main.dto.TaskGetRewardDto;
import com.evvodex.landxs.module.main.dto.TaskMergedResult;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.evvodex.landxs.module.main.dto.UserAdDisplayStatus;

public interface ShelfGroupView {
    void onGetUserAdDisplayStatusSuccess(UserAdDisplayStatus data);

    void onGetUserAdDisplayStatusFailed(int code, String msg);

    void onStartAdTaskSuccess(TaskReadAdDto data);

    void onStartAdTaskFailed(int code, String msg);

    void onFinishAdTaskSuccess(TaskReadAdDto data);

    void onFinishAdTaskFailed(int code, String msg);

    void onRewardSuccess(TaskGetRewardDto data);

    void onRewardFailed(int code, String msg);

    void onGetReadAndVideoTaskInfoSuccess(TaskMergedResult data);

    void onGetReadAndVideoTaskInfoFailed();

    void onFinishVideoAdTaskSuccess(String adUnitId);

    void onFinishVideoAdTaskFailed(int code, String msg);
}
