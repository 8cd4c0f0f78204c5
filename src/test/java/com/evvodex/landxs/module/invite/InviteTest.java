package com.evvodex.landxs.module.invite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.invite.activity.InviteActivity;
import com.evvodex.landxs.module.invite.activity.InvitePersonListActivity;
import com.evvodex.landxs.module.invite.activity.InviteRewardListActivity;
import com.evvodex.landxs.utils.IntentUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class InviteTest extends AppTestBase {

    /** N: the invite page shows the server's invite count and reward, and opens the invited-people and reward lists. */
    @Test
    public void invitePageShowsDetailsAndOpensLists() {
        IntentUtils.intoInvite(Robolectric.buildActivity(Activity.class).setup().get());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        waitFor(() -> "0".contentEquals(invite.mViewBinding.tvInviteNum.getText()));
        assertEquals("0", invite.mViewBinding.tvInviteCoin.getText().toString());

        invite.mViewBinding.llInviteNum.performClick();
        Intent people = shadowOf(invite).getNextStartedActivity();
        assertEquals(InvitePersonListActivity.class.getName(), people.getComponent().getClassName());
        Robolectric.buildActivity(InvitePersonListActivity.class, people).setup();

        invite.mViewBinding.llInviteCoin.performClick();
        Intent rewards = shadowOf(invite).getNextStartedActivity();
        assertEquals(InviteRewardListActivity.class.getName(), rewards.getComponent().getClassName());
        Robolectric.buildActivity(InviteRewardListActivity.class, rewards).setup();
        waitFor(() -> true);
    }
}
