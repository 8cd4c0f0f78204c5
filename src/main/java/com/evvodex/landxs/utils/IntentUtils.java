/*
 * Routes navigation requests from ad slots, server event payloads, key-code links and stored deep
 * links to the matching screens, and records where a reading session came from before a book
 * screen opens. Reading-source codes are stored through BookUtils, either directly by a caller or
 * indirectly by putReadFm, which reads the activity stack and the static flags isLink,
 * isPopupPoster, isSplashPoster and isFcm. Those flags are shared mutable state: another screen
 * sets one before navigating, and the routing code here resets it once it has been used. Every
 * reader entry first saves a local reading record through createBookRecord, so the reader opens at
 * the requested or saved chapter. The two deep-link handlers can switch the app language, finish
 * stacked activities and start a fresh MainActivity before routing.
 */
package com.evvodex.landxs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.module.audio.activity.AudioPlayDetailActivity;
import com.evvodex.landxs.module.book.activity.BookDetailV2Activity;
import com.evvodex.landxs.module.book.activity.BookGroupActivity;
import com.evvodex.landxs.module.book.activity.BookMoreListActivity;
import com.evvodex.landxs.module.book.activity.SearchActivity;
import com.evvodex.landxs.module.book.dto.SearchPlayDetails;
import com.evvodex.landxs.module.invite.activity.InviteActivity;
import com.evvodex.landxs.module.invite.dto.LinkDto;
import com.evvodex.landxs.module.login.activity.LoginActivity;
import com.evvodex.landxs.module.main.activity.FeedBackContactUsActivity;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.SplashActivity;
import com.evvodex.landxs.module.main.activity.TaskActivity;
import com.evvodex.landxs.module.main.activity.WebViewActivity;
import com.evvodex.landxs.module.main.dto.EventData;
import com.evvodex.landxs.module.main.dto.KeyCodeDto;
import com.evvodex.landxs.module.main.dto.TaskDto;
import com.evvodex.landxs.module.main.event.JumpEvent;
import com.evvodex.landxs.module.reader.activity.BookReadActivity;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.module.reader.dto.BookRecordDto;
import com.evvodex.landxs.module.recharge.activity.RechargeActivity;
import com.evvodex.landxs.module.recharge.activity.RechargeDialogActivity;
import com.evvodex.landxs.module.recharge.activity.RechargeRecordActivity;
import com.evvodex.landxs.module.recharge.activity.TeenFoldCoinsActivity;
import com.evvodex.landxs.module.recharge.dto.CreateOrderType;
import com.evvodex.landxs.module.video.activity.VideoPlayDetailActivity;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.evvodex.landxs.utils.event.EventFaceBookUtils;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;
import com.google.gson.reflect.TypeToken;
import com.safedk.android.utils.Logger;

import java.util.Iterator;

/**
 * desc intent util
 */
public class IntentUtils {

    /**
     * Reading-source codes (0 to 8) that BookUtils stores as direct or indirect values to describe
     * where reading started.
     */
    public static final int READ_FM_NONE = 0;
    public static final int READ_FM_BOOK_SHELF = 1;
    public static final int READ_FM_BOOK_LIB_BANNER = 2;
    public static final int READ_FM_BOOK_LIB_COLUMN = 3;
    public static final int READ_FM_BOOK_LIB_SEARCH = 4;
    public static final int READ_FM_LINK = 5;
    public static final int READ_FM_SPLASH_POSTER = 6;
    public static final int READ_FM_POPUP_POSTER = 7;
    public static final int READ_FM_FCM = 8;
    /**
     * Set by intoLink before it routes, and read and reset only by putReadFm, so it stays true
     * until the next book-detail entry consumes it.
     */
    private static boolean isLink = false;
    /**
     * These public flags are set by other screens before navigation; intoAdvert type "2" clears
     * all three, and putReadFm clears only isPopupPoster and only in its popup branch.
     */
    public static boolean isSplashPoster = false;
    public static boolean isPopupPoster = false;
    public static boolean isFcm = false;

