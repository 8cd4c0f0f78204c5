/*
 * Static helpers for the app: cleaning and measuring the book and comic caches, comparing dotted
 * version strings, HmacMD5 signing, random nonce strings, deep links, notification settings, the
 * Play Store page and the rating dialog. Deferred Facebook links (initFaceBookLink, then
 * processDeferredLink) and URIs handed to parseAppFlyerLinkData both reach parseLinkData.
 * parseLinkData stores referral fields in SpUtils and passes a LinkDto to sendAfData. sendAfData
 * saves that DTO and posts a MainEvent on the bus. The rating-dialog methods decide from counters
 * kept in SpUtils, which cleanCacheDataByToday resets each day.
 */
package com.evvodex.landxs.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.config.SpConstant;
import com.evvodex.landxs.dialog.ScoreDialog;
import com.evvodex.landxs.module.invite.dto.LinkDto;
import com.evvodex.landxs.module.main.event.MainEvent;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.facebook.bolts.AppLinks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MyUtils {
    public static boolean isNovelAddShelfAuto = false;
    /**
     * 打开通知设置页时使用的请求码
     */
    public static final int RC_NOTIFICATION_SETTINGS_CODE = 1012;

    /**
     * Toggle owned by sendAfData: a call that saves and posts a link sets it, and the next call
     * only clears it. Successive calls therefore alternate between handling a link and dropping
     * it.
     */
    public static boolean isSendAfData = false;

    /**
     * 清除书籍和漫画缓存
     */
    public static void cleanCache() {
        //书籍缓存
        File bookCacheDir = new File(SpConstant.BOOK_CACHE_PATH);
        // Each cache root is passed to FileUtils.deleteFile only if it exists. The book and comic
        // roots are checked separately, so a missing one does not stop the other from being
        // deleted.
        if (bookCacheDir.exists()) {
            FileUtils.deleteFile(bookCacheDir);
        }
        //漫画缓存
        File comicCacheDir = new File(SpConstant.COMIC_CACHE_PATH);
        if (comicCacheDir.exists()) {
            FileUtils.deleteFile(comicCacheDir);
        }
    }

    /**
     * 清除当天的缓存数据
     */
    public static void cleanCacheDataByToday() {
        //记录启动app的时间
        SpUtils.put("START_UP_APP_TIME", System.currentTimeMillis());
        //清空开屏海报已展示的次数
        SpUtils.put("SPLASH_POSTER_SHOW_COUNT", 0);
        //清空弹窗海报已展示的次数
        SpUtils.put("POPUP_POSTER_SHOW_COUNT", 0);
        //app评论弹窗
        SpUtils.put("SHOW_APP_SCORE_DIALOG_NUM", 0);
        //充值挽留信息展示次数
        SpUtils.put("recharge_retain_info_show_num", 0);
        //teen_fold展示次数
        SpUtils.put("teen_fold_show_num", 0);
    }

    /**
     * 版本号比较
     *
     * @param version1 版本号1
     * @param version2 版本号2
     * @return v1<v2 return 一个负数
     * v1=v2 return 0
     * v1>v2 return 一个正数
     */
    public static int compareVersion(String version1, String version2) {
        // The -1 limit keeps trailing empty segments, so "1.2." splits into three parts and the
        // empty part counts as 0 below.
        String[] versionArr1 = version1.split("\\.", -1);
        String[] versionArr2 = version2.split("\\.", -1);

        // Segments are compared numerically only over the shorter array. A non-numeric segment
        // makes Integer.parseInt throw NumberFormatException out of this method.
        int minLen = Math.min(versionArr1.length, versionArr2.length);

        int diff = 0;

        for (int i = 0; i < minLen; i++) {
            int curV1 = "".equals(versionArr1[i]) ? 0 : Integer.parseInt(versionArr1[i]);
            int curV2 = "".equals(versionArr2[i]) ? 0 : Integer.parseInt(versionArr2[i]);
            // The first differing segment decides the result, numerically rather than as text:
            // "1.10" vs "1.9" gives 10 - 9 = 1. The sign matters, not the size of the value.
            diff = curV1 - curV2;
            if (diff != 0) {
                break;
            }
        }
        // When the shared segments are equal, the segment-count difference decides: "1.0" vs "1"
        // gives 2 - 1 = 1, so the two are not reported as equal.
        diff = (diff != 0) ? diff : versionArr1.length - versionArr2.length;

        return diff;
    }

    /**
     * 获取缓存大小（书籍缓存+漫画缓存）
     */
    public static String getCathe() {
        try {
            // Adds the sizes of both cache roots and formats the total with
            // FileUtils.FormatFileSize. Any exception while measuring returns the literal "0B"
            // instead.
            long size = FileUtils.getFileSizes(new File(SpConstant.BOOK_CACHE_PATH))
                    + FileUtils.getFileSizes(new File(SpConstant.COMIC_CACHE_PATH));
            return FileUtils.FormatFileSize(size);
        } catch (Exception e) {
            e.printStackTrace();
            return "0B";
        }
    }

    //随机字符数组
    public static final char[] RANDOM_NUM = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I',
            'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
            'Y', 'Z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    /**
     * HmacMD5签名，返回十六进制字符串
     */
    public static String getMacMd5Str(String data) {
        // Stays null if any step below throws, so callers get null rather than an exception.
        String macString = null;
        try {
            byte[] keybytes = "YOUR_HMAC_KEY".getBytes(StandardCharsets.UTF_8);
            SecretKeySpec key = new SecretKeySpec(keybytes, "HmacMD5");
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(key);
            // The input is encoded as UTF-8, so the signature does not depend on the device's
            // default charset. A null data throws here, is caught below, and null is returned.
            byte[] res = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));

            StringBuilder builder = new StringBuilder();
            for (byte re : res) {
                // Masking with 0xFF maps the signed byte to 0..255, so toHexString never returns a
                // sign-extended value. A one-digit result such as "a" becomes "0a", so the 16-byte
                // digest gives 32 hex characters.
                String plainTest = Integer.toHexString(0xFF & re);
                if (plainTest.length() == 1) {
                    builder.append('0');
                }
                builder.append(plainTest);
            }
            macString = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return macString;
    }

    /**
     * 获取指定长度的随机字符串
     *
     * @param len 长度
     */
    public static String getNonceStr(int len) {
        // Builds the string one character at a time from RANDOM_NUM (26 uppercase letters and 10
        // digits). A len of 0 or less returns an empty string.
        StringBuilder builder = new StringBuilder();
        int retLen = 0;
        Random random = new Random();
        while (retLen < len) {
            //获取0-RANDOM_NUM的数组长度的随机数 index
            int index = Math.abs(random.nextInt(RANDOM_NUM.length));
            if (index >= 0 && index < RANDOM_NUM.length) {
                //取index角标的内容放入
                builder.append(RANDOM_NUM[index]);
                retLen++;
            }
        }
        return builder.toString();
    }

    public static void initAnalytics(Context context) {
        // Turns on analytics collection for the Firebase instance tied to context.
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true);
    }

    /**
     * Runs inside the deferred-link callback from initFaceBookLink. It prefers the target URI the
     * SDK resolved and reads "target_url" from the intent's app-link bundle only when appLinkData
     * is null. If neither yields a URI, nothing is parsed.
     */
    private static void processDeferredLink(Intent intent, @Nullable AppLinkData appLinkData) {
        Uri targetUri = null;

        // Facebook 已经处理好数据
        if (appLinkData != null) {
            targetUri = appLinkData.getTargetUri();
        } else {
            // 手动从 Intent Extras 解析 Bundle 数据
            Bundle appLinkBundle = AppLinks.getAppLinkData(intent);
            if (appLinkBundle != null) {
                String targetUrl = appLinkBundle.getString("target_url");
                if (targetUrl != null) {
                    targetUri = Uri.parse(targetUrl);
                }
            }
        }

        // 解析链接数据
        if (targetUri != null) {
            // isBeAid false makes parseLinkData also store the full URI as app_referrer_data.
            parseLinkData(targetUri, false);
        }
    }

    /**
     * The SDK is initialized first, then the deferred-link fetch starts. The fetch result arrives
     * asynchronously in the lambda, so this method returns before any link is parsed. Exceptions
     * while initializing or starting the fetch are printed and ignored.
     */
    public static void initFaceBookLink(Context context, Intent intent) {
        try {
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.fullyInitialize();
            AppLinkData.fetchDeferredAppLinkData(context, appLinkData -> {
                processDeferredLink(intent, appLinkData);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty keycode parameter takes priority: only that code is stored, under CODE_DTO, and
     * the other parameters are not read. Otherwise the whole URI goes through parseLinkData with
     * isBeAid false. Any exception, for example from a null uri, ends the method quietly.
     */
    public static void parseAppFlyerLinkData(Uri uri) {
        try {
            String uriStr = uri.toString();
            String keyCodeStr = uri.getQueryParameter("keycode");
            if (!TextUtils.isEmpty(keyCodeStr)) {
                parseCodeData(keyCodeStr);
            } else {
                parseLinkData(uri, false);
            }
        } catch (Exception e) {
            String errorInfo = "parseAppFlyerLinkData error: " + e;
        }
    }

    private static void parseCodeData(String code) {
        // A null or empty code returns here, leaving any stored CODE_DTO unchanged.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        SpUtils.put("CODE_DTO", code);
    }

    public static void parseLinkData(Uri uri, boolean isBeAid) {
        try {
            String uriStr = uri.toString();
            // Copies the query parameters bid, pid, aid, vid, sid, destype, sources and lang into
            // the DTO; any parameter absent from the URI stays null.
            String bidStr = uri.getQueryParameter("bid");
            String pidStr = uri.getQueryParameter("pid");

            LinkDto linkDto = new LinkDto();
            linkDto.setBid(bidStr);
            linkDto.setPid(pidStr);

            String aidStr = uri.getQueryParameter("aid");
            linkDto.setAid(aidStr);
            String vidStr = uri.getQueryParameter("vid");
            linkDto.setVid(vidStr);
            String sidStr = uri.getQueryParameter("sid");
            linkDto.setSid(sidStr);
            String desType = uri.getQueryParameter("destype");
            linkDto.setDesType(desType);

            String source = uri.getQueryParameter("sources");
            linkDto.setSources(source);

            String lang = uri.getQueryParameter("lang");
            linkDto.setLang(lang);

            String invite_code = uri.getQueryParameter("invite_code");
            // invite_code is written only when present, so a link without one keeps an earlier
            // saved code.
            if (!TextUtils.isEmpty(invite_code)) {
                SpUtils.put("invite_code", invite_code);
            }

            //2 fb
            if ("2".equals(linkDto.getSources())) {
                // Writing "2".equals means a missing sources value needs no null check. Any other
                // value, including null, records channel "3".
                SpUtils.put("INSTALL_CHANNEL", "2");
            } else {
                SpUtils.put("INSTALL_CHANNEL", "3");
            }

            // With isBeAid true, the stored app_referrer_data is left as it was.
            if (!isBeAid) {
                SpUtils.put("app_referrer_data", uri.toString());
            }

            String linkToString = new Gson().toJson(linkDto);
            //保存到本地进行触发
            sendAfData(linkDto);
        } catch (Exception e) {
            String errorInfo = "parseLinkData error: " + e;
        }
    }

    public static void sendAfData(LinkDto linkDto) {
        // When the flag is already set, this call only clears it and returns, without saving or
        // posting the DTO.
        if (isSendAfData) {
            isSendAfData = false;
            return;
        }

        isSendAfData = true;
        // The JSON is saved under LINK_DTO before MainEvent is posted, so the value is already in
        // SpUtils when the event goes out.
        SpUtils.put("LINK_DTO", GsonUtil.gson().toJson(linkDto));
        BusManager.getBus().post(new MainEvent());
    }

    // 检查通知权限
    public static boolean isNotice(Activity act) {
        return NotificationManagerCompat.from(act).areNotificationsEnabled();
    }

    // 引导用户前往通知栏设置
    public static void startAppSettings(Activity act) {
        Intent intent = new Intent();
        // From Android 8.0 the app's own notification settings screen is opened, identified by
        // EXTRA_APP_PACKAGE plus an app_uid extra. Older versions fall back to the general app
        // details screen, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, act.getPackageName());
            intent.putExtra("app_uid", act.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + act.getPackageName()));
        }
        // Started for result with RC_NOTIFICATION_SETTINGS_CODE so the activity can recognise the
        // return in its onActivityResult.
        startActivityForResultSafely(act, intent, RC_NOTIFICATION_SETTINGS_CODE);
    }

    /**
     * Shows the dialog only if all three SpUtils gates pass. The dialog must be enabled
     * (IS_SHOW_APP_SCORE_DIALOG, default true). Fewer than 3 total showings must be recorded.
     * Today's count must not be 1. This method only reads these counters and never increments
     * them.
     */
    public static void showAppScoreDialog(FragmentManager fm, int type) {
        boolean isShowAppStorePopup = SpUtils.get("IS_SHOW_APP_SCORE_DIALOG", true);
        if (!isShowAppStorePopup) {
            return;
        }

        if (SpUtils.get("SHOW_APP_SCORE_DIALOG_TOTAL_NUM", 0) >= 3) {
            return;
        }

        if (SpUtils.get("SHOW_APP_SCORE_DIALOG_NUM", 0) == 1) {
            return;
        }

        ScoreDialog.newInstance().show(fm, "score");

        // Only types 3 and 4 are reported here; showAppScoreDialogFromAddShelfNum passes 0 and
        // reports its own types.
        if (type == 3 || type == 4) {
            EventUtils.reportPresentCommentPopupEvent(type);
        }
    }

    //评论策略：
    //计数为1且非阅读时长触发，或计数达到10时，提示评分
    public static void showAppScoreDialogFromAddShelfNum(boolean isChapterReadTime) {
        // Needs the top activity from StackActivityUtil to be a BaseActivity, because the dialog
        // is shown through its FragmentManager. Otherwise nothing happens.
        Activity currentActivity = StackActivityUtil.getInstance().getCurrent();
        if (currentActivity == null) {
            return;
        }
        if (currentActivity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) currentActivity;

            int type = SpUtils.get("SHOW_APP_SCORE_BOOK_READ_ADD_SELF_NUM", 0);
            // Example: a stored count of 1 qualifies unless the call comes from chapter read time,
            // a count of 10 always qualifies, and counts 2 to 9 never do.
            if ((type == 1 && !isChapterReadTime) || type == 10) {
                showAppScoreDialog(baseActivity.getSupportFragmentManager(), 0);
                // Reported after calling showAppScoreDialog whether or not its gates let the
                // dialog appear: 2 for a count of 10, 1 for a count of 1.
                if (type == 10) {
                    EventUtils.reportPresentCommentPopupEvent(2);
                } else {
                    EventUtils.reportPresentCommentPopupEvent(1);
                }
            }
        }
    }

    public static void startGooglePlay(Activity act) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + act.getPackageName()));
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(act.getPackageManager()) != null) {
                startActivitySafely(act, intent);
            } else {
                //无法通过Google Play商店评论，使用网页评论替代方案
                Intent intentWeb = new Intent(Intent.ACTION_VIEW);
                intentWeb.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + act.getPackageName()));
                if (intentWeb.resolveActivity(act.getPackageManager()) != null) {
                    startActivitySafely(act, intentWeb);
                }
            }
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    public static void startActivityForResultSafely(Activity activity, Intent intent, int requestCode){
        // Logs a fixed trace line, then starts the intent for result. A null intent is ignored
        // after the log line.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
            if(intent == null){
                return;
            }

            activity.startActivityForResult(intent, requestCode);
    }
    public static void startActivitySafely(Activity activity, Intent intent){
        // Same as startActivityForResultSafely, but with no request code.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
            if(intent == null){
                return;
            }

                activity.startActivity(intent);
    }
}
