/*
 * Collects the string constants the app shares across modules: keys for values kept in local
 * storage (tokens, dialog counts and dates, poster positions, reading records), prefixes for
 * home-page module layouts, and fixed codes for install channels and event types. Every constant
 * is a plain string. The comic and novel cache directories are the only ones built at run time,
 * from FileUtils.getCachePath() plus a folder name and a trailing separator. No method or mutable
 * state lives here; callers read the fields directly.
 */
package com.evvodex.landxs.config;

import com.evvodex.landxs.utils.FileUtils;

import java.io.File;

/**
 * Every member is public static final; all but the two cache paths are compile-time constants that
 * Java copies into each use site, so reading them does not initialise this class. The first read
 * of a cache path runs FileUtils.getCachePath() once and fixes both paths for the life of the
 * class. For example, a cache path of /data/c with "/" as separator gives COMIC_CACHE_PATH =
 * /data/c/cartooncache/, and the trailing separator lets a file name be appended directly.
 */
public class SpConstant {

    /**
     * 本地语种  存储格式
     * 返回-1时，显示语言选择页面，否则直接进入
     */
    public static final String LOCAL_LANGUAGE = "LOCAL_LANGUAGE_NEW";


    /**
     * 设备id
     */
    public static final String DEVICE_TOKEN = "DEVICE_TOKEN";

    /**
     * 用户token
     */
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    /**
     * 用户openid
     */
    public static final String ACCESS_OPENID = "ACCESS_OPENID";
    /**
     * récords de recherche locale
     */
    public static final String LOCAL_SEARCH_RECORD_KEYWORD = "LOCAL_SEARCH_RECORD_KEYWORD";
    /**
     * FCM消息推送令牌key
     */
    public static final String FCM_TOKEN = "FCM_TOKEN";

    /**
     * 标题
     */
    public static final String LABEL = "label";
    /**
     * 子标题
     */
    public static final String CHILDREN = "children";

    /**
     * app启动页页面显示时间
     */
    public static final String KEY_APP_START_TIME_EVERY_DAY = "app_start_time_every_day";
    /**
     * 签到弹框是否当天已经操作完成
     * 用于判断签到弹框当天是否已经完成
     */
    public static final String KEY_SIGN_DIALOG_OPERATION_COMPLETED = "sign_dialog_show";
    /**
     * 签到弹框完成的日期
     */
    public static final String KEY_SIGN_DIALOG_COMPLETED_DATE = "sign_dialog_show_date";

