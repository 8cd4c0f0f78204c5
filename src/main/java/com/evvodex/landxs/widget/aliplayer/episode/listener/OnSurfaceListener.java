/*
 * Reports surface creation, size change and destruction, each tagged with an int index.
 */
package com.evvodex.landxs.widget.aliplayer.episode.listener;

import android.view.Surface;

public interface OnSurfaceListener {

    void onSurfaceCreate(int index, Surface surface);

    void onSurfaceChanged(int index, int width, int height);

    void onSurfaceDestroyed(int index);
}
