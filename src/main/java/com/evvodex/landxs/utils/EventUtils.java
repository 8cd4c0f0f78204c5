/*
 * Records user actions as analytics events, keeps them in a local LitePal table and uploads them
 * to the server in batches, alongside a few direct Firebase Analytics calls. The public report
 * methods return at once and hand the work to a shared cached thread pool. There, a private send
 * helper checks the ids it needs, builds a JsonObject, adds the shared user, language, time and
 * per-event UUID fields, and calls appAnalytics. appAnalytics saves the event as a row and reads
 * back the whole table; reportEvent uploads that batch once it reaches 50 rows, or whenever
 * checkEventLocal asks. The table is emptied before the upload starts and refilled from memory if
 * the upload fails. Book, audio and video exposures are counted at most once per position, using
 * shared in-memory id lists that the clean methods empty again.
 */
package com.evvodex.landxs.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.config.MyApp;
import com.evvodex.landxs.module.book.dto.AppEventLocalDtoV2;
import com.evvodex.landxs.module.book.dto.AppEventReportResp;
import com.evvodex.landxs.module.book.dto.AppEventReportV2;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.utils.event.AppEventType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.litepal.LitePal;

public class EventUtils {

    /**
     * Each value is the literal string that callers receive, so renaming a constant changes
     * nothing that is recorded, while changing a value changes the name under which the data ends
     * up.
     */
    public static final String PAGE_STORE = "page_store";
    public static final String STORE_ITEM_BUY = "store_item_buy";
    public static final String STORE_ITEM_BUY_SUCCESS = "store_item_buysuccess";

    public static final String PAGE_VIP = "page_vip";
    public static final String VIP_BTN_BUY = "vip_btn_buy";

    public static final String PAGE_TASK = "page_task";

    public static final String ME_BTN_STORE = "me_btn_store";
    public static final String ME_BTN_VIP = "me_btn_vip";
    public static final String ME_BTN_RECORD = "me_btn_record";
    public static final String ME_BTN_VIEWED = "me_btn_viewed";
    public static final String ME_BTN_MISSION = "me_btn_mission";
    public static final String ME_BTN_CUSTOMER = "me_btn_customer";
    public static final String ME_BTN_GENDER = "me_btn_gender";
    public static final String ME_BTN_SETTING = "me_btn_setting";
    public static final String ME_SETTING_BTN_FEED = "me_setting_btn_feed";

    public static final String PAGE_LIBRARY = "page_library";
    public static final String LIBRARY_BTN_ADD = "library_btn_add";
    public static final String LIBRARY_BTN_EDIT = "library_btn_edit";
    public static final String LIBRARY_BTN_VIEWED = "library_btn_viewed";
    public static final String LIBRARY_BTN_MISSION = "library_btn_mission";
    public static final String LIBRARY_BTN_DELETE = "library_btn_delete";
    public static final String LIBRARY_BTN_CLOSE = "library_btn_close";
    public static final String LIBRARY_CONTENT_VIEW_BOOK = "library_content_viewbook";
    public static final String LIBRARY_CONTENT_EDITOR = "library_content_editor";
    public static final String LIBRARY_INFO_VIEW_BOOK = "library_info_viewbook";

    public static final String DETAIL_BTN_ADD = "detail_btn_add";
    public static final String DETAIL_BTN_READ = "detail_btn_read";
    public static final String DETAIL_BTN_POST = "detail_btn_post";
    public static final String DETAIL_INFO_CHAPTER = "detail_info_chapter";
    public static final String DETAIL_CHAPTER_BTN_LOCATION = "detail_chapter_btn_location";
    public static final String DETAIL_INFO_MAYBE = "detail_info_maybe";
    public static final String DETAIL_INFO_SLIDE = "detail_info_slide";

    public static final String PAGE_DETAIL = "page_detail";

    public static final String PAGE_READ = "page_read";
    public static final String READ_BTN_FONT = "read_btn_font";
    public static final String READ_BTN_NIGHT = "read_btn_night";
    public static final String READ_BTN_POST = "read_btn_post";
    public static final String READ_BTN_ADD = "read_btn_add";
    public static final String READ_BTN_UN_CLOCK = "read_btn_unclock";
    public static final String READ_BTN_CHAPTER = "read_btn_chapter";
    public static final String READ_FONT_SIZE = "read_font_size";
    public static final String READ_CHAPTER_BTN_LOCATION = "read_chapter_btn_location";
    public static final String READ_BACKGROUND_COLOR = "read_background_color";

    public static final String PAGE_FINISH_READING = "page_finish_reading";
    public static final String READ_END_CONTENT_VIEW_BOOK = "read_end_content_viewbook";
    public static final String READ_END_BTN_DISCOVERY = "read_end_btn_discovery";
    public static final String READ_END_BTN_CONTINUE = "read_end_btn_continue";
    public static final String READ_END_BTN_COMMENT = "read_end_btn_comment";
    public static final String READ_END_BTN_URGE = "read_end_btn_urge";
    public static final String READ_END_BTN_VIEW_COMMENT = "read_end_btn_viewcomment";

    public static final String READ_VIP_BTN_BUY = "read_vip_btn_buy";
    public static final String READ_VIP_BTN_CLOSE = "read_vip_btn_close";

    public static final String PAGE_MISSION = "page_mission";

    public static final String PAGE_INVITE = "page_invite";
    public static final String INVITE_BTN_INVITE = "invite_btn_invite";
    public static final String INVITE_BTN_SHARE = "invite_btn_share";

    public static final String PAGE_SEARCH = "page_search";