    /**
     * global公共弹框 首次进入app获取公共弹框接口返回实体类
     */
    public static final String KEY_COMMON_DIALOG_INFO = "common_dialog_info";
    /**
     * vip公共弹框 阅读页面判断逻辑使用  实体类
     */
    public static final String KEY_VIP_DIALOG_INFO = "vip_dialog_info";
    /**
     * 充值折扣弹框 阅读页面判断逻辑使用  实体类
     */
    public static final String KEY_RECHARGE_DISCOUNT_INFO = "recharge_discount_info";
    /**
     * 充值折扣弹框 当前用户次数
     */
    public static final String KEY_RECHARGE_DISCOUNT_INFO_SHOW_NUM_READ_PAGE = "recharge_discount_dialog_show_num_reader";
    /**
     * 充值折扣弹框 当前用户次数
     */
    public static final String KEY_RECHARGE_DISCOUNT_INFO_SHOW_NUM_MALL = "recharge_discount_dialog_show_num_mall";
    /**
     * 充值挽留弹框 展示次数
     */
    public static final String KEY_RECHARGE_RETAIN_INFO_SHOW_NUM = "recharge_retain_info_show_num";
    /**
     * 阅读页面解锁提示展示时间
     */
    public static final String KEY_READ_UN_LOCK_VIEW_SHOW_TIME_EVERY_DAY = "read_unlock_view_show_time_every_day";
    /**
     * 视频广告点击领取 获取当天领取的是第几个视频广告领取
     * 可以根据时间来区分,存储格式为xxxx-xx-xx_num
     */
    public static final String KEY_VIDEO_AD_TASK_RECEIVE_TIME = "KEY_VIDEO_AD_TASK_RECEIVE_TIME";
    /**
     * 首页模块布局前缀 书城
     */
    public static final String NEW_SINGLE_LIST = "new_single_list";
    /**
     * 首页模块布局前缀 分类
     */
    public static final String SINGLE_LIST = "single_list";
    /**
     * Video and audio variants of the single-list layout prefix; each value differs from
     * SINGLE_LIST only by a leading type word.
     */
    public static final String SINGLE_LIST_VIDEO_TYPE = "video_single_list";
    public static final String SINGLE_LIST_AUDIO_TYPE = "audio_single_list";
    /**
     * 首页模块布局前缀 旧分类
     */
    public static final String SINGLE_LIST_NOVEL = "novel_single_list";
    /**
     * 首页模块布局前缀 多排大
     */
    public static final String MULTI_LIST = "multi_list";
    /**
     * 首页模块布局前缀 多排小
     */
    public static final String THREE_LINE_NOVEL = "novel_two_list";
    /**
     * 首页模块布局前缀 单排大
     */
    public static final String SINGLE_BTN_LIST = "single_btn_list";
    /**
     * app更新弹框 （通过接口获取）
     */
    public static final String IS_SHOW_APP_UPDATE_DIALOG = "IS_SHOW_APP_UPDATE_DIALOG";
    /**
     * app评分提示弹框  true：显示，false：下次不再显示
     */
    public static final String IS_SHOW_APP_SCORE_DIALOG = "IS_SHOW_APP_SCORE_DIALOG";
    /**
     * 注册渠道（"1"自然注册 "2"邀请链接 "3"广告落地页 ）
     */
    public static final String INSTALL_CHANNEL = "INSTALL_CHANNEL";
    /**
     * 注册渠道
     * 自然注册("1"）
     */
    public static final String INSTALL_CHANNEL_ORIGINAL = "1";
    /**
     * 注册渠道
     * 邀请链接("2")
     */
    public static final String INSTALL_CHANNEL_INVITE = "2";
    /**
     * 注册渠道
     * 广告落地页("3")
     */
    public static final String INSTALL_CHANNEL_AD = "3";

    /**
     * Event types are numbered strings "1" to "7", while the two app-page types below are words;
     * no value is shared between the two sets, so one field can carry either kind.
     */
    public static final String EVENT_TYPE_DETAIL = "1";//书籍目录详情
    public static final String EVENT_TYPE_READ = "2";//阅读
    public static final String EVENT_TYPE_RECHARGE = "3";//充值兑换页
    public static final String EVENT_TYPE_WEB = "4";//web浏览器
    public static final String EVENT_TYPE_VIDEO = "5";//获取第三方视频
    public static final String EVENT_TYPE_AUDIO = "6";//有声详情
    public static final String EVENT_TYPE_TASK = "7";//每日任务
    public static final String EVENT_TYPE_APP_PAGE_RECHARGE = "recharge";
    public static final String EVENT_TYPE_APP_PAGE_TASK = "task";
    /**
     * Its value repeats the constant's name, as most upper-case keys here do, while the lower-case
     * keys above use their own snake-case text; where a value names stored data, changing the
     * string leaves data saved under the old text unreachable, whereas renaming the constant does
     * not.
     */
    public static final String IS_FCM_NOTIFICATION = "IS_FCM_NOTIFICATION";
    /**
     * APP服务环境(开发/测试/灰度/线上)
     */
    public static final String KEY_SERVER_TYPE = "KEY_SERVER_TYPE";

    /**
     * 阅读页面可以触发显示少女折弹窗的次数
     */
    public static final String KEY_TEEN_FOLD_SHOW_NUM = "teen_fold_show_num";

    public static final String READ_PRE = "READ_PRE";//默认的预加载章节数

    /**
     * READ_FM_INDIRECT and READ_FM_DIRECT are a pair of distinct keys whose values repeat their
     * names, so data stored under one is never read back under the other.
     */
    public static final String READ_FM_INDIRECT = "READ_FM_INDIRECT";

