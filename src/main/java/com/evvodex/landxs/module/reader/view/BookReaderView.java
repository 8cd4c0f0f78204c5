/*
 * Adds callbacks to BaseBookCommonView for adding to the shelf, unlocking chapters by purchase or
 * video ad, unclaimed coin totals, task reports and reward claims. Most requests have a success
 * method carrying data and a failure method carrying a code and message. Task reporting has only
 * onReportSuccess. onUnLockSuccess also passes the chapter and its list index along with the
 * unlock result.
 */
package com.evvodex.landxs.module.reader.view;

import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.module.book.view.BaseBookCommonView;
import com.evvodex.landxs.module.main.dto.TaskGetRewardDto;
import com.evvodex.landxs.module.main.dto.TaskReportDto;
import com.evvodex.landxs.module.main.dto.UserTotalUnclaimedCoin;
import com.evvodex.landxs.module.reader.dto.BookUnlockDto;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;

public interface BookReaderView extends BaseBookCommonView {

    void onAddShelfSuccess(boolean isForce);

    void onAddShelfFailed(int code, String message);

    void onUnLockSuccess(BookChapterDto bookChapterDto, BookUnlockDto bookUnlockDto, int index);

    void onUnLockFailed(int code, String message);

    void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto dto);

    void onVideoAdUnlockFailed(int code, String message);

    void onUserTotalUnclaimedCoin(UserTotalUnclaimedCoin dto);

    void onUserTotalUnclaimedCoinFailed(int code, String message);

    void onReportSuccess(TaskReportDto dto);

    void onRewardSuccess(TaskGetRewardDto dto);

    void onRewardFailed(int code, String message);
}
