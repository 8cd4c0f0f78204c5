/*
 * Shows a bottom share sheet with a book's cover, name and status, and buttons that share a link
 * to Facebook, WhatsApp or LINE, or copy it. Every button goes through share(), which records the
 * target and either shares right away when a URL already exists or builds one first. Building
 * shows the loading view and posts a message to a main-looper handler, which hides it and finishes
 * in shareByType; shareByType always dismisses. initView must run before any click, because it
 * sets mContext and mHandler.
 */
package com.evvodex.landxs.dialog;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.AppUtil;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogShareBinding;
import com.evvodex.landxs.module.book.dto.BookDetailDto;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.ShareUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;

public class BottomShareDialog extends BaseDialog<DialogShareBinding> {

    /**
     * Host activity taken in initView; used for the clipboard, toasts, the version name and share
     * intents.
     */
    private Activity mContext;

    /**
     * Either supplied through arguments or built on the first tap; once non-empty it is reused
     * without being rebuilt.
     */
    private String mShareUrl;
    private String mBookId;
    /**
     * The target app's package name, or "copy" for the copy button.
     */
    private String mAppUrl;
    private Handler mHandler;

    private void copy() {
        if (ShareUtils.copyUrl(mContext, mShareUrl)) {
            ToastUtils.show(mContext, getString(R.string.toast_copy_success));
        } else {
            ToastUtils.show(mContext, getString(R.string.toast_copy_failed));
        }
    }

    /**
     * The channel travels as the message's obj so the handler can pass it on to shareByType; with
     * no logged-in user the sharer id parameter is an empty string.
     */
    private void createBookShareUrl(String channel) {
        mViewBinding.loading.setVisibility(View.VISIBLE);
        // A link to this book's detail page, carrying the sharer's id and the share channel.
        UserDto user = UserUtils.getUserDto();
        mShareUrl = Uri.parse(ShareUtils.LINK_SCHEME).buildUpon()
                .appendQueryParameter(ShareUtils.LINK_BID, mBookId)
                .appendQueryParameter(ShareUtils.LINK_DES_TYPE, ShareUtils.DES_TYPE_DETAIL)
                .appendQueryParameter(ShareUtils.LINK_AID, user == null ? "" : user.getUser_id())
                .appendQueryParameter(ShareUtils.LINK_SOURCES, channel)
                .appendQueryParameter(ShareUtils.LINK_VID, AppUtil.getVersionName(mContext))
                .appendQueryParameter(ShareUtils.LINK_LANG, LanguageUtils.getLocalLanguage())
                .build().toString();
        // The URL is already built at this point; only the share step is deferred to a later pass
        // of the main loop.
        mHandler.sendMessage(mHandler.obtainMessage(0, channel));
    }

    private void handleCloseClick(View view) {
        dismiss();
    }

    private void handleFacebookClick(View view) {
        // The first argument is the app package to share to and the second is the channel tag
        // written into the link.
        share("com.facebook.katana", "facebook");
    }

    private void handleWhatsAppClick(View view) {
        share("com.whatsapp", "whats");
    }

    private void handleLineClick(View view) {
        share("jp.naver.line.android", "line");
    }

    private void handleCopyClick(View view) {
        // Both values are "copy"; shareByType copies to the clipboard when the channel is "copy".
        share("copy", "copy");
    }

    /**
     * Branches on the channel tag, not on mAppUrl; every non-copy channel hands mAppUrl to
     * ShareUtils as the target app.
     */
    private void shareByType(String type) {

        if ("copy".equals(type)) {
            copy();
        } else {
            ShareUtils.shareApp(mContext, mAppUrl, mShareUrl, type);
        }


        dismiss();
    }

    /**
     * For example, if newInstance received null or "", the first tap goes through
     * createBookShareUrl and then the handler; a supplied URL is shared immediately.
     */
    private void share(String appUrl, String channel) {
        mAppUrl = appUrl;

        if (!TextUtils.isEmpty(mShareUrl)) {
            shareByType(channel);
        } else {
            createBookShareUrl(channel);
        }

    }

    @Override
    public void initGravity(int value) {
        super.initGravity(Gravity.BOTTOM);
    }

    @Override
    public void initView() {

        mContext = getActivity();

        // 获取传递过来的参数
        Bundle bundle = getArguments();
        if (null != bundle) {
            mShareUrl = bundle.getString("shareUrl");

            BookDetailDto dto = (BookDetailDto) bundle.getSerializable("bookDetailDto");
            if (null != dto) {
                mBookId = dto.getBook_id();
                BookCoverUtils.setRoundIv(dto.getBook_pic(), mViewBinding.ivBookCover, 5);
                mViewBinding.tvBookName.setText(dto.getTitle());

                StringBuilder builder = new StringBuilder();
                // An update_status of "1" selects the finished label and any other value selects
                // the updating label, followed by " · " and the chapter count formatted into
                // book_chapter_num.
                builder.append(getString("1".equals(dto.getUpdate_status())? R.string.book_status_over: R.string.book_status_update))
                        .append(" · ").append(String.format(getString(R.string.book_chapter_num), dto.getSection_num()));
                mViewBinding.tvBookStatus.setText(builder.toString());
            } else {
                // With no book, the whole header is hidden and mBookId stays null.
                mViewBinding.ivBookCover.setVisibility(View.GONE);
                mViewBinding.tvBookName.setVisibility(View.GONE);
                mViewBinding.tvBookStatus.setVisibility(View.GONE);
                mViewBinding.vGrayLine.setVisibility(View.GONE);
            }
        }

        mViewBinding.ivClose.setOnClickListener(this::handleCloseClick);
        mViewBinding.shareLayout.ivFb.setOnClickListener(this::handleFacebookClick);
        mViewBinding.shareLayout.ivWhats.setOnClickListener(this::handleWhatsAppClick);
        mViewBinding.shareLayout.ivLine.setOnClickListener(this::handleLineClick);
        mViewBinding.shareLayout.ivCopy.setOnClickListener(this::handleCopyClick);
        // Bound to the main looper, so handleMessage changes views on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                mViewBinding.loading.setVisibility(View.GONE);
                shareByType((String) msg.obj);
            }
        };

    }

    @Override
    public DialogShareBinding initViewBinding() {
        return DialogShareBinding.inflate(getLayoutInflater());
    }

    /**
     * Pass a null or empty shareUrl to have the dialog build its own link on the first tap.
     */
    public static BottomShareDialog newInstance(BookDetailDto dto, String shareUrl) {
        BottomShareDialog bottomShareDialog = new BottomShareDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bookDetailDto", dto);
        bundle.putString("shareUrl", shareUrl);
        bottomShareDialog.setArguments(bundle);

        return bottomShareDialog;
    }
}
