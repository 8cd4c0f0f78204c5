/*
 * Binds a shared AliPlayer to one video and forwards the player's callbacks to a PlayerListener,
 * always with -1 as the position argument. The steps run in this order: bindVideo stores the
 * player, then registers the player callbacks and the TextureView surface listener, then sets a
 * VidSts source from the vod id and cached STS credentials, and finally calls prepare. The surface
 * listener hands a new Surface to the player when the texture is ready and takes it back on
 * destroy. Most methods do nothing or return 0 until a player has been bound.
 */
package com.evvodex.landxs.widget.aliplayer.function.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.VidSts;
import com.evvodex.landxs.module.video.utils.StsInfoUtils;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;
import com.evvodex.landxs.widget.aliplayer.common.listener.PlayerListener;

public class AliyunRenderView {

    private static final String TAG = "[AUI]AliyunRenderView";

    /**
     * Used for the replay seek and for seekTo calls that do not ask for accuracy.
     */
    private static final IPlayer.SeekMode DEFAULT_SEEK_MODE = IPlayer.SeekMode.Inaccurate;

    // SDK 渲染视图
    private final TextureView mTextureView;

    // AliPlayer 对象
    private AliPlayer mAliPlayer;

    // 当前渲染 Surface
    private Surface mSurface;

    private boolean mHasPrepared = false;
    private boolean mHasCreateSurface = false;

    /**
     * Holds the raw state from the last state callback; isPlaying compares it with
     * IPlayer.started.
     */
    private int mPlayerState; // 播放器状态

    // 播放器监听回调
    private PlayerListener mOnPlayerListener;

    public AliyunRenderView(Context context) {
        mTextureView = new TextureView(context);
    }

