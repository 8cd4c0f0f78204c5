/*
 * Callback contract for the invite reward record request, reporting either a failure message or an
 * InviteRewardDto result.
 */
package com.evvodex.landxs.module.invite.view;

import com.evvodex.landxs.module.invite.dto.InviteRewardDto;

public interface InviteRewardView {

    void onUserInviteRewardRecordFailed(String msg);

    void onUserInviteRewardRecordSuccess(InviteRewardDto data);
}
