// Stand-in for AliPlayer's PlayerConfig: player options.
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    /** Audio only: the player renders no video. */
    public boolean mDisableVideo = false;
}