    public static final String PAGE_DISCOVERY = "page_discovery";
    public static final String DISCOVERY_BTN_SEARCH = "discovery_btn_search";
    public static final String DISCOVERY_BTN_MISSION = "discovery_btn_mission";
    public static final String DISCOVERY_CONTENT_CYCLICAL = "discovery_content_cyclical";
    public static final String DISCOVERY_CONTENT_MORE = "discovery_content_more";
    public static final String DISCOVERY_CONTENT_VIEW_BOOK = "discovery_content_viewbook";
    /**
     * The two values here are short lowercase keys, not prefixed names like the others, so they
     * fit use as parameter keys next to DISCOVERY_CONTENT_VIEW_BOOK.
     */
    public static final String DISCOVERY_CONTENT_VIEW_BOOK_BOOK_ID = "bookid";
    public static final String DISCOVERY_CONTENT_VIEW_BOOK_COLUMN_ID = "columnid";

    public static final String PAGE_MOMENT = "page_moment";
    public static final String MOMENT_PIC_BOOK = "moment_pic_book";
    public static final String MOMENT_DYNAMIC_DETAIL = "moment_dynamic_detail";

    public static final String COMMENT_POP_EXPOSURE = "comment_pop_exposure";
    public static final String COMMENT_BTN_LATER = "comment_btn_later";
    public static final String COMMENT_BTN_RATE = "comment_btn_rate";

    public static final String STARTUP_INFO_VIEW_BOOK = "startup_info_viewbook";
    public static final String STARTUP_BTN_SKIP = "startup_btn_skip";

    /**
     * Unlike the other constants, these two values are uppercase.
     */
    public static final String TIME = "TIME";
    public static final String APP_AD_LINK_TIME = "APP_AD_LINK_TIME";

    /**
     * A cached pool creates threads as needed and reuses idle ones, so several events can be built
     * at the same time and may reach the table in a different order than the calls were made.
     * Database access is serialised only by the synchronized methods below.
     */
    public static ExecutorService appAnalyticsExecutor = Executors.newCachedThreadPool();

    /**
     * Maps a position string to the ids already reported as exposed there. Positions are map keys,
     * so a null position makes get throw NullPointerException, because ConcurrentHashMap rejects
     * null keys. The three maps are independent, so the same id may be exposed once as a book,
     * once as audio and once as video at one position.
     */
    public static ConcurrentHashMap<String, CopyOnWriteArrayList<String>> bookExposureIds = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, CopyOnWriteArrayList<String>> audioExposureIds = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, CopyOnWriteArrayList<String>> videoExposureIds = new ConcurrentHashMap<>();

    /**
     * 关闭发放10次金币弹窗
     */
    public static void reportClose10TimeCoinsPopupEvent() {
        // The event is built when the pool runs the task, so the timestamp added by
        // addCommonParams is the run time, not the time of this call.
        appAnalyticsExecutor.execute(() -> sendClose10TimeCoinsPopup());
    }

