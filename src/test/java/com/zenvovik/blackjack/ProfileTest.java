/*
 * Robolectric tests for the profile screen and its edit dialog. They cover stats and avatar shown
 * from Preference, a name and avatar saved from the dialog's grid, and the dashboard showing them
 * once it resumes. The avatar on screen is identified by the drawable resource it was created
 * from. A stored index of n shows avatar_(n+1), so 1, 3 and 5 show avatar_2, avatar_4 and
 * avatar_6. A pick is kept only when Save succeeds. Closing the dialog or saving an empty name
 * leaves Preference as it was.
 */
package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void noAvatarPicked() {
        // robo_selected lives on the shared Constant singleton, so marks from an earlier test
        // would otherwise carry into this one.
        Arrays.fill(Constant.getInstance().robo_selected, false);
    }

    private static int avatar(Activity screen, int id) {
        // Robolectric records the resource id a drawable was created from, which identifies the
        // avatar without comparing images.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Opens the profile's edit dialog and lays it out. */
    private static Dialog editDialog(Activity profile) {
        profile.findViewById(R.id.btnedit).performClick();
        Screens.idle(100);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void editSavesNameAndAvatarShownOnTheDashboard() throws Exception {
        Preference.SetTotalGamePlayed(7);
        Preference.SetTotalGameWON(3);
        Preference.setRoboIndex(1);
        // A controller is used instead of Screens.open so the dashboard can later be paused,
        // stopped and brought back.
        ActivityController<Dashboard_manager> dashboard = Robolectric.buildActivity(Dashboard_manager.class).setup();
        Screens.idle(1000);
        dashboard.get().findViewById(R.id.profile_bk).performClick();
        Intent next = Screens.started(dashboard.get());
        // Pausing and stopping the dashboard before the profile opens matches a move to a new
        // screen, so the resume below is a real return.
        dashboard.pause().stop();

        Activity profile = Screens.open(next);
        assertEquals(Profile_activity.class, profile.getClass());
        assertEquals("Guest", Screens.text(profile, R.id.name));
        // A stored index of 1 shows avatar_2.
        assertEquals(R.drawable.avatar_2, avatar(profile, R.id.profilepic));
        assertEquals("7", Screens.text(profile, R.id.txtplay));
        assertEquals("3", Screens.text(profile, R.id.txtwon));

        Dialog edit = editDialog(profile);
        ((EditText) edit.findViewById(R.id.editname)).setText("Mira");
        RecyclerView avatars = edit.findViewById(R.id.rec);
        // Adapter position 3 maps to avatar_4 and becomes the stored index 3 on save.
        avatars.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.pp).performClick();
        edit.findViewById(R.id.btn_save).performClick();

        assertEquals("Mira", Preference.GetUserName());
        assertEquals(3, Preference.getRoboIndex());
        // Saving updates the open profile screen at once, not only Preference.
        assertEquals("Mira", Screens.text(profile, R.id.name));
        assertEquals(R.drawable.avatar_4, avatar(profile, R.id.profilepic));

        profile.findViewById(R.id.btnclose).performClick();
        assertTrue(profile.isFinishing());
        // The dashboard shows the new name and avatar after it returns through restart, start and
        // resume.
        dashboard.restart().start().resume();
        assertEquals("Mira", Screens.text(dashboard.get(), R.id.uname));
        assertEquals(R.drawable.avatar_4, avatar(dashboard.get(), R.id.profilepic));
    }

    /** A pick in a dialog closed without saving is gone when the dialog opens again. */
    @Test
    public void closingTheDialogDropsItsPick() {
        Preference.setRoboIndex(5);
        Profile_activity profile = Screens.open(Profile_activity.class, null);
        Dialog edit = editDialog(profile);
        ((RecyclerView) edit.findViewById(R.id.rec)).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.pp).performClick();
        // Close dismisses the dialog without saving, so the pick at position 2 stays only in that
        // dialog.
        edit.findViewById(R.id.btnclose).performClick();
        assertFalse(edit.isShowing());

        // A fresh dialog saved straight away keeps index 5, so the earlier pick of 2 did not
        // survive the close.
        editDialog(profile).findViewById(R.id.btn_save).performClick();
        assertEquals(5, Preference.getRoboIndex());
        assertEquals(R.drawable.avatar_6, avatar(profile, R.id.profilepic));
    }

    @Test
    public void emptyNameIsRefusedAndNothingSaved() {
        Preference.SetUserName("Mira");
        Profile_activity profile = Screens.open(Profile_activity.class, null);

        Dialog edit = editDialog(profile);
        ((EditText) edit.findViewById(R.id.editname)).setText("");
        RecyclerView avatars = edit.findViewById(R.id.rec);
        // An avatar is picked as well, to show that it is refused along with the empty name.
        avatars.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.pp).performClick();
        edit.findViewById(R.id.btn_save).performClick();

        assertEquals("Please enter name.", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isShowing());
        assertEquals("Mira", Preference.GetUserName());
        // The index stays 0, the value before the test touched it, rather than the picked 2.
        assertEquals(0, Preference.getRoboIndex());
        assertEquals("Mira", Screens.text(profile, R.id.name));
    }
}