    private static BookReaderDto createBookRecord(String bookId, int idx, BookReaderDto bookReaderDto,
                                                  TaskDto taskDto) {
       // A null DTO is replaced by a new one that carries only the book id, so the reader still
       // gets an object to work with.
       if (null == bookReaderDto) {
            bookReaderDto = new BookReaderDto();
            bookReaderDto.setBook_id(bookId);
        }

        // The chapter list moves into the BookUtils cache and is then removed from the DTO, so the
        // reader has to take the list from that cache and not from the DTO.
        BookUtils.getInstance().setBookChapterListCache(bookReaderDto.getBookChapterList());
        bookReaderDto.setBookChapterList(null);
        BookRecordDto bookRecordDto = BookUtils.getInstance().queryBookRecord(bookId);
        if (null != bookRecordDto) {
            // An idx of -1 means "keep the saved position": the existing chapter and page stay as
            // they are. Any other idx jumps there at page 0; for example, idx 4 opens chapter
            // index 4 at its first page.
            if (-1 != idx) {
                bookRecordDto.setChapterPos(idx);
                bookRecordDto.setPagePos(0);
            }
            // The shelf flag is copied from the DTO even when the record already exists, so a
            // caller's DTO overrides the stored value.
            bookRecordDto.setAddShelf(bookReaderDto.isAddShelf());
            bookRecordDto.save();

        } else {
            BookRecordDto recordDto = new BookRecordDto();
            recordDto.setBookId(bookId);
            // A new record has no saved position, so -1 falls back to chapter 0. Cover and read
            // time are written only on this path.
            recordDto.setChapterPos(-1 == idx ? 0 : idx);
            recordDto.setBookCover(bookReaderDto.getBook_pic());
            recordDto.setReadTime(System.currentTimeMillis());
            recordDto.setAddShelf(bookReaderDto.isAddShelf());
            recordDto.save();
        }
        // A task is attached only when one is given; otherwise any task already on the DTO is left
        // as it is.
        if (null != taskDto) {
            bookReaderDto.setTask(taskDto);
        }
        return bookReaderDto;
    }

