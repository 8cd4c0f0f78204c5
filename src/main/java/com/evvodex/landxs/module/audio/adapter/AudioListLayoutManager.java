package com.evvodex.landxs.module.audio.adapter;

import android.content.Context;

import com.evvodex.landxs.widget.aliplayer.function.adapter.AUIVideoFunctionListLayoutManager;

/**
 * Pages the audio list one item at a time, like the video play list.
 */
public class AudioListLayoutManager extends AUIVideoFunctionListLayoutManager {

    public AudioListLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