    private void initListener() {
        /**
         * 设置准备完成监听器
         */
        mAliPlayer.setOnPreparedListener(() -> handlePrepared());

        /**
         * 设置播放器信息回调监听器
         */
        mAliPlayer.setOnInfoListener(infoBean -> handleInfo(infoBean));

        /**
         * 设置播放器状态变化回调监听器
         */
        mAliPlayer.setOnStateChangedListener(newState -> handlePlayStateChanged(newState));

        /**
         * 设置首帧显示监听器
         */
        mAliPlayer.setOnRenderingStartListener(() -> handleRenderingStart());

        /**
         * 设置播放完成监听器
         */
        mAliPlayer.setOnCompletionListener(() -> handleCompletion());

        /**
         * 设置播放器错误回调监听器
         */
        mAliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                int value = errorInfo.getCode().getValue();
                // Only this error code is acted on: it triggers a credential refresh. Errors are
                // not forwarded to mOnPlayerListener.
                if (ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue() == value) {
                    StsInfoUtils.getInstance().refreshStsInfo(true);
                }
            }
        });

        /**
         * 设置TextureView监听器
         */
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                mHasCreateSurface = true;
                // Wraps the texture in a Surface that this class owns and releases on destroy.
                mSurface = new Surface(surface);
                mAliPlayer.setSurface(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                // Lets the player adapt its output to the new texture size.
                mAliPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // The player is detached first, so it no longer holds the Surface that is released
                // just below.
                mAliPlayer.setSurface(null);
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true tells TextureView to release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }

        });
    }

    private void invokeSeekTo() {
        if (mHasCreateSurface && mHasPrepared) {
            mAliPlayer.seekTo(0, DEFAULT_SEEK_MODE);
            mHasCreateSurface = false;
            mHasPrepared = false;
        }
    }

    private void handlePrepared() {
        mHasPrepared = true;
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onPrepared(-1);
        }
    }

    private void handleInfo(InfoBean infoBean) {
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onInfo(-1, infoBean);
        }
    }

    private void handlePlayStateChanged(int newState) {
        mPlayerState = newState;

        if (mOnPlayerListener != null) {
            // The flag is true only for raw states 4 and 6 and is worked out apart from isPlaying,
            // so the two can disagree.
            mOnPlayerListener.onPlayStateChanged(-1, newState == 4 || newState == 6);
        }
    }

    private void handleRenderingStart() {
        if (mOnPlayerListener != null) {
            // The duration is read when the first frame appears, after prepare has finished.
            mOnPlayerListener.onRenderingStart(-1, mAliPlayer.getDuration());
        }
    }

    private void handleCompletion() {
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onCompletion(-1);
        }
    }

    public void bindVideo(AliPlayer player, EpisodeVideoInfo videoInfo) {
        if (player == null) {
            return;
        }
        // A missing or empty vod id returns before the player is stored, so any earlier binding
        // and its callbacks stay in place.
        if (videoInfo == null || TextUtils.isEmpty(videoInfo.getVod_id())) {
            return;
        }

        // 获取sts信息
        AliyunStsInfo videoStsInfo = StsInfoUtils.getInstance().getVideoStsInfo();

        StringBuilder builder = new StringBuilder();
        builder.append("[BIND] [");
        builder.append(this);
        builder.append("][");
        builder.append(videoInfo.getTitle());
        builder.append("]");

        mAliPlayer = player; // 绑定播放器

        // Callbacks are set before setDataSource and prepare, so the prepared and error events of
        // this bind are caught.
        initListener(); // 初始化播放器回调监听

        String vod_id = videoInfo.getVod_id();

        VidSts vidSts = new VidSts();
        vidSts.setVid(vod_id);
        vidSts.setAccessKeyId(videoStsInfo.getAccessKeyId());
        vidSts.setAccessKeySecret(videoStsInfo.getAccessKeySecret());
        vidSts.setSecurityToken(videoStsInfo.getSecurityToken());
        vidSts.setRegion(videoStsInfo.getRegionId());
        mAliPlayer.setDataSource(vidSts);

        // The outcome arrives later through the prepared or error callback set in initListener.
        mAliPlayer.prepare();

    }

    public AliPlayer getAliPlayer() {
        return mAliPlayer;
    }

    public int getVideoHeight() {
        if (mAliPlayer != null) {
            return mAliPlayer.getVideoHeight();
        }
        return 0;
    }

    public int getVideoWidth() {
        if (mAliPlayer != null) {
            return mAliPlayer.getVideoWidth();
        }
        return 0;
    }

    /**
     * The same TextureView instance is reused and is pulled from any old parent first, so the
     * caller can add it to a new container without a parent conflict.
     */
    public TextureView initTextureView() {
        removeTextureView();
        return mTextureView;
    }

    public boolean isPlaying() {
        return mPlayerState == IPlayer.started;
    }

    public boolean isSupportFullScreen() {
        // True only for landscape video with known size: 1920x1080 gives true, while 1080x1920 or
        // 0x0 before binding gives false.
        return getVideoHeight() > 0 && getVideoWidth() > 0 && getVideoWidth() > getVideoHeight();
    }

    public void pause() {
        StringBuilder builder = new StringBuilder();
        builder.append("[PAUSE] [");
        builder.append(this);
        builder.append("]");

        if (mAliPlayer != null) {
            mAliPlayer.pause();
        }
    }

    public void removeTextureView() {
        if (mTextureView.getParent() != null) {
            ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
        }
    }

    /**
     * With accurate true the seek uses Accurate mode, otherwise the default inaccurate mode.
     */
    public void seekTo(long position, boolean accurate) {
        if (mAliPlayer != null) {
            if (accurate) {
                mAliPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
            } else {
                mAliPlayer.seekTo(position, DEFAULT_SEEK_MODE);
            }
        }
    }

    public void setOnPlayerListener(PlayerListener listener) {
        mOnPlayerListener = listener;
    }

    public void start() {
        StringBuilder builder = new StringBuilder();
        builder.append("[START] [");
        builder.append(this);
        builder.append("]");

        if (mAliPlayer != null) {
            mAliPlayer.start();
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RenderView-");
        // Uses Object's identity hash, giving text such as RenderView-12345 that tells instances
        // apart.
        stringBuilder.append(super.hashCode());
        return stringBuilder.toString();
    }

    /**
     * Keeps mAliPlayer and the listeners, so getAliPlayer still returns the stopped player until
     * another bindVideo.
     */
    public void unbind() {
        StringBuilder builder = new StringBuilder();
        builder.append("[UNBIND] [");
        builder.append(this);
        builder.append("]");

        if (mAliPlayer != null) {
            mAliPlayer.pause();
            mAliPlayer.stop();
        }
    }

}
