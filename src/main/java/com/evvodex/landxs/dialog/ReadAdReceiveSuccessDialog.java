/*
 * Shows how many coins an ad or popup reward paid and offers one next step, chosen in a fixed
 * order. It offers another video ad when haveNextVideoAd is set, otherwise the first newcomer task
 * in the list, otherwise the next check-in day's reward. newInstance packs every input into the
 * arguments, and initView attaches the listeners before it fills the views. haveNextVideoAd and
 * newPlayTaskList are kept in fields so the next-step click takes the same branch the display
 * took. The caller learns the choice through OnClickListener.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogVideoAdReceiveSuccessBinding;
import com.evvodex.landxs.module.main.dto.TaskDto;
import com.evvodex.landxs.module.main.dto.UserSignDto;

import java.io.Serializable;
import java.util.List;

public class ReadAdReceiveSuccessDialog extends BaseDialog<DialogVideoAdReceiveSuccessBinding> {
    /**
     * Receives the next-step choice; when null, the next-step tap only dismisses.
     */
    private OnClickListener mOnClickListener;
    private boolean haveNextVideoAd = false;//是否存在下一个视频广告
    /**
     * Its first element is the task offered when no video ad follows; initView fills it for the
     * click handler.
     */
    private List<TaskDto> newPlayTaskList;

    /**
     * @param rewardCoin              本次阅读广告或弹窗奖励的金币数量
     * @param haveAd                  是否存在下一个视频广告
     * @param nextVideoAdRewardCoin   阅读完下一个广告奖励的金币数量
     * @param read_ad_success_tip     读后试看的提示
     * @param userSignDto             签到信息
     * @param pageTaskViewStatisticDto 新手任务列表
     */
    public static ReadAdReceiveSuccessDialog newInstance(int rewardCoin, boolean haveAd, int nextVideoAdRewardCoin, String read_ad_success_tip, UserSignDto userSignDto, List<TaskDto> pageTaskViewStatisticDto) {
        ReadAdReceiveSuccessDialog fragment = new ReadAdReceiveSuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("rewardCoin", rewardCoin);
        bundle.putBoolean("haveNextVideoAd", haveAd);
        bundle.putInt("nextVideoAdRewardCoin", nextVideoAdRewardCoin);
        bundle.putString("readAdTip", read_ad_success_tip);
        bundle.putSerializable("userSignDto", userSignDto);//用户签到信息
        // The list is cast to Serializable, so the caller has to pass a List implementation that
        // is serializable, such as ArrayList, or the cast throws.
        bundle.putSerializable("newPlayTaskList", (Serializable) pageTaskViewStatisticDto);//新手任务获取金币任务信息
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // The listeners read the fields only when clicked, by which time the rest of initView has
        // filled them.
        initListener();
        Bundle bundle = getArguments();
        if (bundle != null) {
            int rewardCoin = bundle.getInt("rewardCoin", 0);
            // Read without a default, so a missing key gives false and both display and click take
            // the non-ad branches.
            haveNextVideoAd = bundle.getBoolean("haveNextVideoAd");
            int nextVideoAdRewardCoin = bundle.getInt("nextVideoAdRewardCoin", 0);
            UserSignDto userSignDto = (UserSignDto) bundle.getSerializable("userSignDto");
            newPlayTaskList = (List<TaskDto>) bundle.getSerializable("newPlayTaskList");
            String read_ad_success_tip = bundle.getString("readAdTip");

            mViewBinding.tvCoinNum.setText(String.format(getString(R.string.coin_num_add_capital), String.valueOf(rewardCoin)));
            if (haveNextVideoAd) {
                // Ad branch: shows the next ad's coins. The tip view is made visible only for
                // non-empty tip text; otherwise it keeps the layout's own visibility.
                mViewBinding.tvNextStepCoin.setText("+" + nextVideoAdRewardCoin);
                // 是否展示读完该广告后的tip
                if (!TextUtils.isEmpty(read_ad_success_tip)) {
                    mViewBinding.tvTaskReadAdTip.setText(read_ad_success_tip);
                    mViewBinding.tvTaskReadAdTip.setVisibility(View.VISIBLE);
                }
            } else {
                mViewBinding.tvTaskReadAdTip.setVisibility(View.GONE);
                if (newPlayTaskList != null && !newPlayTaskList.isEmpty()) {
                    // Only the first task is offered; its title and reward coins fill the
                    // next-step row.
                    TaskDto taskViewStatistic = newPlayTaskList.get(0);
                    mViewBinding.tvNextStepContent.setText(taskViewStatistic.getTitle());
                    mViewBinding.ivNextStepCoin.setVisibility(View.VISIBLE);
                    mViewBinding.tvNextStepCoin.setVisibility(View.VISIBLE);
                    mViewBinding.tvNextStepCoin.setText("+" + taskViewStatistic.getReward_gold_coin());
                } else {
                    // Stays 0 when there is no check-in data, so the row then shows "+0".
                    int signGoldCoin = 0;
                    int currentSignIndex = 0;
                    //跳转签到，需要查询出下一天的
                    if (null != userSignDto && null != userSignDto.getItems() && !userSignDto.getItems().isEmpty()) {
                        //判断是否签到
                        for (int i = 0; i < userSignDto.getItems().size(); i++) {
                            UserSignDto.UserSignItem userSignItem = userSignDto.getItems().get(i);
                            // Marks each item whose check-in time equals the server's now time and
                            // writes isToday back onto the DTO; the next index is the one after
                            // today's, wrapping to 0. For example, with 7 items and today at index
                            // 6, 7 exceeds 6 so index 0 is used; with today at index 2 the result
                            // is 3. If no item matches, index 0 is kept.
                            userSignItem.isToday = userSignItem.getCheck_in_time().equals(userSignDto.getNow_time());
                            if (userSignItem.isToday) {
                                currentSignIndex = i + 1;
                                if (currentSignIndex > userSignDto.getItems().size() - 1) {
                                    currentSignIndex = 0;
                                }
                            }
                        }
                        //下一个签到的金币
                        UserSignDto.UserSignItem signItem = userSignDto.getItems().get(currentSignIndex);
                        signGoldCoin = signItem.getReward_gold_coin();
                    }
                    mViewBinding.tvNextStepContent.setText(getResources().getString(R.string.page_task_confirm));
                    mViewBinding.ivNextStepCoin.setVisibility(View.VISIBLE);
                    mViewBinding.tvNextStepCoin.setVisibility(View.VISIBLE);
                    mViewBinding.tvNextStepCoin.setText("+" + signGoldCoin);
                }
            }
        }
    }

    @Override
    public DialogVideoAdReceiveSuccessBinding initViewBinding() {
        return DialogVideoAdReceiveSuccessBinding.inflate(getLayoutInflater());
    }

    private void initListener() {
        // Close dismisses without notifying the listener and without the fast-click guard.
        mViewBinding.ivDialogClose.setOnClickListener(v -> {
            dismiss();
        });
        mViewBinding.llNextStep.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Dismisses before calling back, so the listener runs with the dialog already
                // closing.
                dismiss();
                //继续播放或任务跳转
                if (haveNextVideoAd) {
                    if (null != mOnClickListener) {
                        // The ad branch passes no task and the type "-2"; the task branch passes
                        // the first task and that task's own type.
                        mOnClickListener.onVideoAdOrGotoTask(null, "-2");
                    }
                } else {
                    // When the check-in row was shown because there are no tasks, no callback is
                    // made and the tap only dismisses.
                    if (null != mOnClickListener && null != newPlayTaskList && !newPlayTaskList.isEmpty()) {
                        mOnClickListener.onVideoAdOrGotoTask(newPlayTaskList.get(0), newPlayTaskList.get(0).getTask_type());
                    }
                }
            }
        });
    }

    public interface OnClickListener {
        void onVideoAdOrGotoTask(TaskDto taskViewStatistic, String task_type);
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

}
