/*
 * Lists community-join tasks in a full-screen, non-cancelable dialog with a "claimed of total"
 * title. newInstance puts the list into the arguments. initView copies it into
 * taskCommunityDtoList, binds the adapter and draws the title. updateData later replaces the list
 * and recomputes the title. Item taps go to the OnClickListener with the tapped row's item.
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
import com.evvodex.landxs.databinding.DialogTaskCommunityBinding;
import com.evvodex.landxs.module.main.adapter.CommunityListAdapter;
import com.evvodex.landxs.module.main.dto.TaskCommunityDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心加入社区的弹窗
 */
public class TaskCommunityDialog extends BaseDialog<DialogTaskCommunityBinding> {
    /**
     * Shared backing list for the adapter and the title count. It is cleared and refilled in place
     * rather than reassigned.
     */
    public List<TaskCommunityDto> taskCommunityDtoList = new ArrayList<>();
    private CommunityListAdapter mCommunityListAdapter;
    private OnClickListener onClickListener;

    private void initData() {
        if (getArguments() != null) {
            @SuppressWarnings("unchecked")
            List<TaskCommunityDto> taskCommunityDtoList = (List<TaskCommunityDto>) getArguments().getSerializable("taskCommunityDtoList");
            if (taskCommunityDtoList != null) {
                this.taskCommunityDtoList.clear();
                this.taskCommunityDtoList.addAll(taskCommunityDtoList);
            }
        }
    }

    private void initListener() {
        mViewBinding.ivClose.setOnClickListener(v -> dismissDialog(v));
    }

    private void initRy() {
        mCommunityListAdapter = new CommunityListAdapter();
        mViewBinding.ryCommunityList.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.ryCommunityList.setAdapter(mCommunityListAdapter);
        // initData must run first, because the adapter receives taskCommunityDtoList here and the
        // title is computed from it right after.
        mCommunityListAdapter.setOnItemClickListener((adapter, view, position) -> notifyItemClick(adapter, view, position));
        mCommunityListAdapter.setList(taskCommunityDtoList);
        updateTitle(taskCommunityDtoList);
    }

    /**
     * 点击其中一个,回调给监听
     */
    private void notifyItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (onClickListener != null) {
            // Reads from the adapter's own data at the tapped position, so the item matches what
            // is displayed.
            onClickListener.onClick((TaskCommunityDto) adapter.getData().get(position));
        }
    }

    private void dismissDialog(View view) {
        dismiss();
    }


    public interface OnClickListener {
        void onClick(TaskCommunityDto bean);
    }

    public static TaskCommunityDialog newInstance(ArrayList<TaskCommunityDto> list) {
        TaskCommunityDialog f = new TaskCommunityDialog();
        Bundle args = new Bundle();
        args.putSerializable("taskCommunityDtoList", list);
        f.setArguments(args);
        return f;
    }

    private void updateTitle(List<TaskCommunityDto> list) {
        // A null list gives "0 of 0".
        int total = list != null ? list.size() : 0;
        int surplus = 0;
        if (list != null) {
            for (TaskCommunityDto bean : list) {
                // An item counts only when both task_status and receive_status equal "1". For
                // example, statuses ("1","1"), ("1","0") and ("0","1") give 1 of 3.
                if ("1".equals(bean.getTask_status())) {
                    if ("1".equals(bean.getReceive_status())) {
                        surplus++;
                    }
                }
            }
        }
        // The string resource must hold two integer placeholders, filled with the counted items
        // and then the total.
        mViewBinding.tvDialogTitle.setText(String.format(getString(R.string.page_task_community_dialog_title), surplus, total));
    }

    @Override
    public void initView() {
        // Order matters: data first, then the list and title, then the close listener.
        initData();
        initRy();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies the ImmersionBar status-bar setup each time the dialog starts, before the window
        // is sized to fill the screen.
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
    public void updateData(List<TaskCommunityDto> newList) {
        // Needs initView to have run first, since mCommunityListAdapter is created there. The list
        // is refilled in place, so the adapter and title share it.
        taskCommunityDtoList.clear();
        taskCommunityDtoList.addAll(newList);
        mCommunityListAdapter.setList(taskCommunityDtoList);
        updateTitle(taskCommunityDtoList);
    }

    @Override
    public DialogTaskCommunityBinding initViewBinding() {
        return DialogTaskCommunityBinding.inflate(getLayoutInflater());
    }
}
