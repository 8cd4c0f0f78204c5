/*
 * Keeps the reader's settings and shared page metrics in one lazily created singleton. Each getter
 * reads a value through SpUtils under a fixed key, returning a built-in default when none is
 * saved, and each setter writes the value back. config(Activity) computes the drawable area and
 * paddings into public static fields, which read 0 until it has run. It also loads the slide
 * animations that panels such as the chapter list use.
 */
package com.evvodex.landxs.module.reader.help;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.config.MyApp;
import com.gyf.immersionbar.ImmersionBar;

public class ReaderConfig {

    private static final String AUDIO_PLAY_DETAIL_SPEED = "audio_play_detail_speed";

    private static final String SHARED_READ_GUIDE = "shared_read_guide";
    private static final String SHARED_READ_BG = "shared_read_bg";
    private static final String SHARED_READ_TEXT_SIZE = "shared_read_text_size";
    private static final String SHARED_READ_PAGE_MODE = "shared_read_mode";
    private static final String SHARED_READ_BRIGHT_SWITCH = "shared_read_bright_switch";
    private static final String SHARED_READ_BRIGHTNESS = "shared_read_brightness";
    private static final String SHARED_READ_NIGHT_MODE = "shared_night_mode";
    private static final String SHARED_READ_NOTICE = "SHARED_READ_NOTICE";
    private static final String SHARED_READ_EYES_SWITCH = "SHARED_READ_EYES_SWITCH";
    private static final String SHARED_READ_AUTO_LOCK = "SHARED_READ_AUTO_LOCK";

    /**
     * volatile so a thread that sees a non-null sInstance also sees a fully constructed object
     * under the double-checked locking below.
     */
    private static volatile ReaderConfig sInstance;

