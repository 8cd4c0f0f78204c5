/*
 * Bottom sheet that lists an audio chapter's timbre entries and reports the one the user taps.
 * newInstance puts the list and the vod type to preselect into the fragment arguments. initView
 * reads them back and closes at once if the list is null or empty; otherwise it filters and marks
 * the entries and hands them to the adapter. A tap dismisses the dialog, saves the audio id and
 * vod type through AudioUtils and calls the registered listener.
 */
package com.evvodex.landxs.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.landxs.databinding.DialogAudioTimbreSelectBinding;
import com.evvodex.landxs.module.audio.adapter.AudioTimbreSelectAdapter;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo.AudioChapterVodBean;
import com.evvodex.landxs.module.audio.utils.AudioUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AudioTimbreSelectDialog extends BaseDialog<DialogAudioTimbreSelectBinding>{

    private OnAudioTimbreSelectListener onAudioTimbreSelectListener;

    /**
     * The list must be an ArrayList, because it is cast to one to be stored as Serializable.
     * defaultType is the vod_type to preselect.
     */
    public static AudioTimbreSelectDialog newInstance(List<AudioChapterVodBean> audioTimbreList, int defaultType) {
        AudioTimbreSelectDialog dialog = new AudioTimbreSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("audioTimbreList", (ArrayList<AudioChapterVodBean>) audioTimbreList);
        bundle.putInt("defaultType", defaultType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public DialogAudioTimbreSelectBinding initViewBinding() {
        return DialogAudioTimbreSelectBinding.inflate(getLayoutInflater());
    }

    /**
     * Like the other bottom dialogs, these overrides ignore BaseDialog.onStart's defaults and
     * force a cancelable, undimmed, bottom-aligned dialog.
     */
    @Override
    public void initCancelable(boolean cancel, boolean touchCanceled) {
        super.initCancelable(true, true);
    }

    @Override
    public void initDimAmount(float dimAmount) {
        super.initDimAmount(0f);
    }

    @Override
    public void initGravity(int gravity) {
        super.initGravity(Gravity.BOTTOM);
    }

    @Override
    public void initView() {
        List<AudioChapterVodBean> audioTimbreList = (List<AudioChapterInfo.AudioChapterVodBean>) getArguments().getSerializable("audioTimbreList");
        int defaultType = getArguments().getInt("defaultType");
        // With nothing to show, the dialog closes immediately and no listeners or adapter are set
        // up.
        if (audioTimbreList == null || audioTimbreList.isEmpty()){
            dismiss();
            return;
        }
        initListener();
        initRy(audioTimbreList, defaultType);
    }

    private void initListener() {
        // 关闭
        mViewBinding.ivClose.setOnClickListener(v -> dismiss());
    }


    private void initRy(List<AudioChapterVodBean> audioTimbreList, int defaultType) {
        // An explicit Iterator lets entries be removed during the loop. Selection is cleared
        // first, so only entries whose vod_type equals defaultType end up selected; several can
        // match, and if none do, nothing is selected.
        for (Iterator<AudioChapterInfo.AudioChapterVodBean> iterator = audioTimbreList.iterator(); iterator.hasNext(); ) {
            AudioChapterVodBean audioChapterVodBean = iterator.next();
            audioChapterVodBean.setSelected(false);
            // Entries with a null or empty vod id are dropped from the list.
            if (TextUtils.isEmpty(audioChapterVodBean.getVod_id())){
                iterator.remove();
            }
            if (defaultType == audioChapterVodBean.getVod_type()){
                audioChapterVodBean.setSelected(true);
            }
        }
        BaseQuickAdapter<AudioChapterInfo.AudioChapterVodBean, BaseViewHolder> audioTimbreSelectAdapter = new AudioTimbreSelectAdapter();
        mViewBinding.ryAudioTimbre.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.ryAudioTimbre.setAdapter(audioTimbreSelectAdapter);
        audioTimbreSelectAdapter.setList(audioTimbreList);

        audioTimbreSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Reads from getData(), which after setList holds the filtered list, so the
                // position matches what is shown.
                AudioChapterVodBean item = (AudioChapterVodBean) baseQuickAdapter.getData().get(i);
                // Without a listener the tap does nothing, not even dismiss.
                if (onAudioTimbreSelectListener != null){
                    dismiss();
                    // The numeric audio id is saved as a string, together with the vod type.
                    AudioUtils.getInstance().saveAudioTimbre(String.valueOf(item.getAudio_id()), item.getVod_type());
                    onAudioTimbreSelectListener.onAudioTimbreSelect(item);
                }
            }
        });
    }


    public void setOnAudioTimbreSelectListener(OnAudioTimbreSelectListener onAudioTimbreSelectListener) {
        this.onAudioTimbreSelectListener = onAudioTimbreSelectListener;
    }

    /**
     * @describe 听书音色选择回调
     */
    public interface OnAudioTimbreSelectListener {

        void onAudioTimbreSelect(AudioChapterInfo.AudioChapterVodBean audioChapterVodBean);
    }
}
