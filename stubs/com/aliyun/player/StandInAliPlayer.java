// Stand-in for AliPlayer's player engine: keeps source, state, position, duration and speed on a clock and reports them to its listeners on the main looper; it plays no media.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidSts;

final class StandInAliPlayer implements AliPlayer {

    /** Setting: the duration in milliseconds of every source; default 60 s. */
    static final String DURATION_PROPERTY = "standin.aliplayer.duration.ms";

    private static final long DEFAULT_DURATION_MS = 60_000;

    /** The position is reported this often while playing. */
    private static final long POSITION_INTERVAL_MS = 500;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;

    private OnPreparedListener preparedListener;
    private OnInfoListener infoListener;
    private OnStateChangedListener stateChangedListener;
    private OnRenderingStartListener renderingStartListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;

    private PlayerConfig config = new PlayerConfig();
    private VidSts source;
    private Surface surface;
    private String traceId;
    private boolean autoPlay;
    private float speed = 1f;

    private int state = idle;
    private long durationMs;
    /** Position when playback last (re)started or stopped moving. */
    private long positionMs;
    /** Uptime at which positionMs was taken while started. */
    private long anchorUptimeMs;
    private boolean renderingStarted;

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void surfaceChanged() {
        // nothing is drawn, so a new surface size changes nothing
    }

    @Override
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void setSpeed(float speed) {
        positionMs = currentPosition();
        anchorUptimeMs = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    @Override
    public void setDataSource(VidSts source) {
        stopTicking();
        this.source = source;
        positionMs = 0;
        durationMs = 0;
        renderingStarted = false;
        changeState(initalized);
    }

    /** Prepares the source; a position sought before preparing becomes the start position. */
    @Override
    public void prepare() {
        if (source == null || source.getVid() == null || source.getVid().isEmpty()) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.setCode(ErrorCode.ERROR_DATASOURCE_EMPTY);
            errorInfo.setMsg("No data source");
            changeState(error);
            mainHandler.post(() -> {
                if (errorListener != null) {
                    errorListener.onError(errorInfo);
                }
            });
            return;
        }
        VidSts prepared = source;
        mainHandler.post(() -> {
            if (source != prepared) {
                return;
            }
            durationMs = configuredDuration();
            positionMs = Math.min(positionMs, durationMs);
            state = IPlayer.prepared;
            notifyState(IPlayer.prepared);
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if (autoPlay) {
                startPlaying();
                notifyInfo(InfoCode.AutoPlayStart, 0);
            }
        });
    }

    @Override
    public void start() {
        if (state == prepared || state == paused || state == completion) {
            if (state == completion) {
                positionMs = 0;
            }
            startPlaying();
        }
    }

    @Override
    public void pause() {
        if (state == started) {
            positionMs = currentPosition();
            stopTicking();
            changeState(paused);
        }
    }

    @Override
    public void stop() {
        if (state != idle && state != stopped) {
            positionMs = currentPosition();
            stopTicking();
            changeState(stopped);
        }
    }

    @Override
    public void release() {
        stopTicking();
        state = idle;
        source = null;
        preparedListener = null;
        infoListener = null;
        stateChangedListener = null;
        renderingStartListener = null;
        completionListener = null;
        errorListener = null;
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        long target = Math.max(0, position);
        if (durationMs > 0) {
            target = Math.min(target, durationMs);
        }
        positionMs = target;
        anchorUptimeMs = SystemClock.uptimeMillis();
        if (state == prepared || state == started || state == paused || state == completion) {
            long reported = target;
            mainHandler.post(() -> notifyInfo(InfoCode.CurrentPosition, reported));
        }
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    /** No media is decoded, so there is no picture size. */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    private void startPlaying() {
        anchorUptimeMs = SystemClock.uptimeMillis();
        state = started;
        mainHandler.post(() -> {
            notifyState(started);
            if (!renderingStarted) {
                renderingStarted = true;
                if (renderingStartListener != null) {
                    renderingStartListener.onRenderingStart();
                }
            }
        });
        stopTicking();
        mainHandler.postDelayed(tick, POSITION_INTERVAL_MS);
    }

    private void onTick() {
        if (state != started) {
            return;
        }
        long position = currentPosition();
        if (position >= durationMs) {
            positionMs = durationMs;
            state = completion;
            notifyInfo(InfoCode.CurrentPosition, durationMs);
            notifyState(completion);
            if (completionListener != null) {
                completionListener.onCompletion();
            }
            return;
        }
        notifyInfo(InfoCode.CurrentPosition, position);
        mainHandler.postDelayed(tick, POSITION_INTERVAL_MS);
    }

    private long currentPosition() {
        if (state != started) {
            return positionMs;
        }
        long played = (long) ((SystemClock.uptimeMillis() - anchorUptimeMs) * speed);
        return Math.min(positionMs + played, durationMs);
    }

    private void stopTicking() {
        mainHandler.removeCallbacks(tick);
    }

    private void changeState(int newState) {
        state = newState;
        mainHandler.post(() -> notifyState(newState));
    }

    private void notifyState(int newState) {
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(newState);
        }
    }

    private void notifyInfo(InfoCode code, long value) {
        if (infoListener != null) {
            InfoBean infoBean = new InfoBean();
            infoBean.setCode(code);
            infoBean.setExtraValue(value);
            infoListener.onInfo(infoBean);
        }
    }

    private static long configuredDuration() {
        String value = System.getProperty(DURATION_PROPERTY);
        return value == null || value.isEmpty() ? DEFAULT_DURATION_MS : Long.parseLong(value);
    }
}