    // 系统亮度模式对应的 Uri
    public static final Uri BRIGHTNESS_MODE_URI = Settings.System
            .getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);

    // 系统亮度值对应的 Uri
    public static final Uri BRIGHTNESS_URI = Settings.System
            .getUriFor(Settings.System.SCREEN_BRIGHTNESS);

    // 系统亮度调整值对应的 Uri
    public static final Uri BRIGHTNESS_ADJ_URI = Settings.System
            .getUriFor("screen_auto_brightness_adj");

    /**
     * The outer check skips locking once the instance exists; the inner check, under the class
     * lock, stops two racing threads from each creating one.
     */
    public static ReaderConfig getInstance() {
        if (sInstance == null) {
            synchronized (ReaderConfig.class) {
                if (sInstance == null) {
                    sInstance = new ReaderConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * 阅读的样式常量
     */
    public static final int PAGE_MODE_SIMULATION = 0;
    public static final int PAGE_MODE_COVER = 1;
    public static final int PAGE_MODE_SLIDE = 2;
    public static final int PAGE_MODE_NONE = 3;

    /**
     * The mode getPageMode returns when nothing is saved, and the only mode that gets title
     * padding in config.
     */
    public static final int PAGE_MODE_SCROLL = 4;


    /**
     * 三种阅读状态
     */
    public static final int READ_PRE_PAGE = 1;
    public static final int READ_CURR_PAGE = 2;
    public static final int READ_NEXT_PAGE = 3;

    /**
     * 阅读背景的主题
     */
    public static final int READ_BG_DEFAULT = 0;

    public static final int READ_BG_1 = 1;
    public static final int READ_BG_2 = 2;
    public static final int READ_BG_3 = 3;
    public static final int READ_BG_4 = 4;

    /**
     * 默认字体的大小
     */
    public static final int FONT_MAX_SIZE = 35;
    /**
     * Text sizes run from 10 to 35, with 20 returned by getTextSize when nothing is saved.
     */
    public static final int FONT_MIN_SIZE = 10;
    public static final int FONT_DEFAULT_SIZE = 20;

    /**
     * 默认的章节名称的Padding
     */
    public static int FONT_BOOK_TITLE_PADDING = 0;

    /**
     * 每行行间距
     */
    public static int FONT_LINE_SPACE_PADDING = 0;


    /**
     * 可绘制区域宽度的 Padding (dp)
     */
    public static final int REC_WIDTH_SPACE_PADDING = 50;

    /**
     * 可绘制区域的高
     */
    public static int mVisibleHeight;

    /**
     * 可绘制区域的宽
     */
    public static int mVisibleWidth;


    /**
     * 夜间模式
     */
    public static final int NIGHT_MODE = 5;

    /**
     * 护眼模式
     */
    public static final int READ_EYES = 6;

    /**
     * Reads the saved page mode only when it runs, so after setPageMode the title padding keeps
     * its old value until config runs again. The width loses 50 dp overall; if dp2px(50) is 150 on
     * a 1080 px wide screen, mVisibleWidth is 930. The height loses only the action bar height.
     */
    public void config(Activity activity) {
        // 获取导航栏高度
        ImmersionBar.getNavigationBarHeight(activity);
        // 获取 actionBar 高度
        int actionBarHeight = ImmersionBar.getActionBarHeight(activity);

        mVisibleWidth = SizeUtil.getScreenWidth() - SizeUtil.dp2px(REC_WIDTH_SPACE_PADDING);
        mVisibleHeight = SizeUtil.getScreenHeight() - actionBarHeight;


        // Scroll mode gets 85 dp of chapter-title padding; every other mode gets 0.
        FONT_BOOK_TITLE_PADDING = PAGE_MODE_SCROLL == getPageMode() ? SizeUtil.dp2px(85) : 0;
        FONT_LINE_SPACE_PADDING = SizeUtil.dp2px(8);
    }

    /**
     * 获取阅读页面的模式
     *
     * @return 默认滚动翻页
     */
    public int getPageMode() {
        return SpUtils.get(SHARED_READ_PAGE_MODE, PAGE_MODE_SCROLL);
    }

    /**
     * 设置阅读页面的模式
     *
     * @param pageMode 阅读页面模式
     */
    public void setPageMode(int pageMode) {
        SpUtils.put(SHARED_READ_PAGE_MODE, pageMode);
    }


    /**
     * 获取阅读Page的背景
     *
     * @return 默认色值
     */
    public int getReadBgTheme() {
        return SpUtils.get(SHARED_READ_BG, READ_BG_DEFAULT);
    }

    /**
     * 保存阅读页面的背景色
     *
     * @param readBgTheme 背景主题
     */
    public void setReadBgTheme(int readBgTheme) {
        SpUtils.put(SHARED_READ_BG, readBgTheme);
    }

    /**
     * 动画滚出底部
     *
     * @return Animation
     */
    public Animation getBottomOutAnimation(Context context) {
        // AnimationUtils.loadAnimation builds a new Animation on each call, so each caller gets
        // its own instance and its own listener.
        return AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
    }

    /**
     * 动画滚出顶部
     *
     * @return Animation
     */
    public Animation getTopOutAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_top_out);
    }

    /**
     * 动画滚入底部
     *
     * @return Animation
     */
    public Animation getBottomInAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
    }

    /**
     * 动画滚入顶部
     *
     * @return Animation
     */
    public Animation getTopInAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_top_in);
    }

    /**
     * 获取阅读页面字体的大小
     *
     * @return 默认大小
     */
    public int getTextSize() {
        return SpUtils.get(SHARED_READ_TEXT_SIZE, FONT_DEFAULT_SIZE);
    }

    /**
     * 保存阅读页面字体的大小
     *
     * @param textSize 大小
     */
    public void setTextSize(int textSize) {
        SpUtils.put(SHARED_READ_TEXT_SIZE, textSize);
    }


    /**
     * 获取指引手势显示
     *
     * @return 默认显示
     */
    public boolean isShowGuide() {
        // The guide shows until setShowGuide(false) is saved.
        return SpUtils.get(SHARED_READ_GUIDE, true);
    }

    /**
     * 保存手势引导是否显示
     *
     * @param isShowGuide 开关
     */
    public void setShowGuide(boolean isShowGuide) {
        SpUtils.put(SHARED_READ_GUIDE, isShowGuide);
    }


    /**
     * 获取是否开启夜间模式
     *
     * @return 是否夜间模式
     */
    public boolean isNightMode() {
        return SpUtils.get(SHARED_READ_NIGHT_MODE, false);
    }

    /**
     * 保存夜间模式开启
     *
     * @param isNight 是否开启夜间模式
     */
    public void setNightMode(boolean isNight) {
        SpUtils.put(SHARED_READ_NIGHT_MODE, isNight);
    }


    /**
     * 获取弹窗通知
     *
     * @return 默认关闭
     */
    public boolean isNotice() {
        return SpUtils.get(SHARED_READ_NOTICE, false);
    }

    /**
     * 弹窗通知
     */
    public void setNotice(boolean isNotice) {
        SpUtils.put(SHARED_READ_NOTICE, isNotice);
    }


    /**
     * 保存眼部护理模式
     */
    public void setEyesSwitch(boolean isNotice) {
        SpUtils.put(SHARED_READ_EYES_SWITCH, isNotice);
    }

    /**
     * 是否显示 眼部养护模式
     *
     * @return 默认 false
     */
    public boolean isEyesSwitch() {
        return SpUtils.get(SHARED_READ_EYES_SWITCH, false);
    }


    /**
     * 自动锁屏
     */
    public void setAutoLock(boolean isNotice) {
        SpUtils.put(SHARED_READ_AUTO_LOCK, isNotice);
    }

    /**
     * 是否自动锁屏
     *
     * @return 默认 true
     */
    public boolean isAutoLock() {
        // Auto lock is on unless false has been saved.
        return SpUtils.get(SHARED_READ_AUTO_LOCK, true);
    }


    /**
     * 跟随系统亮度开关
     */
    public void setBrightSwitch(boolean isOn) {
        SpUtils.put(SHARED_READ_BRIGHT_SWITCH, isOn);
    }

    /**
     * 是否获取系统亮度开启
     *
     * @return 默认开启
     */
    public boolean isBrightSwitch() {
        return SpUtils.get(SHARED_READ_BRIGHT_SWITCH, true);
    }


    /**
     * 保存亮度
     */
    public void setBrightness(int progress) {
        SpUtils.put(SHARED_READ_BRIGHTNESS, progress);
    }


    /**
     * 获取亮度
     *
     * @return 保存的亮度值，默认系统亮度值
     */
    public int getBrightness() {
        int brightness = getSystemBrightness();
        // The system brightness is read on every call but serves only as the default, so a saved
        // value wins; when the system value cannot be read that default is 0.
        return SpUtils.get(SHARED_READ_BRIGHTNESS, brightness);
    }


    /**
     * 获取系统亮度值
     *
     * @return 系统亮度值，获取失败时为 0
     */
    private int getSystemBrightness() {
        // Stays 0 when SCREEN_BRIGHTNESS is not found; a value that is found is on the platform's
        // 0 to 255 scale.
        int systemBrightness = 0;
        try {
            systemBrightness = Settings.System.getInt(
                    MyApp.getInstance().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }


    public float getAudioPlayDetailSpeed() {
        // Speed multiplier, 1.0f when nothing is saved.
        return SpUtils.get(AUDIO_PLAY_DETAIL_SPEED, 1.0f);
    }

    public void setAudioPlayDetailSpeed(float speed) {
        SpUtils.put(AUDIO_PLAY_DETAIL_SPEED, speed);
    }
}
