/*
 * Holds only constants, in two separate code sets: int task-center group ids from 0 to 5, and
 * String task-type codes. The sets share some values but not their meaning, for example group 4 is
 * the read group while type "4" is the find-new-book code, so a value must be compared against its
 * own set.
 */
package com.evvodex.landxs.module.main.dto;

/**
 * The String codes must be matched with equals, since == compares references and can fail for
 * equal text built at run time.
 */
public class TaskType {

    /**
     * 任务中心签到标识
     */
    public static final int TASK_GROUP_TYPE_SIGN = 0;

    /**
     * 任务中心新手任务标识
     */
    public static final int TASK_GROUP_TYPE_NEW_PLAYER = 1;

    /**
     * 任务中心社区激励任务标识
     */
    public final static int TASK_GROUP_TYPE_COMMUNITY = 2;

    /**
     * 任务中心视频广告任务标识(单个)
     */
    public final static int TASK_GROUP_TYPE_VIDEO_AD = 3;

    /**
     * 任务中心看完阅读任务标识
     */
    public static final int TASK_GROUP_TYPE_READ_AD = 4;

    /**
     * 任务中心每日任务标识
     */
    public final static int TASK_GROUP_TYPE_DAILY = 5;

    /**
     * 新手奖励类型：1=登录
     */
    public static final String TASK_TYPE_LOGIN = "1";

    /**
     * 新手奖励类型：6=绑定邮箱
     */
    public static final String TASK_TYPE_BIND_EMAIL = "6";

    /**
     * 新手奖励类型：打开消息通知
     */
    public static final String TASK_TYPE_OPEN_NOTIFICATION = "7";

    /**
     * 新手奖励类型：社区激励
     */
    public static final String TASK_TYPE_COMMUNITY = "8";

    /**
     * 每日任务类型：广告
     */
    public static final String TASK_TYPE_READ_AD = "9";

    /**
     * 每日任务类型：4=看完阅读任务
     */
    public static final String TASK_TYPE_FIND_NEW_BOOK = "4";

    /**
     * 每日任务类型：5=续读
     */
    public static final String TASK_TYPE_CONTINUE_READ = "5";

    /**
     * 每日任务类型：看视频
     */
    public static final String TASK_TYPE_VIDEO_AD = "10";
}
