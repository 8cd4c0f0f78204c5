// Stand-in for AliPlayer's AliPlayer: an IPlayer that plays VOD sources.
package com.aliyun.player;

import com.aliyun.player.source.VidSts;

public interface AliPlayer extends IPlayer {

    void setDataSource(VidSts source);
}
