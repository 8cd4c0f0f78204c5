package com.evvodex.landxs.widget.aliplayer.function.player;

/**
 * Each instance captures a preload object and a vid when it is constructed.
 */
public final /* synthetic */ class PreloadRunnable implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ AliPlayerPreload preload;
    public final /* synthetic */ String vid;

    public /* synthetic */ PreloadRunnable(AliPlayerPreload aliPlayerPreload, String str, int i5) {
        this.mode = i5;
        this.preload = aliPlayerPreload;
        this.vid = str;
    }

    @Override
    public final void run() {
        // Mode 0 calls b. Every other mode value calls a.
        switch (this.mode) {
            case 0:
                AliPlayerPreload.b(this.preload, this.vid);
                return;
            default:
                AliPlayerPreload.a(this.preload, this.vid);
                return;
        }
    }
}
