/*
 * Callbacks that receive the channel list, or a failure message, for a book library screen.
 */
package com.evvodex.landxs.module.main.view;

import com.evvodex.landxs.module.main.dto.ChannelListDto;

import java.util.List;

public interface BookLibView {
    void onChannelListSuccess(List<ChannelListDto> channelList);

    void onChannelListFailed(String msg);
}
