/*
 * Shows downloaded audio as a three-column grid in which the user picks items and deletes them.
 * Loading and deleting run on the presenter's static executor, and the presenter answers through
 * onDownloadedAudioListLoaded and onDeleteSuccess, which hop back to the UI thread before touching
 * the adapter. The adapter's selection callback keeps the select-all tag and the delete button's
 * enabled state in step with the current selection. After a delete the fragment clears the
 * selection, posts AudioDownloadedDeleteSuccess so AudioDownloadedFragment reloads, and reloads
 * its own list.
 */
package com.evvodex.landxs.module.download;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentAudioDownloadedEditBinding;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;
import com.evvodex.landxs.module.download.event.AudioDownloadedDeleteSuccess;
import com.evvodex.landxs.widget.TextViewCustomFont;

import java.util.List;

public class AudioDownloadedEditFragment extends BaseFragment implements AudioDownloadedEditView {

    /**
     * Created in initView, so it is null before the view is initialised and the presenter
     * callbacks depend on that order.
     */
    public AudioDownloadedEditAdapter adapter;
    public static final int DEFAULT_INT = 0;

    @Override
    public final void loadData() {
        // mPresenter is the object built by initPresenter, so the cast holds; the load runs off
        // the UI thread and its result comes back through onDownloadedAudioListLoaded.
        AudioDownloadedEditPresenter presenter = (AudioDownloadedEditPresenter) this.mPresenter;
        // Loads the downloaded audio list on the presenter's executor
        AudioDownloadedEditPresenter.executor.execute(presenter::loadDownloadedAudioList);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        this.adapter = new AudioDownloadedEditAdapter();
        ((FragmentAudioDownloadedEditBinding) this.mViewBinding).ryEdit.setLayoutManager(new GridLayoutManager((Context) this.mContext, 3));
        ((FragmentAudioDownloadedEditBinding) this.mViewBinding).ryEdit.setItemAnimator(null);
        ((FragmentAudioDownloadedEditBinding) this.mViewBinding).ryEdit.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(4.0F), SizeUtil.dp2px(8.0F), SizeUtil.dp2px(4.0F), SizeUtil.dp2px(8.0F)));
        ((FragmentAudioDownloadedEditBinding) this.mViewBinding).ryEdit.setAdapter(adapter);
        // Marks select-all only when at least one item is selected and every item is, so 3 of 3
        // gives true, 2 of 3 gives false and 0 of 0 gives false, and the delete button is enabled
        // for any count above zero.
        this.adapter.onItemSelectListener = selectedCount -> {
            ((FragmentAudioDownloadedEditBinding) this.mViewBinding).tvSelectAll.setTag(selectedCount > 0 && selectedCount == adapter.getData().size());
            ((FragmentAudioDownloadedEditBinding) this.mViewBinding).tvHistoryDelete.setEnabled(selectedCount > 0);
        };

        ((FragmentAudioDownloadedEditBinding) this.mViewBinding).tvSelectAll.setTag(false);
        ((FragmentAudioDownloadedEditBinding) this.mViewBinding).tvSelectAll.setOnClickListener(v -> {
            // Flips the stored state, so a tag of false selects everything and a tag of true
            // clears the selection.
            boolean selectAll = !(Boolean) v.getTag();
            this.adapter.selectAll(selectAll);
            // Saves the new state so that the next click toggles it back.
            v.setTag(selectAll);
        });
        ((FragmentAudioDownloadedEditBinding) this.mViewBinding).tvHistoryDelete.setOnClickListener(v -> {
            // The selection is read on the UI thread before the work moves to the executor, and an
            // empty selection sends no delete request.
            List<AudioDetailInfo> selected = this.adapter.getSelectedList();
            if (!selected.isEmpty()) {
                AudioDownloadedEditPresenter.executor.execute(() -> ((AudioDownloadedEditPresenter) this.mPresenter).deleteDownloadedAudio(selected));
            }
        });
    }

    @Override
    public final BasePresenter initPresenter() {
        // The view is attached before the presenter is returned, so the presenter's callbacks can
        // reach this fragment.
        BasePresenter<AudioDownloadedEditView> presenter = new AudioDownloadedEditPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public final void onDeleteSuccess() {
        // The callback arrives from the executor thread, so it does nothing once the fragment has
        // no activity, and otherwise it posts to the UI thread.
        if (this.mContext != null) {
            this.mContext.runOnUiThread(() -> {
                // Clears the selection first, then tells other screens about the delete, then
                // reloads, so the grid refills from the stored data with nothing selected.
                this.adapter.clearSelection();
                BusManager.getBus().post(new AudioDownloadedDeleteSuccess());
                loadData();
            });
        }

    }

    @Override
    public final void onDownloadedAudioListLoaded(List<AudioDetailInfo> audioVodDetailBeans) {
        Activity activity = this.mContext;
        if (activity != null) {
            // Swaps the list in on the UI thread and drops the result when no activity is
            // attached.
            activity.runOnUiThread(() -> this.adapter.setList(audioVodDetailBeans));
        }

    }

    @Override
    public final ViewBinding initViewBinding(ViewGroup container) {
        // Each required child is looked up, and a missing one throws NullPointerException naming
        // its resource; ll_bottom is only checked for presence and is not passed to the binding.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_audio_downloaded_edit, container, false);
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bottom) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_bottom)));
        }
        RecyclerView ryEdit = ViewBindings.findChildViewById(rootView, R.id.ry_edit);
        if (ryEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ry_edit)));
        }
        TextViewCustomFont tvHistoryDelete = ViewBindings.findChildViewById(rootView, R.id.tv_history_delete);
        if (tvHistoryDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_history_delete)));
        }
        TextViewCustomFont tvSelectAll = ViewBindings.findChildViewById(rootView, R.id.tv_select_all);
        if (tvSelectAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_select_all)));
        }
        View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line);
        if (vLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.v_line)));
        }
        // The root of fragment_audio_downloaded_edit must be a ConstraintLayout, or this cast
        // throws.
        return new FragmentAudioDownloadedEditBinding((ConstraintLayout) rootView, ryEdit, tvHistoryDelete, tvSelectAll, vLine);
    }
}
