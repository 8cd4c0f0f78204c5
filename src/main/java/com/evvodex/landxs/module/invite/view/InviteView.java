/*
 * Callback contract for the invite details request; unlike the other invite views, its failure
 * callback also carries a numeric code.
 */
package com.evvodex.landxs.module.invite.view;

import com.evvodex.landxs.module.invite.dto.InviteDetailDto;

public interface InviteView {

    void onUserInviteDetailsFailed(int code, String msg);

    void onUserInviteDetailsSuccess(InviteDetailDto data);
}
