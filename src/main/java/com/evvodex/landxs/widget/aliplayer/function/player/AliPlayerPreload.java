package com.evvodex.landxs.widget.aliplayer.function.player;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the video ids whose start is being loaded ahead of playback. The work runs as
 * PreloadRunnable tasks: mode 0 cancels the preload of a video, any other mode starts it.
 */
public class AliPlayerPreload {
    private final Set<String> mPreloadingVids = Collections.synchronizedSet(new LinkedHashSet<>());

    /** Starts preloading the video. */
    static void startPreload(AliPlayerPreload preload, String vid) {
        if (vid != null) {
            preload.mPreloadingVids.add(vid);
        }
    }

    /** Cancels the preload of the video. */
    static void cancelPreload(AliPlayerPreload preload, String vid) {
        preload.mPreloadingVids.remove(vid);
    }
}