    /**
     * Dispatches on a string type code, with value holding the id or URL: "1" detail, "2" reader,
     * "3" recharge, "4" web, "5" video, "6" audio, "7" task. An unknown code does nothing.
     */
    public static void intoAdvert(Context context, String type, String value, String source) {
        if ("1".equals(type)) {
            IntentUtils.intoBookDetailActivity(context, value);
        } else if ("2".equals(type)) {
            // The flags are checked in order popup, splash, FCM, so the popup wins when several
            // are set. With none set, the source is the library banner.
            int fm;
            if (isPopupPoster) {
                fm = READ_FM_POPUP_POSTER;
            } else if (isSplashPoster) {
                fm = READ_FM_SPLASH_POSTER;
            } else if (isFcm) {
                fm = READ_FM_FCM;
            } else {
                fm = READ_FM_BOOK_LIB_BANNER;
            }
            BookUtils.getInstance().putReadFmDirect(fm);
            IntentUtils.intoBookReader(context, value, -1, null, source);

            // The flags are cleared only after the reader has been launched, and only in this
            // branch; the other type codes leave them set.
            isPopupPoster = false;
            isSplashPoster = false;
            isFcm = false;
        } else if ("3".equals(type)) {
            // The 4 is the analytics source code that intoRechargeActivity passes to its top-up
            // report.
            IntentUtils.intoRechargeActivity(context, 4);
        } else if ("4".equals(type)) {
            IntentUtils.intoWeb(context, value);
        } else if ("5".equals(type)) {
            // When the local language is Thai, types "5" and "6" do nothing, and type "7" posts a
            // tab-switch event instead of opening the task screen.
            if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
                IntentUtils.intoVideoPlayDetail(context, NumFormatUtils.formatToInt(value), source);
            }
        } else if ("6".equals(type)) {
            if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
                IntentUtils.intoAudioPlayDetail(context, NumFormatUtils.formatToInt(value), false, source);
            }
        } else if ("7".equals(type)) {
            if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
                IntentUtils.intoTaskActivity(context);
            } else {
                BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_TASK));
            }
        }
    }

    /**
     * Opens the audio player from its start (chapter -1, page 0), then reports the player entry
     * with the audio id and source.
     */
    public static void intoAudioPlayDetail(Context context, int audioId, boolean autoPlay, String source) {
        AudioPlayDetailActivity.intoAudioPlayDetailActivity(context, audioId, -1, 0, autoPlay);

        EventUtils.reportEnterAudioPlayer(String.valueOf(audioId), source);
    }

    /**
     * Same as the overload above, but starts at the given chapter and page position.
     */
    public static void intoAudioPlayDetail(Context context, int audioId, int chapterId,
                                           int pagePos, boolean autoPlay, String source) {
        AudioPlayDetailActivity.intoAudioPlayDetailActivity(context, audioId, chapterId, pagePos, autoPlay);

        EventUtils.reportEnterAudioPlayer(String.valueOf(audioId), source);
    }

    /**
     * All three overloads call putReadFm before launching, so the source is taken from the screen
     * that is still on top. The defaults are tab "0" and an unknown source.
     */
    public static void intoBookDetailActivity(Context context, String bookId) {
        putReadFm();
        BookDetailV2Activity.intoBookDetailActivity(context, bookId, "0", AppEventSource.UNKNOWN.getSource());
    }

    public static void intoBookDetailActivity(Context context, String bookId, String tabIndex) {
        putReadFm();
        BookDetailV2Activity.intoBookDetailActivity(context, bookId, tabIndex, AppEventSource.UNKNOWN.getSource());
    }

    public static void intoBookDetailActivity(Context context, String bookId, String tabIndex, String source) {
        putReadFm();
        BookDetailV2Activity.intoBookDetailActivity(context, bookId, tabIndex, source);
    }

    /**
     * analytic FM
     */
    private static void putReadFm() {
        // Derives the indirect reading source from the top activity and, for the more-list case,
        // the activity below it. A null top activity, or one not handled below, clears the
        // indirect source.
        Activity curr = StackActivityUtil.getInstance().getCurrent();
        Activity prev = StackActivityUtil.getInstance().getPrevious();
        if (null != curr) {
            if (curr instanceof MainActivity) {
                MainActivity activity = (MainActivity) curr;
                if (!isLink) {
                    // The discover tab is the library column and the library tab is the shelf,
                    // unless a popup poster is pending. The task tab sets a direct source rather
                    // than an indirect one.
                    int tabType = activity.mViewBinding.viewNav.getCurrentTabType();
                    if (JumpEvent.TAB_DISCOVER == tabType && !isPopupPoster) {
                        BookUtils.getInstance().putReadFmIndirect(READ_FM_BOOK_LIB_COLUMN);
                    } else if (JumpEvent.TAB_LIBRARY == tabType && !isPopupPoster) {
                        BookUtils.getInstance().putReadFmIndirect(READ_FM_BOOK_SHELF);
                    } else if (JumpEvent.TAB_TASK == tabType) {
                        BookUtils.getInstance().putReadFmDirect(READ_FM_BOOK_LIB_COLUMN);
                    } else if ((JumpEvent.TAB_DISCOVER == tabType || JumpEvent.TAB_LIBRARY == tabType) && isPopupPoster) {
                        BookUtils.getInstance().putReadFmIndirect(READ_FM_POPUP_POSTER);
                        isPopupPoster = false;
                    }
                } else {
                    BookUtils.getInstance().putReadFmIndirect(READ_FM_LINK);
                    isLink = false;
                }

            } else if (curr instanceof SearchActivity) {
                BookUtils.getInstance().putReadFmIndirect(READ_FM_BOOK_LIB_SEARCH);
            } else if (prev instanceof MainActivity && curr instanceof BookMoreListActivity) {
                BookUtils.getInstance().putReadFmIndirect(READ_FM_BOOK_LIB_COLUMN);
            } else if (curr instanceof SplashActivity) {
                BookUtils.getInstance().putReadFmIndirect(READ_FM_SPLASH_POSTER);
            } else {
                BookUtils.getInstance().cleanReadFmIndirect();
            }
        } else {
            BookUtils.getInstance().cleanReadFmIndirect();
        }
    }

    public static void intoBookGroupActivity(Context context, String projectId) {
        BookGroupActivity.intoBookGroupActivity(context, projectId);
    }

    /**
     * Every reader overload saves the reading record before launching, then sends an SDK reader
     * event with the book id. This overload keeps the saved position because idx is -1.
     */
    public static void intoBookReader(Context context, String bookId, String source) {
        BookReadActivity.intoBookReader(context, createBookRecord(bookId, -1, null, null), source);

        // facebook sdk custom event
        EventFaceBookUtils.intoReaderEvent(bookId);
    }

    /**
     * idx is a 0-based chapter index, or -1 to keep the saved position; the DTO may be null.
     */
    public static void intoBookReader(Context context, String bookId, int idx, BookReaderDto bookReaderDto, String source) {
        BookReadActivity.intoBookReader(context, createBookRecord(bookId, idx, bookReaderDto, null), source);

        // facebook sdk custom event
        EventFaceBookUtils.intoReaderEvent(bookId);
    }

    public static void intoBookReader(Context context, String bookId, int idx,
                                      BookReaderDto bookReaderDto, TaskDto taskDto, String source) {
        BookReadActivity.intoBookReader(context, createBookRecord(bookId, idx, bookReaderDto, taskDto), source);

        // facebook sdk custom event
        EventFaceBookUtils.intoReaderEvent(bookId);
    }

    /**
     * Routes by event_type: "app_route" to in-app screens chosen by the route value, "url" to the
     * web view, "external" to ShareUtils with the payload's app and URL. Null data, "pay" and
     * unknown types do nothing; fm is used only by the recharge route.
     */
    public static void intoEventData(Context context, EventData data, int fm) {
        if (null != data) {
            if ("pay".equals(data.getEvent_type())) {
                // pay events are not routed here
            } else if ("app_route".equals(data.getEvent_type())) {
                EventData.AppRouteEventData dto = data.getApp_route();
                // An app route needs both params and a non-empty route value; otherwise nothing
                // opens.
                if (null != dto && null != dto.getParams() && !TextUtils.isEmpty(dto.getValue())) {
                    EventData.AppRouteParamsBean params = dto.getParams();
                    String resourceId = params.getResource_id();
                    int index = NumFormatUtils.formatToInt(params.getList_order());
                    // list_order is 1-based, so positive values become 0-based, e.g. "3" becomes
                    // 2. Zero and negative values pass through unchanged, so -1 still means "keep
                    // the saved position" in the reader.
                    index = index > 0 ? index - 1 : index;
                    if ("book_details".equals(dto.getValue())) {
                        // The detail, read, audio and video routes need a resource id; welfare and
                        // recharge do not.
                        if (!TextUtils.isEmpty(resourceId)) {
                            IntentUtils.intoBookDetailActivity(context, resourceId);
                        }
                    } else if ("book_read".equals(dto.getValue())) {
                        if (!TextUtils.isEmpty(resourceId)) {
                            IntentUtils.intoBookReader(
                                    context, resourceId, index, null, AppEventSource.UNKNOWN.getSource()
                            );
                        }
                    } else if ("audio_read".equals(dto.getValue())) {
                        if (!TextUtils.isEmpty(resourceId)) {
                            // Audio opens at the given chapter index, at page position 0.
                            IntentUtils.intoAudioPlayDetail(
                                    context, NumFormatUtils.formatToInt(resourceId), index, 0, false, AppEventSource.UNKNOWN.getSource()
                            );
                        }
                    } else if ("video_read".equals(dto.getValue())) {
                        if (!TextUtils.isEmpty(resourceId)) {
                            IntentUtils.intoVideoPlayDetail(
                                    context, NumFormatUtils.formatToInt(resourceId), index, AppEventSource.UNKNOWN.getSource()
                            );
                        }
                    } else if ("welfare".equals(dto.getValue())) {
                        IntentUtils.intoTaskActivity(context);
                    } else if ("recharge".equals(dto.getValue())) {
                        IntentUtils.intoRechargeActivity(context, fm);
                    }
                }
            } else if ("url".equals(data.getEvent_type())) {
                EventData.UrlEventData dto = data.getUrl();
                if (null != dto && !TextUtils.isEmpty(dto.getValue())) {
                    IntentUtils.intoWeb(context, dto.getValue());
                }
            } else if ("external".equals(data.getEvent_type())) {
                EventData.ExternalEventData dto = data.getExternal();
                if (null != dto && null != dto.getParams()) {
                    // open app
                    ShareUtils.intoOfficialCommunity(context, dto.getParams().getApp(),
                            dto.getParams().getUrl());
                }
            }
        }
    }

    public static void intoFeedBackContactUs(Context ctx) {
        FeedBackContactUsActivity.intoFeedBackContactUsActivity(ctx);
    }

    public static void intoInvite(Context context) {
        InviteActivity.intoInvite(context);
    }

    /**
     * Handles a key-code link. The stored "CODE_DTO" entry is reset to empty on each normal path
     * before any navigation, so a later call finds nothing to handle.
     */
    public static void intoKeyCode(Context ctx, KeyCodeDto keyCode) {
        if (null != keyCode && null != keyCode.getPlay_details()) {
            try {
                SearchPlayDetails details = keyCode.getPlay_details();
                if (!TextUtils.isEmpty(details.getLang())) {
                    // check language
                    if (!LanguageUtils.isAppSupportLanguage(details.getLang())) {
                        SpUtils.put("CODE_DTO", "");
                        return;
                    }
                    SpUtils.put("CODE_DTO", "");
                    //start main ,switch language
                    Activity current = null;
                    // On a language mismatch, every stacked activity except the last MainActivity
                    // found is finished, the language is applied and a new MainActivity is
                    // started. Routing then continues; the old MainActivity is finished only after
                    // the target screen has been launched.
                    if (!LanguageUtils.getLocalLanguage().equals(details.getLang())) {
                        for (Iterator<Activity> iterator = StackActivityUtil.getInstance().getStack().iterator(); iterator.hasNext(); ) {
                            Activity next = iterator.next();
                            if (next instanceof MainActivity) {
                                current = next;
                            } else {
                                next.finish();
                            }
                        }

                        LanguageUtils.updateLanguage(ctx, details.getLang());
                        safeStartActivity(ctx, new Intent(ctx, MainActivity.class));
                    }

                    //into activity
                    int type = keyCode.getType();
                    if (1 == type) {
                        // book
                        IntentUtils.intoBookReader(
                                ctx, details.getId(), details.getList_order() - 1, null, AppEventSource.DEEP_LINK_KEY_CODE.getSource()
                        );
                    } else if (4 == type) {
                        IntentUtils.intoAudioPlayDetail(
                                ctx, NumFormatUtils.formatToInt(details.getId()), details.getList_order() - 1, 0, false, AppEventSource.DEEP_LINK_KEY_CODE.getSource()
                        );
                    } else if (5 == type) {
                        IntentUtils.intoVideoPlayDetail(
                                ctx, NumFormatUtils.formatToInt(details.getId()), details.getList_order() - 1, AppEventSource.DEEP_LINK_KEY_CODE.getSource()
                        );
                    }
                    // current is non-null only when the language was switched above.
                    if (null != current && !current.isFinishing()) {
                        current.finish();
                    }
                } else {
                    SpUtils.put("CODE_DTO", "");
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            SpUtils.put("CODE_DTO", "");
        }
    }

    public static void intoLink(Context context) {
        // Consumes the pending link JSON stored under "LINK_DTO", parsed with Gson into LinkDto.
        // An empty string means there is no pending link, and nothing happens.
        String linkDtoSpString = SpUtils.get("LINK_DTO", "");
        LinkDto linkDtoSp = null;
        if (!TextUtils.isEmpty(linkDtoSpString)) {
            try {
                linkDtoSp = GsonUtil.gson().fromJson(linkDtoSpString, new TypeToken<LinkDto>() {
                }.getType());
                if (null != linkDtoSp) {
                    //check language
                    if (TextUtils.isEmpty(linkDtoSp.getLang())) {
                        SpUtils.put("LINK_DTO", "");
                        return;
                    }
                    if (!LanguageUtils.isAppSupportLanguage(linkDtoSp.getLang())) {
                        SpUtils.put("LINK_DTO", "");
                    } else {
                        Activity current = null;
                        // On a language mismatch, the app restarts into MainActivity in the new
                        // language and returns without routing. "LINK_DTO" is not cleared here, so
                        // the link stays stored for a later call.
                        if (!LanguageUtils.getLocalLanguage().equals(linkDtoSp.getLang())) {
                            for (Iterator<Activity> iterator = StackActivityUtil.getInstance().getStack().iterator(); iterator.hasNext(); ) {
                                Activity next = iterator.next();
                                if (next instanceof MainActivity) {
                                    current = next;
                                } else {
                                    next.finish();
                                }
                            }
                            LanguageUtils.updateLanguage(context, linkDtoSp.getLang());
                            safeStartActivity(context, new Intent(context, MainActivity.class));
                            if (null != current) {
                                current.finish();
                            }
                            return;
                        }

                        // Set for every destination type, but only the detail route calls
                        // putReadFm; after any other type the flag stays true until the next
                        // detail entry.
                        isLink = true;
                        if ("detail".equals(linkDtoSp.getDesType())) {
                            IntentUtils.intoBookDetailActivity(context, linkDtoSp.getBid());
                        } else if ("read".equals(linkDtoSp.getDesType())) {
                            //put read_fm
                            BookUtils.getInstance().putReadFmDirect(READ_FM_LINK);

                            // sid is a 1-based chapter, e.g. "5" gives index 4. An empty sid gives
                            // -1, so the reader keeps its saved position; audio and video below
                            // use 0 instead, which is the first chapter.
                            int index = TextUtils.isEmpty(linkDtoSp.getSid()) ? -1 :
                                    NumFormatUtils.formatToInt(linkDtoSp.getSid()) - 1;
                            IntentUtils.intoBookReader(context, linkDtoSp.getBid(), index, null, AppEventSource.DEEP_LINK.getSource());
                        } else if ("aggregate".equals(linkDtoSp.getDesType())) {
                            if (!TextUtils.isEmpty(linkDtoSp.getPid())) {
                                IntentUtils.intoBookGroupActivity(context, linkDtoSp.getPid());
                            }
                        } else if ("audio".equals(linkDtoSp.getDesType())) {
                            if (!TextUtils.isEmpty(linkDtoSp.getAid())) {
                                int index = TextUtils.isEmpty(linkDtoSp.getSid()) ? 0 :
                                        NumFormatUtils.formatToInt(linkDtoSp.getSid()) - 1;
                                IntentUtils.intoAudioPlayDetail(
                                        context, NumFormatUtils.formatToInt(linkDtoSp.getAid()),
                                        index, 0, false, AppEventSource.DEEP_LINK.getSource()
                                );
                            } else {
                                // Audio without an id returns early, which skips the report and
                                // leaves "LINK_DTO" stored; video below does the same.
                                return;
                            }

                        } else if ("video".equals(linkDtoSp.getDesType())) {
                            if (!TextUtils.isEmpty(linkDtoSp.getVid())) {
                                int index = TextUtils.isEmpty(linkDtoSp.getSid()) ? 0 :
                                        NumFormatUtils.formatToInt(linkDtoSp.getSid()) - 1;
                                IntentUtils.intoVideoPlayDetail(
                                        context, NumFormatUtils.formatToInt(linkDtoSp.getVid()), index, AppEventSource.DEEP_LINK.getSource()
                                );
                            } else {
                                return;
                            }
                        }

                        // report link time check
                        EventUtils.sendAnalyticsEvent("APP_AD_LINK_TIME",
                                "TIME", "1");

                        // Reached for detail, read, aggregate, complete audio or video links and
                        // unknown types. Each stores the book id for shelf handling, then clears
                        // the link so it is handled only once.
                        SpUtils.put("LINK_ADD_SHELF", linkDtoSp.getBid());
                        SpUtils.put("LINK_DTO", "");
                    }
                } else {
                    // A null parse result reports "0-2" and leaves the link stored; an exception
                    // reports "0-3" plus its message.
                    EventUtils.sendAnalyticsEvent("APP_AD_LINK_TIME",
                            "TIME", "0-2");
                }
            } catch (Exception e) {
                e.printStackTrace();
                EventUtils.sendAnalyticsEvent("APP_AD_LINK_TIME",
                        "TIME", "0-3" + e.getMessage());
            }
        }
    }

    public static void intoLogin(Context context, int fm) {
        LoginActivity.intoLogin(context, fm);
    }

    /**
     * Uses login source 0.
     */
    public static void intoLoginDefault(Context context) {
        LoginActivity.intoLogin(context, 0);
    }

    /**
     * The recharge screen always opens with 0; fm goes only to the top-up entry report.
     */
    public static void intoRechargeActivity(Context context, int fm) {
        RechargeActivity.intoRecharge(context, 0);

        // report
        EventUtils.reportEnterTopupPageEvent(fm);
    }

    public static void intoRechargeDialogActivity(Context context, CreateOrderType orderType,
                                                  String rechargeType, String productId, String bonusId,
                                                  String htmlAd, int expand, int fm) {
        // Only rechargeType is sent to the SDK recharge event.
        RechargeDialogActivity.intoRecharge(context, orderType,
                rechargeType, productId, bonusId, htmlAd, expand);
        EventFaceBookUtils.intoRechargeEvent(rechargeType);
    }

    public static void intoRechargeRecordActivity(Context context) {
        RechargeRecordActivity.intoRechargeRecordActivity(context);
    }

    public static void intoSearchActivity(Context context) {
        SearchActivity.intoSearchActivity(context);
    }

    public static void intoTaskActivity(Context context) {
        TaskActivity.intoTaskActivity(context);
    }

    public static void intoTeenFoldCoins(Context context) {
        TeenFoldCoinsActivity.intoTeenFoldCoinsActivity(context);
    }

    /**
     * Opens the video with no episode info, chapter -1 and page 0, all flags false, then reports
     * the entry.
     */
    public static void intoVideoPlayDetail(Context context, int videoId, String source) {
        VideoPlayDetailActivity.intoVideoPlayDetailActivity(context, videoId,
                null, -1, 0, false, false, false);

        EventUtils.reportEnterVideoPlayer(String.valueOf(videoId), source);
    }

    /**
     * Passes the episode info and position, with true as the last flag where the other overloads
     * pass false, and sends no entry report.
     */
    public static void intoVideoPlayDetail(Context context, int videoId, EpisodeVideoInfo episodeInfo, int pos,
                                           boolean keep, boolean autoPlay) {
        VideoPlayDetailActivity.intoVideoPlayDetailActivity(context, videoId, episodeInfo,
                -1, pos, keep, autoPlay, true);
    }

    /**
     * Opens at the given chapter with no episode info and page 0, then reports the entry.
     */
    public static void intoVideoPlayDetail(Context context, int videoId, int chapterId, String source) {
        VideoPlayDetailActivity.intoVideoPlayDetailActivity(context, videoId, null,
                chapterId, 0, false, false, false);

        EventUtils.reportEnterVideoPlayer(String.valueOf(videoId), source);
    }

    public static void intoWeb(Context context, String url) {
        WebViewActivity.intoWeb(context, url);
    }

    /**
     * starts the activity through the SafeDK logger, ignoring a null intent
     */
    public static void safeStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
