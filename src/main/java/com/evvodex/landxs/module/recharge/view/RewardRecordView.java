/*
 * Receives RewardRecordPresenter's result: the TaskRecordDto, or a failure signal with no error
 * details.
 */
package com.evvodex.landxs.module.recharge.view;

import com.evvodex.common.base.IBaseView;
import com.evvodex.landxs.module.recharge.dto.TaskRecordDto;

public interface RewardRecordView extends IBaseView {
        void onTaskFinishRecordList(TaskRecordDto dto);

        void onTaskFinishRecordFail();
}
