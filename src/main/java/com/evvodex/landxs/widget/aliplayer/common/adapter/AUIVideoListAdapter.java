/*
 * Adapter over a list that DiffUtil compares whenever a new list is submitted. onCreateViewHolder
 * defers to the subclass's customCreateViewHolder, and onBindViewHolder passes the episode at each
 * position to that holder's own onBind. EpisodeDiffCallback decides which rows keep their holder
 * and which are rebound.
 */
package com.evvodex.landxs.widget.aliplayer.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;

/**
 * List of video pages; subclasses build the page holders, and each holder binds its episode.
 */
public abstract class AUIVideoListAdapter extends ListAdapter<EpisodeVideoInfo, AUIVideoListViewHolder> {

    public AUIVideoListAdapter(@NonNull DiffUtil.ItemCallback<EpisodeVideoInfo> diffCallback) {
        super(diffCallback);
    }

    /**
     * viewType is whatever getItemViewType returns, which is 0 unless a subclass overrides it.
     */
    public abstract AUIVideoListViewHolder customCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType);

    @NonNull
    @Override
    public AUIVideoListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return customCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull AUIVideoListViewHolder holder, int position) {
        holder.onBind(getItem(position));
    }

    /** Compares episodes by their item id and then by their fields (see EpisodeVideoInfo.equals). */
    public static class EpisodeDiffCallback extends DiffUtil.ItemCallback<EpisodeVideoInfo> {
        @Override
        public boolean areItemsTheSame(@NonNull EpisodeVideoInfo oldItem, @NonNull EpisodeVideoInfo newItem) {
            // Equal item ids keep the row and its holder; the row is then rebound only if
            // areContentsTheSame is false.
            return oldItem.getItemId() == newItem.getItemId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull EpisodeVideoInfo oldItem, @NonNull EpisodeVideoInfo newItem) {
            // Any difference that equals reports makes DiffUtil rebind that row through
            // onBindViewHolder.
            return oldItem.equals(newItem);
        }
    }
}
