/*
 * Binds each downloaded audio with a mark that a tap toggles, and tells onItemSelectListener the
 * new count after each tap or selectAll. getSelectedList, and so that count, cover only items
 * still in the adapter's data, so ids of removed items are not counted.
 */
package com.evvodex.landxs.module.download;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;
import com.evvodex.landxs.utils.BookCoverUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Grid of downloaded audio with a select mark on each cover. The selection is kept by audio id.
 */
public class AudioDownloadedEditAdapter extends BaseQuickAdapter<AudioDetailInfo, BaseViewHolder> {
    public OnItemSelectListener onItemSelectListener;
    /**
     * Keyed by id, so two items with the same id share one mark, and a row keeps its state when
     * its position changes.
     */
    private final Set<Integer> mSelectedIds = new HashSet<>();

    public interface OnItemSelectListener {
        void onItemSelect(int selectedCount);
    }

    public AudioDownloadedEditAdapter() {
        super(R.layout.item_shelf_edit_audio_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AudioDetailInfo item) {
        holder.setText(R.id.tv_book_name, item.getTitle());
        holder.setText(R.id.tv_progress, String.valueOf(item.getAudio_chapter() == null ? 0 : item.getAudio_chapter().size()));
        BookCoverUtils.setRoundIv(item.getCover(), holder.getView(R.id.iv_book_cover));
        ((ImageView) holder.getView(R.id.iv_edit_select)).setImageResource(mSelectedIds.contains(item.getId()) ? R.mipmap.ic_item_selected : R.mipmap.ic_item_un_selected_white);
        holder.itemView.setOnClickListener(v -> {
            // remove returns false for an id not yet chosen, which is then added. Tapping id 7
            // twice first selects it and then clears it.
            if (!mSelectedIds.remove(item.getId())) {
                mSelectedIds.add(item.getId());
            }
            // Rebinds only this row so its icon changes.
            notifyItemChanged(holder.getLayoutPosition());
            dispatchSelect();
        });
    }

    public void selectAll(boolean select) {
        // Clearing first makes selectAll(true) a fresh set of every current id and
        // selectAll(false) an empty one.
        mSelectedIds.clear();
        if (select) {
            for (AudioDetailInfo item : getData()) {
                mSelectedIds.add(item.getId());
            }
        }
        notifyDataSetChanged();
        dispatchSelect();
    }

    public List<AudioDetailInfo> getSelectedList() {
        List<AudioDetailInfo> list = new ArrayList<>();
        for (AudioDetailInfo item : getData()) {
            if (mSelectedIds.contains(item.getId())) {
                list.add(item);
            }
        }
        return list;
    }

    public void clearSelection() {
        // Neither redraws the rows nor calls the listener; the caller must refresh both.
        mSelectedIds.clear();
    }

    private void dispatchSelect() {
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(getSelectedList().size());
        }
    }
}