    private static void sendClose10TimeCoinsPopup() {
        JsonObject params = new JsonObject();

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.close10TimeCoinsPopup.getType(), params);
    }

    /**
     * 发放10次金币弹窗
     */
    public static void reportPresent10TimeCoinsPopupEvent() {
        // Builds the event inline rather than through a helper; the result matches a helper that
        // adds only the common fields.
        appAnalyticsExecutor.execute(() -> {
            JsonObject params = new JsonObject();

            // 添加公共参数
            addCommonParams(params);

            // 发送事件
            appAnalytics(AppEventType.present10TimeCoinsPopup.getType(), params);
        });
    }

    /**
     * 通用展示弹窗
     *
     * @param popupId
     */
    public static void reportGenericPopupEvent(String popupId) {
        // An empty popupId is not rejected here; the task is queued and is dropped inside
        // sendGenericPopup.
        appAnalyticsExecutor.execute(() -> sendGenericPopup(popupId));
    }

    private static void sendGenericPopup(String popupId) {
        // The JsonObject is created before the empty check, so a rejected call only discards an
        // empty object and records nothing.
        JsonObject params = new JsonObject();

        // 弹窗id
        if (TextUtils.isEmpty(popupId)) return;
        // Reached only with a non-empty popupId; null or empty ids returned on the line above, so
        // no row is saved for them.
        params.addProperty("popup_id", popupId);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.genericPopup.getType(), params);
    }

    /**
     * 退出前提示挽留弹窗关闭
     */
    public static void reportCloseRetainPupupEvent() {
        // The body sits in sendCloseRetainPupup, while the matching present event below builds its
        // body inline; both add only the common fields.
        appAnalyticsExecutor.execute(() -> sendCloseRetainPupup());
    }

    /**
     * 退出前的提示挽留弹窗
     */
    public static void reportPresentRetainPupupEvent() {
        // Same shape as reportPresent10TimeCoinsPopupEvent: no event-specific fields, only the
        // common ones and the event type.
        appAnalyticsExecutor.execute(() -> {
            JsonObject params = new JsonObject();

            // 添加公共参数
            addCommonParams(params);

            // 发送事件
            appAnalytics(AppEventType.presentRetainPupup.getType(), params);
        });
    }

    /**
     * 阅读二分钟
     *
     * @param bookId - 书籍id
     */
    public static void reportBookRead2MinsEvent(String bookId) {
        // bookId is checked only inside the helper, so null or empty ids still queue a task, which
        // then returns without saving anything.
        appAnalyticsExecutor.execute(() -> sendBookRead2Mins(bookId));
    }

    /**
     * 点击阅读task
     *
     * @param position - 位置
     */
    public static void reportClickReadingTaskEvent(int position) {
        // The int position is turned into a string inside the helper, for example 2 becomes "2".
        appAnalyticsExecutor.execute(() -> sendClickReadingTask(position));
    }

    /**
     * 点击视频task
     */
    public static void reportClickVideoTaskEvent() {
        appAnalyticsExecutor.execute(() -> sendClickVideoTask());
    }

    /**
     * 充值关闭点击事件
     *
     * @param position    - 位置
     * @param productType - 商品类型
     * @param price       - 价格
     */
    public static void reportRechargeCanceledEvent(int position, int productType, String price) {
        // price is passed through unchanged as text, so any formatting comes from the caller.
        appAnalyticsExecutor.execute(() -> sendRechargeCanceled(position, productType, price));
    }

    /**
     * 充值点击
     *
     * @param position - 位置
     */
    public static void reportRechargeClickedEvent(int position) {
        // Only the position is sent; product type and amount belong to the canceled and success
        // events.
        appAnalyticsExecutor.execute(() -> sendRechargeClicked(position));
    }

    /**
     * 充值成功
     *
     * @param position      - 位置
     * @param productType   - 商品类型
     * @param rechargeAmount - 充值金额
     */
    public static void reportRechargeSuccessedEvent(int position, int productType, String rechargeAmount) {
        // rechargeAmount is stored under "recharge_amount", while the cancel event stores its
        // amount under "price".
        appAnalyticsExecutor.execute(() -> sendRechargeSuccessed(position, productType, rechargeAmount));
    }

    /**
     * 充值弹出事件（触发弹窗时）
     *
     * @param contentId         - 内容id，如书籍id，音频id，视频id
     * @param contentType       - 内容类型
     */
    public static void reportPresentTopUpPopupEvent(String contentId, int contentType) {
        // contentType arrives in the helper's parameter named source and is written there as
        // "content_type"; contentId goes to the parameter named bookId.
        appAnalyticsExecutor.execute(() -> sendPresentTopUpPopup(contentId, contentType));
    }

    /**
     * 进入充值页面事件
     * @param source - 来源
     */
    public static void reportEnterTopupPageEvent(int source){
        // The int source is stored as its decimal string under "source".
        appAnalyticsExecutor.execute(() -> sendEnterTopupPage(source));
    }

    /**
     * 评论弹窗展示
     *
     * @param popupTime - 弹窗次数
     */
    public static void reportPresentCommentPopupEvent(int popupTime) {
        // popupTime is stored as a string under "popup_time", for example 3 becomes "3".
        appAnalyticsExecutor.execute(() -> sendPresentCommentPopup(popupTime));
    }

    /**
     * 评论弹窗关闭
     *
     * @param stars - 星标
     */
    public static void reportCloseCommentPopupEvent(int stars) {
        // stars is stored as a string under "stars"; its range is not checked here.
        appAnalyticsExecutor.execute(() -> sendCloseCommentPopup(stars));
    }

    /**
     * 评论弹窗点击
     */
    public static void reportClickCommentPopupEvent() {
        // No arguments; the event carries only the common fields.
        appAnalyticsExecutor.execute(() -> sendClickCommentPopup());
    }

    /**
     * VIP弹出事件（触发弹窗时）
     */
    public static void reportPresentVIPPopupEvent() {
        // No arguments; the event carries only the common fields.
        appAnalyticsExecutor.execute(() -> sendPresentVIPPopup());
    }

    /**
     * 点击进入书籍详情页
     *
     * @param bookId-书籍id
     * @param source-触发点
     */
    public static void reportEnterBookDetailEvent(String bookId, String source) {
        // Only bookId is required by the helper; source may be empty or null and the event is
        // still saved.
        appAnalyticsExecutor.execute(() -> sendEnterBookDetail(bookId, source));
    }

    /**
     * 进入阅读事件（阅读页面）
     * @param bookId - 书籍id
     * @param isFirstRead - 是否首次阅读
     * @param source - 触发点
     */
    public static void reportEnterReaderEvent(String bookId, boolean isFirstRead, String source) {
        // The helper takes source before isFirstRead, so the last two arguments swap places in
        // this call.
        appAnalyticsExecutor.execute(() -> sendEnterReader(bookId, source, isFirstRead));
    }

    /**
     * 反馈提交事件
     */
    public static void reportSubmitFeedbackEvent() {
        // No arguments; the event carries only the common fields.
        appAnalyticsExecutor.execute(() -> sendSubmitFeedback());
    }

    /**
     * 解锁收费章节事件（阅读页面）
     *
     * @param contentId   - 内容id
     * @param contentType - 内容类型
     * @param unlockType  - 解锁方式
     */
    public static void reportReadChapterEvent(String contentId, String chapterId, String unlockType,String contentType) {
        // Arguments go to the helper in declaration order; contentType is not validated there,
        // while the other three must be non-empty.
        appAnalyticsExecutor.execute(() -> sendReadChapter(contentId, chapterId, unlockType, contentType));
    }

    /**
     * 进入任务中心页面
     */
    public static void reportEnterTaskCenterEvent() {
        // No arguments; the event carries only the common fields.
        appAnalyticsExecutor.execute(() -> sendEnterTaskCenter());
    }

    /**
     * 进入音频播放页面事件（音频播放页面）
     * @param audioId - 音频id
     * @param source - 触发点
     */
    public static void reportEnterAudioPlayer(String audioId, String source) {
        // Both audioId and source must be non-empty, or the helper drops the event.
        appAnalyticsExecutor.execute(() -> sendEnterAudioPlayer(audioId, source));
    }

    /**
     * 进入视频播放页面事件（视频播放页面）
     * @param videoId - 视频id
     * @param source - 触发点
     */
    public static void reportEnterVideoPlayer(String videoId, String source) {
        // Both videoId and source must be non-empty, or the helper drops the event.
        appAnalyticsExecutor.execute(() -> sendEnterVideoPlayer(videoId, source));
    }

    /**
     * 从书籍详情页返回的事件
     *
     * @param bookId - 书籍id
     */
    public static void reportBackFromBookDetailEvent(String bookId) {
        // Reported without a source, unlike entering the detail page.
        appAnalyticsExecutor.execute(() -> sendBackFromBookDetail(bookId));
    }

    /**
     * 书籍详情页收藏事件
     *
     * @param bookId - 书籍id
     */
    public static void reportFavoriteOnBookDetailEvent(String bookId) {
        // Only bookId is sent, together with the common fields.
        appAnalyticsExecutor.execute(() -> sendFavoriteOnBookDetail(bookId));
    }

    /**
     * 书籍曝光事件
     *
     * @param bookId   - 书籍id
     * @param position - 位置
     */
    public static void reportBookExposureEvent(String bookId, String position) {
        // Repeated calls for the same book and position produce one event until the matching clean
        // method empties that position's list.
        appAnalyticsExecutor.execute(() -> sendBookExposure(bookId, position));
    }

    /**
     * 视频曝光事件
     *
     * @param videoId  - 视频id
     * @param position - 位置
     */
    public static void reportVideoExposureEvent(String videoId, String position) {
        // Deduplicated per position through videoExposureIds, like the book exposure.
        appAnalyticsExecutor.execute(() -> sendVideoExposure(videoId, position));
    }

    /**
     * 音频曝光事件
     *
     * @param audioId  - 音频id
     * @param position - 位置
     */
    public static void reportAudioExposureEvent(String audioId, String position) {
        // Deduplicated per position through audioExposureIds, like the book exposure.
        appAnalyticsExecutor.execute(() -> sendAudioExposure(audioId, position));
    }

    /**
     * 书籍点击事件
     *
     * @param bookId   - 书籍id
     * @param position - 位置
     */
    public static void reportBookClickEvent(String bookId, String position) {
        // Clicks are not deduplicated; each call with a non-empty id saves one event.
        appAnalyticsExecutor.execute(() -> sendBookClick(bookId, position));
    }

    /**
     * 视频点击事件
     *
     * @param videoId  - 视频id
     * @param position - 位置
     */
    public static void reportVideoClickEvent(String videoId, String position) {
        // Not deduplicated; each call with a non-empty videoId saves one event.
        appAnalyticsExecutor.execute(() -> sendVideoClick(videoId, position));
    }

    /**
     * 音频点击事件
     *
     * @param audioId  - 音频id
     * @param position - 位置
     */
    public static void reportAudioClickEvent(String audioId, String position) {
        // Not deduplicated; each call with a non-empty audioId saves one event.
        appAnalyticsExecutor.execute(() -> sendAudioClick(audioId, position));
    }

    /**
     * 视频播放中事件
     *
     * @param videoId
     * @param position
     * @param playProgress
     * @param playTime
     */
    public static void reportVideoPlaying(String videoId, int position, int playProgress, int playTime) {
        // No field is validated here or in the helper, and all three ints are sent as strings.
        appAnalyticsExecutor.execute(() -> sendVideoPlaying(videoId, position, playProgress, playTime));
    }

    /**
     * 音乐播放中事件
     *
     * @param audioId
     * @param position
     * @param playProgress
     * @param playTime
     */
    public static void reportAudioPlaying(String audioId, int position, int playProgress, int playTime) {
        // No field is validated here or in the helper, and all three ints are sent as strings.
        appAnalyticsExecutor.execute(() -> sendAudioPlaying(audioId, position, playProgress, playTime));
    }

    /**
     * The method is static synchronized, so it locks EventUtils.class, the same lock as
     * checkEventLocal and restoreEvents. That keeps one pool thread from reading or clearing the
     * table while another is saving.
     */
    public static synchronized void appAnalytics(String type, JsonObject params) {
        // An empty type or null params ends the call before anything is stored; the check covers
        // direct callers, since the helpers always pass a new object.
        if (TextUtils.isEmpty(type) || null == params) {
            return;
        }

        // The JSON text is what gets stored; reportEvent parses it back into a JsonObject before
        // upload.
        String paramsStr = params.toString();

        // The save comes before the read, so the list below already contains this event.
        new AppEventLocalDtoV2(type, paramsStr).save();
        // The read takes the whole table, so the batch also holds older unsent rows and rows put
        // back after a failed upload.
        List<AppEventLocalDtoV2> list = LitePal.findAll(AppEventLocalDtoV2.class);
        // false keeps the batch threshold: with 49 stored rows nothing is sent, and saving the
        // 50th sends all 50.
        reportEvent(list, false);
    }

    /**
     * 检查本地缓存的事件
     */
    public static synchronized void checkEventLocal() {
        // Passing true skips the 50-row threshold, so any non-empty table is uploaded now, however
        // few rows it holds.
        List<AppEventLocalDtoV2> list = LitePal.findAll(AppEventLocalDtoV2.class);
        reportEvent(list, true);
    }

    /**
     * Not synchronized itself; both shown callers hold the class lock while it reads, clears and
     * converts. The network callbacks run later, outside that lock.
     */
    private static void reportEvent(List<AppEventLocalDtoV2> list, boolean isTimeIsUp) {
        // A null or empty list ends here, so an empty table never triggers a request.
        if (null == list || list.isEmpty()) return;

        // With isTimeIsUp false and, for example, 12 rows, this returns and leaves all 12 in the
        // table for later.
        if (!isTimeIsUp && list.size() < 50) return;

        // The whole table is cleared before the upload starts. From here on the batch exists only
        // in list, until a failed upload writes it back to the database.
        LitePal.deleteAll(AppEventLocalDtoV2.class);

        // Each stored row becomes one report entry holding its type and its parsed params, in
        // table order.
        List<AppEventReportV2> reports = new ArrayList<>();
        for (AppEventLocalDtoV2 appEventLocal : list) {
            AppEventReportV2 report = new AppEventReportV2();
            report.setType(appEventLocal.getType());
            // A row saved with empty params text is sent with an empty JSON object rather than
            // skipped.
            if (TextUtils.isEmpty(appEventLocal.getParams())) {
                report.setParams(new JsonObject());
            } else {
                // The stored text must be a JSON object, as appAnalytics writes it from
                // JsonObject.toString; other JSON makes getAsJsonObject throw.
                report.setParams(
                        JsonParser.parseString(appEventLocal.getParams()).getAsJsonObject()
                );
            }
            // The reports list is sent as one JSON array string in a single request.
            reports.add(report);
        }

        // The request is subscribed on the IO scheduler and observed on the main thread. Success
        // changes nothing locally, while failure stores the batch again for a later upload.
        RetrofitUtil.getInstance().initRetrofit()
                .reportEventV2(GsonUtil.gson().toJson(reports))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractDtoObserver<AppEventReportResp>() {
                    @Override
                    public void onSuccess(AppEventReportResp resp) {

                    }

                    @Override
                    public void onFailed(int code, String errMsg) {
                        // Restoring runs on the pool rather than on the main thread where this
                        // callback is observed, so the database writes happen on the pool and
                        // under restoreEvents' class lock. list is the batch read before the table
                        // was cleared.
                        appAnalyticsExecutor.execute(() -> restoreEvents(list));
                    }
                });
    }

    /**
     * Fresh instances are saved rather than the original objects, copying only type and params, so
     * each event becomes a new row. The restored rows are sent again only on the next appAnalytics
     * or checkEventLocal call.
     */
    private static synchronized void restoreEvents(List<AppEventLocalDtoV2> list) {
        for (AppEventLocalDtoV2 appEventLocal : list) {
            new AppEventLocalDtoV2(appEventLocal.getType(), appEventLocal.getParams()).save();
        }
    }

    private static void sendBackFromBookDetail(String bookId) {
        // A missing book id ends the call before any object is built or stored.
        if (TextUtils.isEmpty(bookId)) return;

        JsonObject params = new JsonObject();

        // 书籍id
        params.addProperty("book_id", bookId);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.backFromBookDetail.getType(), params);
    }

    private static void sendFavoriteOnBookDetail(String bookId) {
        // Same rule as the back event: a null or empty bookId records nothing.
        if (TextUtils.isEmpty(bookId)) return;

        JsonObject params = new JsonObject();

        // 书籍id
        params.addProperty("book_id", bookId);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.favoriteOnBookDetail.getType(), params);
    }

    private static void sendBookExposure(String bookId, String position) {
        // The id is checked first, so an empty id never enters the exposure list.
        if (TextUtils.isEmpty(bookId)) return;

        // Looks up the list for this position; position must be non-null, since it is used as a
        // ConcurrentHashMap key.
        CopyOnWriteArrayList<String> bookIds = bookExposureIds.get(position);
        if (null == bookIds) {
            bookIds = new CopyOnWriteArrayList<>();
            // Two threads can both find no list and create one; putIfAbsent keeps the first, and
            // the second adopts it here, so both use one shared list.
            CopyOnWriteArrayList<String> existing = bookExposureIds.putIfAbsent(position, bookIds);
            if (null != existing) {
                bookIds = existing;
            }
        }

        // 当前书籍曝光中，不记录
        // The id is recorded before the event is built, so it counts as exposed even if sending is
        // later skipped.
        if (!bookIds.addIfAbsent(bookId)) {
            // A repeat exposure of an id already in the list ends here; for example a second call
            // with the same id and position records nothing.
            return;
        }

        // Reached only for the first exposure of this id at this position since the list was last
        // cleared.
        JsonObject params = new JsonObject();

        // 书籍id
        params.addProperty("book_id", bookId);
        // 位置
        params.addProperty("position", position);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.bookExposed.getType(), params);
    }

    // 视频曝光
    private static void sendVideoExposure(String videoId, String position) {
        // The empty check comes before the map lookup, so empty ids are never stored as exposed.
        if (TextUtils.isEmpty(videoId)) return;

        // Same lookup and putIfAbsent race handling as for books, but on videoExposureIds.
        CopyOnWriteArrayList<String> videoIds = videoExposureIds.get(position);
        if (null == videoIds) {
            videoIds = new CopyOnWriteArrayList<>();
            CopyOnWriteArrayList<String> existing = videoExposureIds.putIfAbsent(position, videoIds);
            if (null != existing) {
                videoIds = existing;
            }
        }

        // 当前视频曝光中，不记录
        if (!videoIds.addIfAbsent(videoId)) {
            // The video id is already in this position's list, so nothing is recorded.
            return;
        }

        // Keys differ from the book exposure only in "video_id".
        JsonObject params = new JsonObject();

        // 视频id
        params.addProperty("video_id", videoId);
        // 位置
        params.addProperty("position", position);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.videoExposed.getType(), params);
    }

    // 音频曝光
    private static void sendAudioExposure(String audioId, String position) {
        // The empty check comes before the map lookup, so empty ids are never stored as exposed.
        if (TextUtils.isEmpty(audioId)) return;

        // Same lookup and putIfAbsent race handling as for books, but on audioExposureIds.
        CopyOnWriteArrayList<String> audioIds = audioExposureIds.get(position);
        if (null == audioIds) {
            audioIds = new CopyOnWriteArrayList<>();
            CopyOnWriteArrayList<String> existing = audioExposureIds.putIfAbsent(position, audioIds);
            if (null != existing) {
                audioIds = existing;
            }
        }

        // 当前音频曝光中，不记录
        if (!audioIds.addIfAbsent(audioId)) {
            // The audio id is already in this position's list, so nothing is recorded.
            return;
        }

        // Keys differ from the book exposure only in "audio_id".
        JsonObject params = new JsonObject();

        // 音频id
        params.addProperty("audio_id", audioId);
        // 位置
        params.addProperty("position", position);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.audioExposed.getType(), params);
    }

    // 书籍点击
    private static void sendBookClick(String bookId, String position) {
        // Unlike exposure, no list is consulted, so repeated clicks each save a row.
        if (TextUtils.isEmpty(bookId)) return;

        JsonObject params = new JsonObject();

        // 书籍id
        params.addProperty("book_id", bookId);
        // 位置
        params.addProperty("position", position);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.bookClicked.getType(), params);
    }

    // 视频点击
    private static void sendVideoClick(String videoId, String position) {
        // Same rule as the book click: only an empty id is rejected.
        if (TextUtils.isEmpty(videoId)) return;

        JsonObject params = new JsonObject();

        // 视频id
        params.addProperty("video_id", videoId);
        // 位置
        params.addProperty("position", position);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.videoClicked.getType(), params);
    }

    // 视频播放中
    private static void sendVideoPlaying(String videoId, int position, int playProgress, int playTime) {

        // Any videoId, including null, is written, and numbers become strings: position 1,
        // progress 40 and time 30 give "1", "40" and "30".
        JsonObject params = new JsonObject();

        // 视频id
        params.addProperty("video_id", videoId);
        // 位置
        params.addProperty("position", String.valueOf(position));
        // 播放进度
        params.addProperty("play_progress", String.valueOf(playProgress));
        // 播放时长
        params.addProperty("play_time", String.valueOf(playTime));

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.videoPlaying.getType(), params);
    }

    // 音频播放中
    private static void sendAudioPlaying(String audioId, int position, int playProgress, int playTime) {

        // Same layout as the video playing event, with "audio_id" as the id key.
        JsonObject params = new JsonObject();

        // 音频id
        params.addProperty("audio_id", audioId);
        // 位置
        params.addProperty("position", String.valueOf(position));
        // 播放进度
        params.addProperty("play_progress", String.valueOf(playProgress));
        // 播放时长
        params.addProperty("play_time", String.valueOf(playTime));

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.audioPlaying.getType(), params);
    }

    // 音频点击
    private static void sendAudioClick(String audioId, String position) {
        // Same rule as the book click: only an empty id is rejected.
        if (TextUtils.isEmpty(audioId)) return;

        JsonObject params = new JsonObject();

        // 音频id
        params.addProperty("audio_id", audioId);
        // 位置
        params.addProperty("position", position);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.audioClicked.getType(), params);
    }

    // 评论弹窗点击
    private static void sendClickCommentPopup() {
        // No fields of its own; only the common ones are added.
        JsonObject params = new JsonObject();

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.reviewButtonClicked.getType(), params);
    }

    // 评论弹窗展示
    private static void sendPresentCommentPopup(int popupTime) {
        // The count is sent as text under "popup_time".
        JsonObject params = new JsonObject();

        // 弹窗次数
        params.addProperty("popup_time", String.valueOf(popupTime));

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.reviewDisplayed.getType(), params);
    }

    // 评论弹窗关闭
    private static void sendCloseCommentPopup(int stars) {
        // The rating is sent as text under "stars".
        JsonObject params = new JsonObject();

        // 星标
        params.addProperty("stars", String.valueOf(stars));

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.reviewExitClicked.getType(), params);
    }

    // 反馈提交
    private static void sendSubmitFeedback() {
        // No fields of its own; only the common ones are added.
        JsonObject params = new JsonObject();

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.submitFeedback.getType(), params);
    }

    // 阅读二分钟
    private static void sendBookRead2Mins(String bookId) {
        // An empty bookId records nothing.
        if (TextUtils.isEmpty(bookId)) return;

        JsonObject params = new JsonObject();

        // 书籍id
        params.addProperty("book_id", bookId);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.novelReadingTwoMins.getType(), params);
    }

    private static void sendEnterBookDetail(String bookId, String source) {
        // Only bookId is checked here; the source may be empty.
        if (TextUtils.isEmpty(bookId)) return;

        JsonObject params = new JsonObject();

        // 书籍id
        params.addProperty("book_id", bookId);

        // 触发点
        params.addProperty("source", source);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.enterBookDetail.getType(), params);
    }

    private static void sendEnterAudioPlayer(String audioId, String source) {
        // Both audioId and source must be non-empty for anything to be saved.
        if (TextUtils.isEmpty(audioId) || TextUtils.isEmpty(source)) return;

        JsonObject params = new JsonObject();

        // 音频id
        params.addProperty("audio_id", audioId);

        // 触发点
        params.addProperty("source", source);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.enterAudioPlayer.getType(), params);
    }

    private static void sendEnterVideoPlayer(String videoId, String source) {
        // Both videoId and source must be non-empty for anything to be saved.
        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(source)) return;

        JsonObject params = new JsonObject();

        // 视频id
        params.addProperty("video_id", videoId);

        // 触发点
        params.addProperty("source", source);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.enterVideoPlayer.getType(), params);
    }

    private static void sendEnterReader(String bookId, String source, boolean isFirstRead) {
        // Both bookId and source must be non-empty; isFirstRead cannot be missing.
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(source)) return;

        // The boolean is stored as the string "1" for true and "0" for false, not as a JSON
        // boolean.
        JsonObject params = new JsonObject();

        // 书籍id
        params.addProperty("book_id", bookId);

        // 是否首次阅读
        params.addProperty("is_first_read", isFirstRead ? "1" : "0");

        // 触发点
        params.addProperty("source", source);

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.enterReader.getType(), params);
    }

    private static void sendReadChapter(String contentId, String chapterId, String unlockType,String contentType) {
        // contentType is left out of this check, so a null or empty type is still written under
        // "content_type".
        if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(chapterId) || TextUtils.isEmpty(unlockType)) {
            return;
        }

        // This helper and several recharge helpers name their object param instead of params; the
        // content is built the same way.
        JsonObject param = new JsonObject();

        // 内容id
        param.addProperty("content_id", contentId);

        // 章节id
        param.addProperty("chapter_id", chapterId);

        // 内容类型
        param.addProperty("content_type", contentType);

        // 解锁方式
        param.addProperty("unlock_type", unlockType);

        // 添加公共参数
        addCommonParams(param);

        // 发送事件
        appAnalytics(AppEventType.readChapter.getType(), param);
    }

    // 点击进入任务中心
    private static void sendEnterTaskCenter() {
        // No fields of its own; only the common ones are added.
        JsonObject params = new JsonObject();

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.enterTaskCenter.getType(), params);
    }

    private static void sendClickVideoTask() {
        // No fields of its own; only the common ones are added.
        JsonObject params = new JsonObject();

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.clickVideoTask.getType(), params);
    }

    // 点击阅读task
    private static void sendClickReadingTask(int position) {
        // The int position is sent as text, for example 0 becomes "0".
        JsonObject params = new JsonObject();

        // 位置
        params.addProperty("position", String.valueOf(position));

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.clickReadingTask.getType(), params);
    }

    private static void sendRechargeSuccessed(int position, int productType, String rechargeAmount) {
        // No argument is checked; both ints are sent as strings and the amount as given.
        JsonObject param = new JsonObject();

        // 位置
        param.addProperty("position", String.valueOf(position));

        // 商品类型
        param.addProperty("product_type", String.valueOf(productType));

        // 充值金额
        param.addProperty("recharge_amount", rechargeAmount);

        // 添加公共参数
        addCommonParams(param);

        // 发送事件
        appAnalytics(AppEventType.rechargeSuccessed.getType(), param);
    }

    private static void sendRechargeClicked(int position) {
        // The int position is sent as text under "position".
        JsonObject param = new JsonObject();

        // 位置
        param.addProperty("position", String.valueOf(position));

        // 添加公共参数
        addCommonParams(param);

        // 发送事件
        appAnalytics(AppEventType.rechargeClicked.getType(), param);
    }

    private static void sendPresentTopUpPopup(String bookId, int source) {
        // bookId holds any content id and source holds the content type, as the keys "content_id"
        // and "content_type" show; neither is checked.
        JsonObject param = new JsonObject();

        // 内容id，如书籍id，音频id，视频id
        param.addProperty("content_id", bookId);

        // 内容类型
        param.addProperty("content_type", String.valueOf(source));

        // 添加公共参数
        addCommonParams(param);

        // 发送事件
        appAnalytics(AppEventType.presentTopUpPopup.getType(), param);
    }

    private static void sendEnterTopupPage(int source) {
        // The int source is sent as text under "source".
        JsonObject param = new JsonObject();

        // 来源
        param.addProperty("source", String.valueOf(source));

        // 添加公共参数
        addCommonParams(param);

        // 发送事件
        appAnalytics(AppEventType.enterTopupPage.getType(), param);
    }

    // 展示VIP弹窗
    private static void sendPresentVIPPopup() {
        // No fields of its own; only the common ones are added.
        JsonObject params = new JsonObject();

        // 添加公共参数
        addCommonParams(params);

        // 发送事件
        appAnalytics(AppEventType.presentVIPPopup.getType(), params);
    }

    /**
     * 充值关闭点击事件
     *
     * @param position    - 位置
     * @param productType - 商品类型
     * @param price       - 充值金额
     */
    private static void sendRechargeCanceled(int position, int productType, String price) {
        // Same fields as the success event, except that the amount key here is "price".
        JsonObject param = new JsonObject();

        // 位置
        param.addProperty("position", String.valueOf(position));

        // 商品类型
        param.addProperty("product_type", String.valueOf(productType));

        // 充值金额
        param.addProperty("price", price);

        // 添加公共参数
        addCommonParams(param);

        // 发送事件
        appAnalytics(AppEventType.rechargeCanceled.getType(), param);
    }

    private static void sendCloseRetainPupup() {
        // No fields of its own; only the common ones are added.
        JsonObject param = new JsonObject();

        // 添加公共参数
        addCommonParams(param);

        // 发送事件
        appAnalytics(AppEventType.closeRetainPupup.getType(), param);
    }

    // 添加公共参数
    private static void addCommonParams(JsonObject param) {
        // 用户id
        param.addProperty("user_uuid",
                UserUtils.getUserDto() == null ? "" : UserUtils.getUserDto().getUser_id());
        // 应用语言
        param.addProperty("app_lang", LanguageUtils.getLocalLanguage());
        // 当前时间
        param.addProperty("timestamp", System.currentTimeMillis());
        // 每个事件生成一个uuid
        param.addProperty("uuid", UUID.randomUUID().toString());
    }

    /**
     * Logs straight to Firebase Analytics on the caller's thread, without the local table, the
     * thread pool or the common fields.
     */
    public static void sendAnalyticsEvent(String eventName) {
        // The bundle stays empty, so only the event name is logged.
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(MyApp.getInstance()).logEvent(eventName, bundle);
    }

    public static void sendAnalyticsEvent(String eventName, String string) {
        Bundle bundle = new Bundle();
        // The event name doubles as the single parameter key, so the value is logged under a key
        // equal to the event name.
        bundle.putString(eventName, string);
        FirebaseAnalytics.getInstance(MyApp.getInstance()).logEvent(eventName, bundle);
    }

    public static void sendAnalyticsEvent(String eventName, String key, String value) {
        Bundle bundle = new Bundle();
        // A single parameter is logged under the key the caller chose.
        bundle.putString(key, value);
        FirebaseAnalytics.getInstance(MyApp.getInstance()).logEvent(eventName, bundle);
    }

    public static void sendAnalyticsEvent(String eventName, Map<String, String> paramMap) {

        Bundle bundle = new Bundle();

        // Each map entry becomes one string parameter; paramMap must be non-null, and an empty map
        // logs the event with no parameters.
        for (String key : paramMap.keySet()) {
            bundle.putString(key, paramMap.get(key));
        }

        FirebaseAnalytics.getInstance(MyApp.getInstance()).logEvent(eventName, bundle);
    }

    /**
     * Emptying the list lets each book at the BOOK_SHELF position produce a new exposure event;
     * the map entry itself stays and is reused.
     */
    public static void cleanBookShelfExposureIds() {
        CopyOnWriteArrayList<String> bookIds = bookExposureIds.get(AppEventPosition.BOOK_SHELF.getPosition());
        if (null != bookIds) {
            bookIds.clear();
        }
    }

    /**
     * Reads the video map under the BOOK_SHELF position key, the same key the book and audio shelf
     * cleaners use.
     */
    public static void cleanVideoShelfExposureIds() {
        CopyOnWriteArrayList<String> videoIds = videoExposureIds.get(AppEventPosition.BOOK_SHELF.getPosition());
        if (null != videoIds) {
            videoIds.clear();
        }
    }

    /**
     * Reads the audio map under the BOOK_SHELF position key.
     */
    public static void cleanAudioShelfExposureIds() {
        CopyOnWriteArrayList<String> audioIds = audioExposureIds.get(AppEventPosition.BOOK_SHELF.getPosition());
        if (null != audioIds) {
            audioIds.clear();
        }
    }

    /**
     * Only the book list for READ_HISTORY is cleared; the audio and video lists have their own
     * methods.
     */
    public static void cleanBookReadHistoryExposureIds() {
        CopyOnWriteArrayList<String> bookIds = bookExposureIds.get(AppEventPosition.READ_HISTORY.getPosition());
        if (null != bookIds) {
            bookIds.clear();
        }
    }

    /**
     * Clears the video exposures stored under READ_HISTORY.
     */
    public static void cleanVideoReadHistoryExposureIds() {
        CopyOnWriteArrayList<String> videoIds = videoExposureIds.get(AppEventPosition.READ_HISTORY.getPosition());
        if (null != videoIds) {
            videoIds.clear();
        }
    }

    /**
     * Clears the audio exposures stored under READ_HISTORY.
     */
    public static void cleanAudioReadHistoryExposureIds() {
        CopyOnWriteArrayList<String> audioIds = audioExposureIds.get(AppEventPosition.READ_HISTORY.getPosition());
        if (null != audioIds) {
            audioIds.clear();
        }
    }

    /**
     * Uses BOOK_STORE, while the video and audio store cleaners use VIDEO_STORE and AUDIO_STORE.
     */
    public static void cleanBookMallExposureIds() {
        CopyOnWriteArrayList<String> bookIds = bookExposureIds.get(AppEventPosition.BOOK_STORE.getPosition());
        if (null != bookIds) {
            bookIds.clear();
        }
    }

    /**
     * Clears the video exposures stored under VIDEO_STORE.
     */
    public static void cleanVideoMallExposureIds() {
        CopyOnWriteArrayList<String> videoIds = videoExposureIds.get(AppEventPosition.VIDEO_STORE.getPosition());
        if (null != videoIds) {
            videoIds.clear();
        }
    }

    /**
     * Clears the audio exposures stored under AUDIO_STORE.
     */
    public static void cleanAudioMallExposureIds() {
        CopyOnWriteArrayList<String> audioIds = audioExposureIds.get(AppEventPosition.AUDIO_STORE.getPosition());
        if (null != audioIds) {
            audioIds.clear();
        }
    }

    /**
     * Clears the audio exposures stored under AUDIO_DETAIL.
     */
    public static void cleanAudioDetailRecommendExposureIds() {
        CopyOnWriteArrayList<String> audioIds = audioExposureIds.get(AppEventPosition.AUDIO_DETAIL.getPosition());
        if (null != audioIds) {
            audioIds.clear();
        }
    }

    /**
     * Clears SEARCH_RESULT in all three maps, so one call resets books, audio and videos together.
     */
    public static void cleanSearchResultExposureIds() {
        CopyOnWriteArrayList<String> bookIds = bookExposureIds.get(AppEventPosition.SEARCH_RESULT.getPosition());
        if (null != bookIds) {
            bookIds.clear();
        }

        CopyOnWriteArrayList<String> audioIds = audioExposureIds.get(AppEventPosition.SEARCH_RESULT.getPosition());
        if (null != audioIds) {
            audioIds.clear();
        }

        CopyOnWriteArrayList<String> videoIds = videoExposureIds.get(AppEventPosition.SEARCH_RESULT.getPosition());
        if (null != videoIds) {
            videoIds.clear();
        }
    }

    /**
     * Does everything cleanSearchResultExposureIds does and also clears the SEARCH position in all
     * three maps, six lists in total.
     */
    public static void cleanAllSearchExposureIds() {
        CopyOnWriteArrayList<String> bookIds = bookExposureIds.get(AppEventPosition.SEARCH.getPosition());
        if (null != bookIds) {
            bookIds.clear();
        }

        // The variable is reused for the second position; a missing list at one position does not
        // stop the other from being cleared.
        bookIds = bookExposureIds.get(AppEventPosition.SEARCH_RESULT.getPosition());
        if (null != bookIds) {
            bookIds.clear();
        }

        CopyOnWriteArrayList<String> audioIds = audioExposureIds.get(AppEventPosition.SEARCH.getPosition());
        if (null != audioIds) {
            audioIds.clear();
        }

        audioIds = audioExposureIds.get(AppEventPosition.SEARCH_RESULT.getPosition());
        if (null != audioIds) {
            audioIds.clear();
        }

        CopyOnWriteArrayList<String> videoIds = videoExposureIds.get(AppEventPosition.SEARCH.getPosition());
        if (null != videoIds) {
            videoIds.clear();
        }

        videoIds = videoExposureIds.get(AppEventPosition.SEARCH_RESULT.getPosition());
        if (null != videoIds) {
            videoIds.clear();
        }
    }

    /**
     * Clears the book exposures stored under BOOK_ENDING_PAGE.
     */
    public static void cleanBookEndingPageExposureIds() {
        CopyOnWriteArrayList<String> bookIds = bookExposureIds.get(AppEventPosition.BOOK_ENDING_PAGE.getPosition());
        if (null != bookIds) {
            bookIds.clear();
        }
    }

    /**
     * Clears the book exposures stored under REWARDS_CONTINUE_READ.
     */
    public static void cleanTaskContinueReadExposureIds() {
        CopyOnWriteArrayList<String> bookIds = bookExposureIds.get(AppEventPosition.REWARDS_CONTINUE_READ.getPosition());
        if (null != bookIds) {
            bookIds.clear();
        }
    }
}
