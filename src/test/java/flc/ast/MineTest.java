/*
 * Checks each entry of the mine tab, the fourth tab of HomeActivity. mineTab builds home, clicks
 * tab 3, returns fragments[3] and stores home in a field that later asserts read for started
 * activities. The settings switch is checked across three separately built SettingActivity
 * instances to show that its state persists between them. The password entry drives dialogs owned
 * by the player fragment at index 1, and share, feedback, about and privacy are read from chooser
 * intents and the latest alert dialog.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.PlayerFragment;

import sqkj.car.learning.R;

/**
 * Each entry of the mine tab does what its name says; the settings screen's switch is
 * kept and its back button returns.
 */
public class MineTest extends AppTestBase {

    private HomeActivity home;

    private MineFragment mineTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // tabs and fragments share indexes, so 3 is the mine tab in both arrays.
        home.tabs[3].performClick();
        return (MineFragment) home.fragments[3];
    }

    @Test
    public void settingEntryOpensSettingsWhoseSwitchIsKeptAndBackReturns() {
        mineTab().mDataBinding.ivMySetting.performClick();
        SettingActivity setting = next(home, SettingActivity.class);
        // The switch is expected to start selected, and one click clears it.
        assertTrue(setting.mDataBinding.ivSettingRecom.isSelected());
        setting.mDataBinding.ivSettingRecom.performClick();
        assertFalse(setting.mDataBinding.ivSettingRecom.isSelected());

        // Each new instance reads the stored value: off after the first click, and on again in the
        // third instance after the second click.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(again.mDataBinding.ivSettingRecom.isSelected());
        again.mDataBinding.ivSettingRecom.performClick();
        SettingActivity third = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(third.mDataBinding.ivSettingRecom.isSelected());
        third.mDataBinding.ivSettingBack.performClick();
        assertTrue(third.isFinishing());
    }

    @Test
    public void passwordEntryOpensTheSetDialogThenTheChangeDialog() {
        MineFragment mine = mineTab();
        PlayerFragment player = (PlayerFragment) home.fragments[1];
        // With no password stored, the entry opens the set dialog on the player fragment; matching
        // passwords plus an answer close it on confirm.
        mine.mDataBinding.ivMyPassword.performClick();
        assertTrue(player.myEditDialog2.isShowing());
        player.dialog_setpassword.setText("1234");
        player.dialog_setAgain.setText("1234");
        player.dialog_setAnswer.setText("猫");
        player.myEditDialog2.findViewById(R.id.ivDialogSetRight).performClick();
        assertFalse(player.myEditDialog2.isShowing());

        // Once a password exists, the same entry opens the change dialog, whose protection field
        // must show the same text as dialog_setMb.
        mine.mDataBinding.ivMyPassword.performClick();
        assertTrue(player.myEditDialog3.isShowing());
        assertEquals(player.dialog_setMb.getText().toString(), player.dialog_secretprotection.getText().toString());
    }

    @Test
    public void shareAndOpinionSendChoosers() {
        MineFragment mine = mineTab();
        mine.mDataBinding.ivMyShare.performClick();
        // Share is wrapped in an ACTION_CHOOSER intent, and the inner ACTION_SEND carries the app
        // name as its text.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("投屏播放助手", share.getStringExtra(Intent.EXTRA_TEXT));

        mine.mDataBinding.ivMyOpinion.performClick();
        // Feedback also opens a chooser, this time around an ACTION_SENDTO intent with a mailto
        // address.
        chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getDataString());
    }

    @Test
    public void aboutShowsNameAndVersionAndPrivacyShowsThePolicy() {
        MineFragment mine = mineTab();
        mine.mDataBinding.ivMyAbout.performClick();
        // The about message is the app name and version joined by one space; the privacy title and
        // body come from string resources.
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        assertEquals("投屏播放助手 1.0", shadowOf(about).getMessage().toString());

        mine.mDataBinding.ivMyPrivacy.performClick();
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(mine.getString(R.string.mine_privacy), shadowOf(privacy).getTitle().toString());
        assertEquals(mine.getString(R.string.privacy_text), ((TextView) privacy.findViewById(android.R.id.message)).getText().toString());
    }
}
