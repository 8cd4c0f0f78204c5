/*
 * Lists ad-watching tasks in a full-screen, non-cancelable dialog whose title shows watched
 * against total views. newInstance stores the list in the arguments. initView copies it into
 * taskAdList, binds the adapter and computes the title. updateData replaces the list and
 * recomputes. Taps report the tapped item and its position to the OnClickListener.
 */
package com.evvodex.landxs.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogTaskReadAdBinding;
import com.evvodex.landxs.module.main.adapter.TaskReadAdListDialogAdapter;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务看广告弹窗
 */
public class TaskReadAdDialog extends BaseDialog<DialogTaskReadAdBinding> {
    public List<TaskReadAdDto> taskAdList = new ArrayList<>();
    private TaskReadAdListDialogAdapter mTaskReadAdListAdapter;
    private OnClickListener onClickListener;

    private void initAdRy() {
        mViewBinding.ryReadAdList.setLayoutManager(new LinearLayoutManager(getContext()));
        mTaskReadAdListAdapter = new TaskReadAdListDialogAdapter();
        mViewBinding.ryReadAdList.setAdapter(mTaskReadAdListAdapter);
        // The data is loaded by initData before this runs, so the adapter and title start from the
        // argument list.
        mTaskReadAdListAdapter.setOnItemClickListener((adapter, view, position) -> notifyItemClick(adapter, view, position));
        mTaskReadAdListAdapter.setList(taskAdList);
        updateTitle(taskAdList);
    }

    /**
     * 点击其中一个,回调给监听
     */
    private void notifyItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (onClickListener != null) {
            // Passes the position as well, so the host can refer to the tapped row when it calls
            // updateData.
            onClickListener.onClick((TaskReadAdDto) adapter.getData().get(position), position);
        }
    }

    private void initData() {
        if (getArguments() != null) {
            // Unchecked cast from the Serializable argument. If it is null, the list keeps
            // whatever it already holds.
            List<TaskReadAdDto> taskAds = (List<TaskReadAdDto>) getArguments().getSerializable("taskAds");
            if (taskAds != null) {
                taskAdList.clear();
                taskAdList.addAll(taskAds);
            }
        }
    }

    private void initListener() {
        mViewBinding.ivClose.setOnClickListener(v -> dismissDialog(v));
    }

    private void dismissDialog(View view) {
        dismiss();
    }


    public interface OnClickListener {
        void onClick(TaskReadAdDto bean, int position);
    }

    /**
     * 创建实例方法
     */
    public static TaskReadAdDialog newInstance(ArrayList<TaskReadAdDto> taskAds) {
        TaskReadAdDialog f = new TaskReadAdDialog();
        Bundle args = new Bundle();
        args.putSerializable("taskAds", taskAds);
        f.setArguments(args);
        return f;
    }

    private void updateTitle(List<TaskReadAdDto> list) {
        int total = 0;
        int surplus = 0;
        if (list != null) {
            for (TaskReadAdDto bean : list) {
                // Watched views are taskCount minus surplus_count, summed over items. For example,
                // (5 tasks, 2 left) and (3, 3) give 3 watched of 8.
                surplus += bean.getTaskCount() - bean.getSurplus_count();
                total += bean.getTaskCount();
            }
        }
        // The resource needs two integer placeholders: watched count first, total second.
        mViewBinding.tvDialogTitle.setText(String.format(getString(R.string.page_task_ad_dialog_title), surplus, total));
    }


    @Override
    public void initView() {

        // initData must precede initAdRy, which hands taskAdList to the adapter.
        initData();
        initAdRy();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The status-bar setup runs on each start, then the window is centered and stretched to
        // full screen.
        ImmersionBar.with(this).init();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    // 数据变化时调用
    public void updateData(List<TaskReadAdDto> newList) {
        // Valid only after initView has created the adapter. It refills the shared list, then
        // redraws the title from it.
        taskAdList.clear();
        taskAdList.addAll(newList);
        mTaskReadAdListAdapter.setList(taskAdList);
        updateTitle(taskAdList);
    }

    @Override
    public DialogTaskReadAdBinding initViewBinding() {
        return DialogTaskReadAdBinding.inflate(getLayoutInflater());
    }
}
