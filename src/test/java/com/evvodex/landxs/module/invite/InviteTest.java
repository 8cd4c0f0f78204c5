/*
 * Covers the invite feature. It checks the invite page's counts and the screens it opens, and
 * copying and sharing an invite link that carries the user's invite code. It also reads a copied
 * link back through ClipboardLinkManager and checks that an inviter is credited when a friend's
 * app opens through the link. Screens are built directly from the intents the app starts, read
 * from the application or activity shadow. Several tests rely on preference values that outlive a
 * test, so they clear the keys they set. The last test swaps the stored UUID, acting first as a
 * friend's device and then as the inviter's.
 */
package com.evvodex.landxs.module.invite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.MainTabsTest;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.invite.activity.InviteActivity;
import com.evvodex.landxs.module.invite.activity.InvitePersonListActivity;
import com.evvodex.landxs.module.invite.activity.InviteRewardListActivity;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.ShareUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.deeplink.ClipboardLinkManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

public class InviteTest extends AppTestBase {

    /** N: the invite page shows the server's invite count and reward, and opens the invited-people and reward lists. */
    @Test
    public void invitePageShowsDetailsAndOpensLists() {
        // A plain activity hosts the launcher call, and the started intent is then read from the
        // application shadow.
        IntentUtils.intoInvite(Robolectric.buildActivity(Activity.class).setup().get());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        // The test waits for the invite count; the reward text is then checked once, without
        // waiting.
        waitFor(() -> "0".contentEquals(invite.mViewBinding.tvInviteNum.getText()));
        assertEquals("0", invite.mViewBinding.tvInviteCoin.getText().toString());

        invite.mViewBinding.llInviteNum.performClick();
        // Intents started by the invite page are read from that activity's shadow, one per tap, in
        // order.
        Intent people = shadowOf(invite).getNextStartedActivity();
        assertEquals(InvitePersonListActivity.class.getName(), people.getComponent().getClassName());
        // Building the list screen checks only that it sets up with the given intent.
        Robolectric.buildActivity(InvitePersonListActivity.class, people).setup();

        invite.mViewBinding.llInviteCoin.performClick();
        Intent rewards = shadowOf(invite).getNextStartedActivity();
        assertEquals(InviteRewardListActivity.class.getName(), rewards.getComponent().getClassName());
        Robolectric.buildActivity(InviteRewardListActivity.class, rewards).setup();
        waitFor(() -> true);
    }

    /** Opens the invite page the way the app does, once the start-up has stored the user's profile. */
    private InviteActivity openInvite() {
        // getUserInfo is called and then waited on until UserUtils holds a profile, whose invite
        // code the tests compare against.
        UserUtils.getUserInfo();
        waitFor(() -> UserUtils.getUserDto() != null);
        IntentUtils.intoInvite(Robolectric.buildActivity(Activity.class).setup().get());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
    }

    /** N copy: the invite link with the user's code goes to the clipboard, and the app reads it back from there at start-up. */
    @Test
    public void copiedInviteLinkCarriesCodeAndIsReadBack() {
        InviteActivity invite = openInvite();
        String code = UserUtils.getUserDto().getInvite_code();
        invite.mViewBinding.shareLayout.ivCopy.performClick();
        ClipboardManager cm = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = cm.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the invite_code parameter is checked, so the rest of the link may differ.
        assertEquals(code, Uri.parse(link).getQueryParameter("invite_code"));
        assertEquals(invite.getString(R.string.toast_copy_success), ShadowToast.getTextOfLatestToast());

        // The main looper is advanced by one second after this, so work it queued can run before
        // invite_code is read.
        ClipboardLinkManager.getInstance().parseClipBoarString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(code, SpUtils.get("invite_code", ""));
        SpUtils.put("LINK_DTO", ""); // the preference store outlives the test
    }

    /** N WhatsApp: the share button sends the invite link to WhatsApp through the chooser. */
    @Test
    public void whatsAppShareSendsInviteLink() {
        // Registering a package named com.whatsapp with the shadow package manager makes it appear
        // installed.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        InviteActivity invite = openInvite();
        invite.mViewBinding.shareLayout.ivWhats.performClick();

        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT; its package and text are what
        // get checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        Uri link = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(UserUtils.getUserDto().getInvite_code(), link.getQueryParameter("invite_code"));
        // The link is expected to name whats as its source, unlike the copy source used in the
        // last test.
        assertEquals("whats", link.getQueryParameter("sources"));
    }

    /** N counted: a friend whose app the inviter's link opened shows on the inviter's page and in its friend list. */
    @Test
    public void friendFromInviteLinkIsCounted() {
        // Fetches the current account's invite code through the service before the device identity
        // is swapped.
        String code = RetrofitUtil.getInstance().initRetrofit().getUserInfo("", "2").blockingFirst().getResult().getInvite_code();
        // The inviter's device id is saved so it can be restored below.
        String inviterDevice = SpUtils.get("UUID", "");
        SpUtils.put("UUID", UUID.randomUUID().toString()); // the friend's phone
        MyUtils.isSendAfData = false;
        MyUtils.parseAppFlyerLinkData(Uri.parse("thnovel://open?invite_code=" + code + "&sources=copy&lang=en"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // An empty APP_REFERRER_DATA is taken as the sign that the main screen has consumed the
        // referral from the link.
        waitFor(() -> SpUtils.get(ShareUtils.APP_REFERRER_DATA, "").isEmpty());
        // The friend's nickname is read while the friend's profile is the stored one, so it can be
        // looked for in the inviter's list.
        String friend = UserUtils.getUserDto().getNickname();
        SpUtils.put("LINK_DTO", ""); // the preference store outlives the test
        // Cleared so the friend's invite code does not carry into later tests.
        SpUtils.put("invite_code", "");

        // Restoring the inviter's UUID makes the invite page below load the inviter's data.
        SpUtils.put("UUID", inviterDevice);
        IntentUtils.intoInvite(Robolectric.buildActivity(Activity.class).setup().get());
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The count reaching "1" shows that the friend was credited.
        waitFor(() -> "1".contentEquals(invite.mViewBinding.tvInviteNum.getText()));
        invite.mViewBinding.llInviteNum.performClick();
        InvitePersonListActivity people = Robolectric.buildActivity(InvitePersonListActivity.class,
                shadowOf(invite).getNextStartedActivity()).setup().get();
        // The friend list is searched by its visible texts for the friend's nickname.
        waitFor(() -> MainTabsTest.texts(people.findViewById(R.id.ry_refresh)).contains(friend));
    }
}
