/*
 * Shows a non-cancelable prompt to watch ads to unlock content, with the cover image sized and
 * badged by content type. newInstance packs the type, cover, content id and chapter id into the
 * fragment arguments, and initView reads them back. initView then wires the close and watch-ad
 * buttons, lays out the cover, and fills the ad progress text from the VideoAdUnlockManager
 * singleton. The host reacts through OnAdLockListener: onAdLock when the watch-ad row is tapped,
 * and onDismiss when the dialog closes. The host may call updateAdUnlockInfo again to refresh the
 * counts while the dialog is open.
 */
package com.evvodex.landxs.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogAdLockBinding;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.utils.ads.VideoAdUnlockInfo;
import com.evvodex.landxs.utils.ads.VideoAdUnlockManager;

public class AdLockDialog extends BaseDialog<DialogAdLockBinding> {

    private String contentId;
    private String contentChapterId;
    private String cover;
    /**
     * Compared against the ContentType constants in setViewByContentType.
     */
    private int contentType; // 1用户小说阅读，2用户听书，3用户看短剧
    /**
     * May stay null; every use checks it first.
     */
    private OnAdLockListener mListener; // 监听器


    /**
     * If there are no arguments, the fields keep their defaults, and a null cover skips the image
     * load.
     */
    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            contentType = arguments.getInt("contentType");
            contentId = arguments.getString("contentId");
            contentChapterId = arguments.getString("contentChapterId");
            cover = arguments.getString("cover");
        }
    }

    private void initListener() {
        mViewBinding.ivClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Goes through onDismiss below, so the listener is still notified.
                dismiss();
            }
        });

        mViewBinding.llWatchAd.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // The dialog does not close itself here; it only tells the listener.
                if (mListener != null) {
                    mListener.onAdLock();
                }
            }
        });
    }

    /**
     * These keys must match the ones read in initData. Keeping the values in arguments lets them
     * survive when Android recreates the fragment.
     */
    public static AdLockDialog newInstance(int contentType, String cover, String contentId, String contentChapterId) {
        AdLockDialog dialog = new AdLockDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("contentType", contentType);
        bundle.putString("cover", cover);
        bundle.putString("contentId", contentId);
        bundle.putString("contentChapterId", contentChapterId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Novel and video covers are 260x350 dp and audio covers are a 260x260 square. A type outside
     * the three cases leaves the layout's size and badge unchanged.
     */
    private void setViewByContentType() {

        ViewGroup.LayoutParams layoutParams = mViewBinding.ivCover.getLayoutParams();
        switch (contentType) {
            case ContentType.NOVEL: // 书
                mViewBinding.ivContentType.setVisibility(View.GONE);
                layoutParams.width = SizeUtil.dp2px(260);
                layoutParams.height = SizeUtil.dp2px(350);
                break;
            case ContentType.AUDIO: // 听书
                mViewBinding.ivContentType.setImageResource(R.mipmap.ic_home_lib_listener);
                mViewBinding.ivContentType.setVisibility(View.VISIBLE);
                layoutParams.width = SizeUtil.dp2px(260);
                layoutParams.height = SizeUtil.dp2px(260);
                break;
            case ContentType.VIDEO: // 短剧
                mViewBinding.ivContentType.setImageResource(R.mipmap.ic_home_lib_video_play);
                mViewBinding.ivContentType.setVisibility(View.VISIBLE);
                layoutParams.width = SizeUtil.dp2px(260);
                layoutParams.height = SizeUtil.dp2px(350);
                break;
        }

        // The new width and height only take effect once the params are set back on the view.
        mViewBinding.ivCover.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(cover)) {
            GlideUtils.loadImg(cover, mViewBinding.ivCover, R.mipmap.ic_book_cover_default, true);
        }

        // Called last, after the binding is known to exist.
        updateAdUnlockInfo();
    }

    /**
     * Ignores the requested flags, so back press and outside taps never close it; only the close
     * button or code can.
     */
    @Override
    public void initCancelable(boolean canceledOnBackPress, boolean canceledOnTouchOutside) {
        super.initCancelable(false, false);
    }

    @Override
    public void initView() {
        initData();
        initListener();
        setViewByContentType();
    }

    /**
     * Runs for every dismissal, whether from the close button or from code.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    @Override
    public DialogAdLockBinding initViewBinding() {
        return DialogAdLockBinding.inflate(getLayoutInflater());
    }

    public void setOnAdLockListener(OnAdLockListener listener) {
        this.mListener = listener;
    }

    /**
     * Callers may reach this before the view is created, so a missing binding is a no-op.
     */
    public void updateAdUnlockInfo() {
        if (mViewBinding == null) {
            return;
        }

        VideoAdUnlockInfo info = VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo();
        if (info != null) {
            // The format gets ad_num, complete_ad, then ad_num again; with ad_num 3 and
            // complete_ad 1 it receives (3, 1, 3). If info is null, both texts keep their layout
            // defaults.
            mViewBinding.tvWatchAdTitle.setText(String.format(getContext().getString(R.string.dialog_ad_lock_watch_to_unlock), info.getAd_num(), info.getComplete_ad(), info.getAd_num()));
            mViewBinding.tvWatchAdDesc.setText(String.format(getContext().getString(R.string.dialog_ad_lock_free_chapter), info.getComplete_chapter(), info.getUnlock_chapter()));
        }
    }

    // 定义监听器接口
    public interface OnAdLockListener {
        void onAdLock();

        void onDismiss();
    }
}