    public static final String READ_FM_DIRECT = "READ_FM_DIRECT";

    public static final String IS_SHOW_APP_POSTER = "IS_SHOW_APP_POSTER";//标识app首次启动需要显示开屏海报
    public static final String START_UP_APP_TIME = "START_UP_APP_TIME";//记录app启动的时间
    public static final String START_UP_APP_TIME_FOR_RECHARGE = "START_UP_APP_TIME_FOR_RECHARGE";//记录app启动的时间 for充值弹框
    public static final String SPLASH_POSTER_SHOW_COUNT = "SPLASH_POSTER_SHOW_COUNT";//启动页展示次数
    public static final String POPUP_POSTER_SHOW_COUNT = "POPUP_POSTER_SHOW_COUNT";//弹窗展示次数 通过接口返回
    /**
     * Splash, popup and mine carousels each keep their own position key, so advancing one
     * placement's poster index leaves the others where they were.
     */
    public static final String SPLASH_POSTER_POSITION = "SPLASH_POSTER_POSITION";//海报轮播开屏展示到了第几张轮播图标识
    public static final String POPUP_POSTER_POSITION = "POPUP_POSTER_POSITION";//海报轮播弹框展示到了第几张轮播图标识
    public static final String MINE_POSTER_POSITION = "MINE_POSTER_POSITION";//海报轮播我的展示第几张
    /**
     * The score-dialog count and total count are separate keys, so the two numbers are stored
     * apart and clearing one leaves the other.
     */
    public static final String SHOW_APP_SCORE_DIALOG_NUM = "SHOW_APP_SCORE_DIALOG_NUM";//评分弹窗展示次数
    public static final String SHOW_APP_SCORE_BOOK_READ_ADD_SELF_NUM = "SHOW_APP_SCORE_BOOK_READ_ADD_SELF_NUM";
    public static final String SHOW_APP_SCORE_DIALOG_TOTAL_NUM = "SHOW_APP_SCORE_DIALOG_TOTAL_NUM";//评分弹窗展示总次数
    /**
     * 埋点用 for 书籍链接信息
     */
    public static final String LINK_DTO = "LINK_DTO";
    /**
     * 优惠码返回实体类
     */
    public static final String CODE_DTO = "CODE_DTO";
    /**
     * 记录加入书架失败的数据 id
     */
    public static final String DEL_FAILED_BOOK_SHELF_ID = "DEL_FAILED_BOOK_SHELF_ID";
    /**
     * 是否删除失败的书架推荐位
     */
    public static final String IS_DEL_BOOK_SHELF_REC_SEAT = "IS_DEL_BOOK_SHELF_REC_SEAT";
    public static final String VIP_FREE_BG = "VIP_FREE_BG";
    /**
     * 记录用户阅读时长
     */
    public static final String READ_LOCAL_TIME_RECORD = "READ_LOCAL_TIME_RECORD";
    /**
     * 阅读完成后进行添加,书架推荐弹框展示的位置
     */
    public static final String BOOK_SHELF_REC_SHOW_POSITION = "BOOK_SHELF_REC_SHOW_POSITION";
    /**
     * 阅读完成后进行添加 接口返回的数据
     * 书架置顶推荐弹框展示的位置
     */
    public static final String BOOK_SHELF_TOP_REC_SHOW_POSITION = "BOOK_SHELF_TOP_REC_SHOW_POSITION";
    /**
     * 漫画 缓存目录
     */
    public static final String COMIC_CACHE_PATH = FileUtils.getCachePath()
            + File.separator
            + "cartooncache"
            + File.separator;
    /**
     * 小说 缓存目录
     */
    public static final String BOOK_CACHE_PATH = FileUtils.getCachePath()
            + File.separator
            + "novelcache"
            + File.separator;
    /**
     * Declared final static instead of static final; modifier order has no effect, and the value
     * again equals the name.
     */
    public final static String LINK_ADD_SHELF = "LINK_ADD_SHELF";


}
