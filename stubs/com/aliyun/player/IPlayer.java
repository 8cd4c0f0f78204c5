// Stand-in for AliPlayer's IPlayer: player states, listeners and controls.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;

public interface IPlayer {

    int unknow = -1;
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setSurface(Surface surface);

    void surfaceChanged();

    void setTraceId(String traceId);

    void setAutoPlay(boolean autoPlay);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setSpeed(float speed);

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long position, SeekMode mode);

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    enum SeekMode {
        Accurate(1),
        Inaccurate(16);

        private final int value;

        SeekMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }
}
