/*
 * Callback contract for the invited-persons list request: an error message on failure, or an
 * InvitePersonDto on success.
 */
package com.evvodex.landxs.module.invite.view;

import com.evvodex.landxs.module.invite.dto.InvitePersonDto;

public interface InvitePersonView {

    void onUserInviteListFailed(String msg);

    void onUserInviteListSuccess(InvitePersonDto data);
}
