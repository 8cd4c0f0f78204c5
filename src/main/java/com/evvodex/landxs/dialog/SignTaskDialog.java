/*
 * Shows the daily sign-in calendar and switches it between a "sign now" state and a "signed"
 * state. newInstance packs the sign info and video-ad options into the arguments. initView reads
 * them back, marks today, works out today's and tomorrow's coin rewards, and fills a seven-column
 * grid. The host calls setSignSuccess after signing. That call is also remembered when it arrives
 * before the view exists, and initView repeats it. Each bottom-button tap reports an action string
 * to the OnClickListener, which the host must set beforehand.
 */
package com.evvodex.landxs.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvodex.common.utils.DateUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogSignTaskBinding;
import com.evvodex.landxs.module.main.adapter.DialogSignListAdapter;
import com.evvodex.landxs.module.main.dto.TaskDto;
import com.evvodex.landxs.module.main.dto.UserSignDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignTaskDialog extends BaseDialog<DialogSignTaskBinding> {
    private UserSignDto userSignDto;//签到信息
    private DialogSignListAdapter adapter;//列表adapter
    /**
     * Set only by setSignSuccess. It stays true even if the binding was null at that time, so
     * initView can redraw the success state later.
     */
    private boolean signSuccess = false;//是否是签到成功页面
    private int todayRewardCoin = 0;//今天领取的金币
    private int tommorrowRewardCoin = 0;//明天领取的金币
    /**
     * Final list whose contents are replaced in place. Only element 0 is ever used as the task to
     * jump to.
     */
    private final List<TaskDto> newPlayTaskList = new ArrayList<>();//首刷任务中选中的任务
    private OnClickListener mOnClickListener;
    private boolean isFromDialog = false;//是否从弹窗打开
    private boolean haveSignVideoAd = false;//是否有签证观看看广告领取奖励
    private int videoAdRewardCoin = 0;//看广告可以领取的金币
    private String readAdTip;//看广告tip文案

    /**
     * 初始化签到信息列表
     */
    private void initRy() {

        adapter = new DialogSignListAdapter();
        // Seven columns, so each week of sign items fills one grid row.
        mViewBinding.rvSignList.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mViewBinding.rvSignList.setAdapter(adapter);
    }

    /**
     * 关闭弹窗
     */
    private void dismissDialog(View view) {
        dismiss();
    }

    /**
     * @param signInfo       这里的签到信息
     * @param isFromDialog   是否是从弹窗打开
     * @param haveSignReadAd 签到弹窗首刷观看广告是否可以领取金币
     */
    public static SignTaskDialog newInstance(UserSignDto signInfo, boolean isFromDialog, boolean haveSignReadAd, int readAdRewardCoin, String readAdTip) {
        // Values go into the arguments Bundle rather than fields, so the fragment framework
        // restores them if the dialog is recreated.
        SignTaskDialog f = new SignTaskDialog();
        Bundle args = new Bundle();
        args.putSerializable("signInfo", signInfo);
        args.putBoolean("isFromDialog", isFromDialog);
        args.putBoolean("haveSignReadAd", haveSignReadAd);
        args.putInt("readAdRewardCoin", readAdRewardCoin);
        args.putString("readAdTip", readAdTip);
        f.setArguments(args);
        return f;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        mViewBinding.ivClose.setOnClickListener(v -> dismissDialog(v));
        mViewBinding.llCheckIn.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (mOnClickListener != null) {
                    // Before signing, a tap sends "-1" and leaves the dialog open for the success
                    // update. After signing, it sends "-2" when a video-ad reward exists,
                    // otherwise the first selected task and its type. It then dismisses even if
                    // neither branch fired.
                    if (!signSuccess) {
                        mOnClickListener.onSignOrGotoTask(null, "-1");
                    } else {
                        //是否有看广告需要领取的金币
                        if (haveSignVideoAd) {
                            mOnClickListener.onSignOrGotoTask(null, "-2");
                        } else if (!newPlayTaskList.isEmpty()) {//点击了去完成任务
                            mOnClickListener.onSignOrGotoTask(newPlayTaskList.get(0), newPlayTaskList.get(0).getTask_type());
                        }
                        dismiss();
                    }
                }

            }
        });
        initRy();
        // 获取传递的参数
        Bundle args = getArguments();
        if (args != null) {
            userSignDto = (UserSignDto) args.getSerializable("signInfo");
            isFromDialog = args.getBoolean("isFromDialog");
            haveSignVideoAd = args.getBoolean("haveSignReadAd");//是否是首刷有签到广告可以领取
            videoAdRewardCoin = args.getInt("readAdRewardCoin", 0);//签到广告可以领取的金币
            readAdTip = args.getString("readAdTip");//签到广告文案
            if (userSignDto != null && userSignDto.getItems() != null && !userSignDto.getItems().isEmpty()) {
                int index = 0;
                // Each item gets a short "M-dd" title parsed from its "yyyy-MM-dd" check-in date.
                // Matching today is a plain string compare against the server's now_time.
                for (int i = 0; i < userSignDto.getItems().size(); i++) {
                    UserSignDto.UserSignItem item = userSignDto.getItems().get(i);
                    //列表中的标题格式化
                    item.setSign_title(DateUtils.formatOneToOther(item.getCheck_in_time(), "yyyy-MM-dd", "M-dd"));
                    //如果是当天,计算当天和自己下个金币的数量
                    item.isToday = item.getCheck_in_time().equals(userSignDto.getNow_time());
                    if (item.isToday) {
                        // Tomorrow is the next item, wrapping to the start. With 7 items and today
                        // at i=6, index becomes 7, which is greater than 6, so it resets to 0. If
                        // no item matches today, index stays 0 and todayRewardCoin stays 0.
                        index = i + 1;
                        if (index > userSignDto.getItems().size() - 1) {
                            index = 0;
                        }
                        todayRewardCoin = item.getReward_gold_coin();
                    }
                }
                //明天可以领取的金币
                tommorrowRewardCoin = userSignDto.getItems().get(index).getReward_gold_coin();
                //底部可以领取的金币奖励
                mViewBinding.tvTodaySignReward.setText("+" + todayRewardCoin);
                adapter.setList(userSignDto.getItems());
            }
            //直接展示签到成功
            if (signSuccess) {
                setSignSuccess(new ArrayList<>(newPlayTaskList));
            }
            // Runs on every creation with arguments, so opening from the auto-popup is recorded
            // even when the sign list is empty.
            setTodayDialogShowCompleted();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchors the window to the top edge at full width. Height follows the content.
            params.gravity = Gravity.TOP;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // Back press and outside taps cannot close the dialog, so it leaves only by the close
            // icon or the bottom button.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * The action is "-1" for sign, "-2" for the video-ad reward, or the chosen task's
         * task_type.
         */
        void onSignOrGotoTask(TaskDto bean, String action);
    }

    /**
     * update ui
     *
     * @param newPlayTaskList 首刷任务中可选的任务
     */
    @SuppressLint("SetTextI18n")
    public void setSignSuccess(List<TaskDto> newPlayTaskList) {
        // The state and task list are stored before the binding check, so a call made before
        // initView is not lost.
        signSuccess = true;
        this.newPlayTaskList.clear();//先清空之前的任务
        if (!newPlayTaskList.isEmpty()) {//如果不为空,把新选的任务添加进来
            this.newPlayTaskList.addAll(newPlayTaskList);
        }
        if (mViewBinding == null) return;
        mViewBinding.tvSignTitle.setText(getResources().getString(R.string.dialog_task_sign_success));
        if (userSignDto.getItems() != null) {
            //将当前周期天标记为已签到
            if (userSignDto.getCycle_day() <= userSignDto.getItems().size() - 1)
                userSignDto.getItems().get(userSignDto.getCycle_day()).is_sign = true;
            adapter.setList(userSignDto.getItems());
        }
        //如果首刷任务为空,并且签到观看广告不可以领取金币,则直接领取
        if (this.newPlayTaskList.isEmpty() && !haveSignVideoAd) {
            mViewBinding.tvCheckIn.setText(getResources().getString(R.string.page_task_confirm));
            mViewBinding.ivNewPalyerRewardCoin.setVisibility(View.VISIBLE);
            mViewBinding.tvNewPalyerRewardCoin.setVisibility(View.VISIBLE);
            mViewBinding.tvNewPalyerRewardCoin.setText("+" + tommorrowRewardCoin);
            mViewBinding.tvTaskReadAdTip.setVisibility(View.GONE);
        } else {
            if (haveSignVideoAd) {//如果有看广告可以领取的奖励
                mViewBinding.tvCheckIn.setText(getResources().getString(R.string.page_task_read_articals));
                mViewBinding.ivNewPalyerRewardCoin.setVisibility(View.VISIBLE);
                mViewBinding.tvNewPalyerRewardCoin.setVisibility(View.VISIBLE);
                mViewBinding.tvNewPalyerRewardCoin.setText("+" + videoAdRewardCoin);
                if (!TextUtils.isEmpty(readAdTip)) {
                    mViewBinding.tvTaskReadAdTip.setText(readAdTip);
                    mViewBinding.tvTaskReadAdTip.setVisibility(View.VISIBLE);
                }
            } else {//如果首刷任务不为空,取第一个数据作为想要完成的任务
                // Reached only when the list is non-empty, because the first branch handles the
                // empty-and-no-ad case.
                TaskDto task = this.newPlayTaskList.get(0);
                mViewBinding.tvCheckIn.setText(task.getTitle());
                mViewBinding.ivNewPalyerRewardCoin.setVisibility(View.VISIBLE);
                mViewBinding.tvNewPalyerRewardCoin.setVisibility(View.VISIBLE);
                mViewBinding.tvNewPalyerRewardCoin.setText("+" + task.getReward_gold_coin());
                mViewBinding.tvTaskReadAdTip.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置今日已打开的弹窗
     */
    public void setTodayDialogShowCompleted() {
        // Only auto-popup openings are recorded. It stores a shown flag plus the day-of-year, so a
        // later check can compare the day against today.
        if (isFromDialog) {
            SpUtils.put("sign_dialog_show", true);
            SpUtils.put("sign_dialog_show_date", Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        }
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
        super.show(fragmentManager, str);
    }

    @Override
    public DialogSignTaskBinding initViewBinding() {
        return DialogSignTaskBinding.inflate(getLayoutInflater());
    }
}
