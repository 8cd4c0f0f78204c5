/*
 * Collects the app's outbound sharing and linking helpers: it copies text to the clipboard, opens
 * URLs and community pages through ACTION_VIEW intents, and sends plain text to one named app
 * through a chooser. Activities are started through activityStartActivity or contextStartActivity,
 * which log a fixed line and ignore a null intent. The string constants name the deep-link scheme
 * and its query keys, destination types, share channels, referrer storage keys and the package
 * names of the social apps. getFacebookPageUrl picks a Facebook link form from the installed app's
 * version.
 */
package com.evvodex.landxs.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.safedk.android.utils.Logger;

public class ShareUtils {

    /**
     * The scheme already carries a query part (type=novel), so any further key joined onto it must
     * follow as another query parameter.
     */
    public static final String LINK_SCHEME = "thnovel://?type=novel"; //协议
    public static final String LINK_SID = "sid"; //渠道id
    public static final String LINK_SOURCES = "sources";//分享渠道：whats、line、facebook、copy
    public static final String LINK_AID = "aid"; //分享人的id
    public static final String LINK_VID = "vid"; //版本号
    public static final String LINK_BID = "bid"; //书籍id
    public static final String LINK_PID = "pid"; //媒体id

    //分享落地页跳转参数
    public static final String LINK_LANG = "lang";
    public static final String LINK_DES_TYPE = "destype";
    public static final String LINK_AD_ID = "ad_id";
    public static final String LINK_INVITE_CODE = "invite_code";
    public static final String DES_TYPE_READ = "read";                 //阅读
    public static final String DES_TYPE_GROUP = "aggregate";    //聚合
    public static final String DES_TYPE_DETAIL = "detail";             //详情
    public static final String DES_TYPE_VIDEO = "video";               //视频
    public static final String DES_TYPE_AUDIO = "audio";               //音频

    public static final String SHARE_CHANNEL_WHATS = "whats";
    public static final String SHARE_CHANNEL_LINE = "line";
    public static final String SHARE_CHANNEL_FACEBOOK = "facebook";
    public static final String SHARE_CHANNEL_COPY = "copy";


    /**
     * These are keys into SpUtils storage. UserUtils reads REFERRER_DATA and APP_REFERRER_DATA and
     * blanks each one after a successful report.
     */
    public static final String IS_UPDATE_REFERRER = "isUpdateReferrer";
    public static final String REFERRER_DATA = "referrer_data";
    public static final String APP_REFERRER_DATA = "app_referrer_data";

    /**
     * The values are Android package names, the form that PackageManager.getPackageInfo and
     * Intent.setPackage take.
     */
    public static final String SHARE_FACEBOOK_URL = "com.facebook.katana";
    public static final String SHARE_LINE_URL = "jp.naver.line.android";
    public static final String SHARE_WHATS_URL = "com.whatsapp";

    //复制链接
    public static boolean copyUrl(Context context, String url){
        // getSystemService can return null. In that case nothing is copied and false tells the
        // caller so. The clip's label is fixed, and only url is the content.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", url);
        if (cm != null) {
            cm.setPrimaryClip(mClipData);
            return true;
        }
        return false;
    }

    /**
     * mFacebookUrl is built from mFacebookPageId once, at class initialisation, so assigning a new
     * page id later leaves mFacebookUrl unchanged.
     */
    public static String mFacebookPageId = "example-novel-page-1000000000000000";
    public static String mFacebookUrl = "https://www.facebook.com/"+mFacebookPageId; // fallback facebook url

    //Facebook 专属方法
    private static String getFacebookPageUrl(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo(SHARE_FACEBOOK_URL, 0).versionCode;
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + mFacebookUrl;
            } else {
                return "fb://page/" + mFacebookPageId;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return mFacebookUrl;
    }

    //进入官方社区页
    public static boolean intoOfficialCommunity(Context context, String nativeUrl, String webUrl) {
        // nativeUrl is tried first. If parsing it or starting the activity throws, for example
        // when no app handles the scheme, webUrl is tried instead. False is returned only when
        // both attempts throw.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(nativeUrl));
            contextStartActivity(context, intent);
            return true;
        } catch (Exception e) {
            e.getMessage();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(webUrl));
                contextStartActivity(context, intent);
                return true;
            } catch (Exception ee) {
                ee.getMessage();
            }
            return false;
        }
    }

    public static void openUrlWithBrowser(Context context, String url) {
        // Returns silently on a null context or a null or empty url. Any exception from starting
        // the activity is printed and swallowed, so the caller gets no signal of failure.
        if (context == null || url == null || url.isEmpty()) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            contextStartActivity(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareApp(Activity activity, String packageName, String shareContent, String chooserTitle) {
        try {
            PackageManager packageManager = activity.getPackageManager();
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // lands in the catch, so nothing is shown. setPackage limits the SEND intent to that
            // one app before the chooser wraps it.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareContent);
                intent.setPackage(packageName);
                activityStartActivity(activity, Intent.createChooser(intent, activity.getPackageName()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a fixed app-scheme URI. Opening it with ACTION_VIEW needs an installed app that
     * handles the scheme; otherwise startActivity throws.
     */
    public static String getTikTokSchemeUrl() {
        return "snssdk1180://user/profile/1000000000000000000";
    }

    public static String getYouTobeSchemeUrl() {
        return "vnd.youtube://www.youtube.com/@examplechannel";
    }

    /**
     * Both start helpers log first, then return without starting anything when intent is null. A
     * null activity or context still throws NullPointerException at startActivity.
     */
    public static void activityStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;

        activity.startActivity(intent);
    }
    public static void contextStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;

        context.startActivity(intent);
    }
}
