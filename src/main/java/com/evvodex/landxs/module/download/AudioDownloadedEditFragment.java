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

import com.applovin.impl.sdk.u_2;
import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;
import com.evvodex.landxs.widget.TextViewCustomFont;

import adapter.AudioDownloadedEditAdapter;
import databinding.FragmentAudioDownloadedEditBinding;
import decoration.SpaceItemDecoration;
import editpresenter.AudioDownloadedEditPresenter;
import editview.AudioDownloadedEditView;
import utils.DisplayUtils;

import java.util.List;

/**
 * Editable grid of downloaded audio. List and delete results come back through the view callbacks
 * and are applied on the UI thread.
 */
public class AudioDownloadedEditFragment extends BaseFragment implements AudioDownloadedEditView {

    public AudioDownloadedEditAdapter adapter;
    public static final int DEFAULT_INT = 0;

    @Override
    public final void loadData() {
        AudioDownloadedEditPresenter presenter = (AudioDownloadedEditPresenter) this.mPresenter;
        // Loads the downloaded audio list on the presenter's executor
        AudioDownloadedEditPresenter.executor.execute(new androidx.constraintlayout.helper.widget.a_2(presenter, 16));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Three-column grid with a null item animator, so selection toggles redraw at once.
        // Spacing is given in dp and converted to pixels for the current display.
        this.adapter = new AudioDownloadedEditAdapter();
        ((FragmentAudioDownloadedEditBinding) this.mBinding).ryEdit.setLayoutManager(new GridLayoutManager((Context) this.mActivity, 3));
        ((FragmentAudioDownloadedEditBinding) this.mBinding).ryEdit.setItemAnimator(null);
        ((FragmentAudioDownloadedEditBinding) this.mBinding).ryEdit.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(4.0F), DisplayUtils.dpToPx(8.0F), DisplayUtils.dpToPx(4.0F), DisplayUtils.dpToPx(8.0F)));
        ((FragmentAudioDownloadedEditBinding) this.mBinding).ryEdit.setAdapter(adapter);
        // The select-all button below keeps its state in its view tag as a Boolean, starting
        // unselected.
        this.adapter.onItemSelectListener = new u_2(this, 14);

        ((FragmentAudioDownloadedEditBinding) this.mBinding).tvSelectAll.setTag(false);
        ((FragmentAudioDownloadedEditBinding) this.mBinding).tvSelectAll.setOnClickListener(new w0.c_2(this));
        ((FragmentAudioDownloadedEditBinding) this.mBinding).tvHistoryDelete.setOnClickListener(new w0.d(this));
    }

    @Override
    public final BasePresenter createPresenter() {
        // The view is attached before the presenter is returned, so presenter callbacks have a
        // target from the start.
        BasePresenter<AudioDownloadedEditView> presenter = new AudioDownloadedEditPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public final void onDeleteSuccess() {
        // Deletion may finish off the main thread. If there is no activity, the result is dropped.
        if (this.mActivity != null) {
            this.mActivity.runOnUiThread(new androidx.constraintlayout.helper.widget.a_2(this, 15));
        }

    }

    @Override
    public final void onDownloadedAudioListLoaded(List<AudioDetailInfo> audioVodDetailBeans) {
        // The list loads on the presenter executor, so the update is posted to the UI thread. It
        // is skipped once the fragment has no activity.
        Activity activity = this.mActivity;
        if (activity != null) {
            activity.runOnUiThread(new androidx.constraintlayout.motion.widget.a_2(18, this, audioVodDetailBeans));
        }

    }

    @Override
    public final ViewBinding initViewBinding(ViewGroup container) {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_audio_downloaded_edit, container, false);
        // ll_bottom must exist in the layout even though the binding does not keep it.
        if ((LinearLayout) ViewBindings.a(R.id.ll_bottom, rootView) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_bottom)));
        }
        RecyclerView ryEdit = (RecyclerView) ViewBindings.a(R.id.ry_edit, rootView);
        if (ryEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ry_edit)));
        }
        TextViewCustomFont tvHistoryDelete = (TextViewCustomFont) ViewBindings.a(R.id.tv_history_delete, rootView);
        if (tvHistoryDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_history_delete)));
        }
        TextViewCustomFont tvSelectAll = (TextViewCustomFont) ViewBindings.a(R.id.tv_select_all, rootView);
        if (tvSelectAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_select_all)));
        }
        View vLine = ViewBindings.a(R.id.v_line, rootView);
        if (vLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.v_line)));
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        return new FragmentAudioDownloadedEditBinding((ConstraintLayout) rootView, ryEdit, tvHistoryDelete, tvSelectAll, vLine);
    }
}
