/*
 * Enumerates the analytics event kinds, mapping each constant to the string sent as the event
 * name. The constant names and the reported strings are not always equal, so callers that need the
 * wire value must use getType rather than name().
 */
package com.evvodex.landxs.utils.event;

public enum AppEventType {

    /**
     * Reported as novelExposed rather than bookExposed, so name() and getType() give different
     * strings here.
     */
    bookExposed("novelExposed"), //	小说曝光
    audioExposed("audioExposed"), //	音频曝光
    videoExposed("videoExposed"), //	视频曝光
    bookClicked("bookClicked"), //	小说点击
    audioClicked("audioClicked"), //	音频点击
    videoClicked("videoClicked"), //	视频点击
    enterBookDetail("enterBookDetail"), //	书籍详情页面进入
    favoriteOnBookDetail("favoriteOnBookDetail"), //	书籍在详情页收藏
    backFromBookDetail("backFromBookDetail"), //	书籍在详情页退出
    enterReader("enterReader"), //	进入阅读器
    novelReadingTwoMins("novelReadingTwoMins"), //	小说阅读大于两分钟
    enterAudioPlayer("enterAudioPlayer"), //	进入听书播放器
    enterVideoPlayer("enterVideoPlayer"), //	进入视频播放器
    readChapter("readChapter"), //	阅读章节
    audioPlaying("audioPlaying"), //	播放时长
    videoPlaying("videoPlaying"), //	播放时长
    enterTaskCenter("enterTaskCenter"), //	进入任务中心页面
    clickVideoTask("clickVideoTask"), //	任务中心点击视频任务
    clickReadingTask("clickReadingTask"), //	任务中心点击阅读任务
    enterTopupPage("enterTopupPage"), //	进入充值页
    presentTopUpPopup("presentTopUpPopup"), //	展示充值弹窗
    presentVIPPopup("presentVIPPopup"), //	展示VIP弹窗
    genericPopup("genericPopup"), //	展示公用弹窗
    /**
     * The reported strings for the coin popup constants contain a hyphen, which a Java identifier
     * cannot hold.
     */
    present10TimeCoinsPopup("present10-TimeCoinsPopup"), //	展示10倍金币弹窗
    close10TimeCoinsPopup("close10-TimeCoinsPopup"), //	关闭10倍金币弹窗
    presentRetainPupup("presentRetainPupup"), //	展示挽留弹窗
    closeRetainPupup("closeRetainPupup"), //	关闭挽留弹窗
    reviewDisplayed("reviewDisplayed"), //	应用内评星弹窗
    reviewExitClicked("reviewExitClicked"), //	应用内评星弹窗退出
    reviewButtonClicked("reviewButtonClicked"), //	应用内评星弹窗按钮点击
    submitFeedback("submitFeedback"), //	评论提交
    rechargeClicked("rechargeClicked"),//点击充值
    rechargeCanceled("rechargeCanceled"),//取消充值
    rechargeSuccessed("rechargeSuccessed"),//充值成功
    ;

    /**
     * Assigned only by the constructor; nothing in the shown code changes it afterwards.
     */
    private String type;

    AppEventType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
