/*
 * Player listener that forwards both info events and error events to static
 * AUIVideoEpisodeController handlers. Each call also passes the controller and player the listener
 * was built with.
 */
package video.player.listener;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.evvodex.landxs.widget.aliplayer.episode.AUIVideoEpisodeController;

public final class PlayerEventListener implements IPlayer.OnInfoListener, IPlayer.OnErrorListener {
    public final IPlayer player;
    public final AUIVideoEpisodeController controller;

    @Override
    public final void onInfo(InfoBean infoBean) {
        // Each event goes out with the controller and player captured at construction; the
        // listener keeps no other state.
        AUIVideoEpisodeController.onPlayerInfo(this.controller, this.player, infoBean);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        AUIVideoEpisodeController.onPlayerError(this.controller, this.player, errorInfo);
    }

    public PlayerEventListener(AUIVideoEpisodeController aUIVideoEpisodeController, IPlayer iPlayer, int kind) {
        this.controller = aUIVideoEpisodeController;
        this.player = iPlayer;
    }
}
