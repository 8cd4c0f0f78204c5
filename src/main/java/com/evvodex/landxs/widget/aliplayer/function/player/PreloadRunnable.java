/*
 * Wraps a single preload start or cancel for one vid on an AliPlayerPreload, through that class's
 * static helpers, so the choice can be queued as a Runnable and run later.
 */
package com.evvodex.landxs.widget.aliplayer.function.player;

public final class PreloadRunnable implements Runnable {
    public final int mode;
    public final AliPlayerPreload preload;
    public final String vid;

    public PreloadRunnable(AliPlayerPreload preload, String vid, int mode) {
        this.mode = mode;
        this.preload = preload;
        this.vid = vid;
    }

    @Override
    public final void run() {
        // Mode 0 calls cancelPreload. Every other mode value calls startPreload.
        switch (this.mode) {
            case 0:
                AliPlayerPreload.cancelPreload(this.preload, this.vid);
                return;
            default:
                AliPlayerPreload.startPreload(this.preload, this.vid);
                return;
        }
    }
}
