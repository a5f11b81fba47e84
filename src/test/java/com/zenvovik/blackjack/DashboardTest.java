/*
 * Robolectric tests of the dashboard. They cover each menu button's target screen and the 1000 ms
 * guard against a quick repeat tap. They also cover the exit dialog on back, the settings dialog's
 * sound and magic bonus switches with empty feedback, the how-to-play screen, the collect
 * countdown that ends in the magic bonus, the rating dialog flagged through Constant, and the
 * start-up switch that decides whether the magic bonus opens by itself. Stored settings are set
 * through Preference before a screen opens. Dialogs are reached through
 * ShadowDialog.getLatestDialog, so each check acts on the dialog shown most recently.
 */
package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs under Robolectric, so activities, dialogs and toasts are simulated on the JVM without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** Clicks a view of the screen after the dashboard's 1000 ms click guard has passed. */
    private static void click(Activity screen, int id) {
        // Without this wait, a click right after the last accepted one falls inside the guard
        // window and starts nothing, as the end of eachMenuButtonOpensItsScreen shows.
        Screens.idle(1000);
        screen.findViewById(id).performClick();
    }

    /**
     * Clicks at once, unlike the activity overload, because the dialog tests expect dialog buttons
     * to act without the 1000 ms wait.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the class name of the screen it started. */
    private static String opens(Activity screen, int id) {
        click(screen, id);
        // Screens.started is null when the click started nothing, which the tests below check with
        // assertNull.
        Intent next = Screens.started(screen);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        // With the magic bonus switch off, the dashboard starts nothing by itself at launch, so
        // every intent checked below comes from a tap.
        Preference.set_magic_screen_open(false);
        Dashboard_manager dashboard = Screens.open(Dashboard_manager.class, null);

        // Each opens call waits 1000 ms first, so every tap in this run is accepted.
        assertEquals(Spinner_activity.class.getName(), opens(dashboard, R.id.btn_lucky_draw));
        assertEquals(Slote_game_activity.class.getName(), opens(dashboard, R.id.btn_slot));
        assertEquals(Playontable_activity.class.getName(), opens(dashboard, R.id.btn_video_poker));
        assertEquals(Playing_activity.class.getName(), opens(dashboard, R.id.btn_offline));
        assertEquals(Achievement_activity.class.getName(), opens(dashboard, R.id.btn_achievment));
        assertEquals(Freechips_activity.class.getName(), opens(dashboard, R.id.btnfreechips));
        assertEquals(Profile_activity.class.getName(), opens(dashboard, R.id.profile_bk));
        assertEquals(Scratchcard_activity.class.getName(), opens(dashboard, R.id.btn_scratch_card));
        // The chip count text also acts as a button and opens the chip store.
        assertEquals(Chips_purchase.class.getName(), opens(dashboard, R.id.chiptxt));

        // A second tap within 1000 ms of the last accepted one is dropped.
        dashboard.findViewById(R.id.btn_slot).performClick();
        // The btn_slot tap came right after the chiptxt tap with no wait, so nothing is started.
        assertNull(Screens.started(dashboard));
    }

    @Test
    public void backAsksInTheExitDialog() {
        Dashboard_manager dashboard = Screens.open(Dashboard_manager.class, null);

        // The first back press shows the exit dialog, and Cancel closes it while the dashboard
        // keeps running.
        dashboard.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("Exit Game", text(exit, R.id.title));
        click(exit, R.id.btn_can);
        assertFalse(exit.isShowing());
        assertFalse(dashboard.isFinishing());

        // A second back press shows a new exit dialog, so it is fetched again, and OK finishes the
        // dashboard.
        dashboard.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        click(exit, R.id.btn_ok);
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void settingsDialogSwitchesAndFeedback() {
        Preference.SetSound(true);
        // The switch is on here so that btn_magic starts with the on drawable checked below.
        Preference.set_magic_screen_open(true);
        Dashboard_manager dashboard = Screens.open(Dashboard_manager.class, null);

        click(dashboard, R.id.btn_setting);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        assertEquals("V:1.3", text(settings, R.id.version));

        assertEquals("Sound ON", text(settings, R.id.txtsound));
        // sound_bk is the whole row; tapping it flips the stored sound setting and updates both
        // the label and the btn_sound drawable.
        click(settings, R.id.sound_bk);
        assertFalse(Preference.GetSound());
        assertEquals("Sound OFF", text(settings, R.id.txtsound));
        // getCreatedFromResId tells which drawable resource the background was loaded from.
        assertEquals(R.drawable.btn_off_1, shadowOf(settings.findViewById(R.id.btn_sound).getBackground()).getCreatedFromResId());
        click(settings, R.id.sound_bk);
        assertTrue(Preference.GetSound());
        assertEquals("Sound ON", text(settings, R.id.txtsound));

        assertEquals(R.drawable.btn_on_1, shadowOf(settings.findViewById(R.id.btn_magic).getBackground()).getCreatedFromResId());
        // btn_magic itself is the switch, and tapping it turns the stored magic bonus setting off.
        click(settings, R.id.btn_magic);
        assertFalse(Preference.get_magic_screen_open());
        assertEquals(R.drawable.btn_off_1, shadowOf(settings.findViewById(R.id.btn_magic).getBackground()).getCreatedFromResId());

        // Feedback with nothing typed: a toast, and the dialog stays for input.
        click(settings, R.id.btn_feedback);
        // Tapping feedback closes the settings dialog and opens the feedback dialog in its place.
        assertFalse(settings.isShowing());
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        assertEquals("", text(feedback, R.id.edit_intial));
        // Submitting an empty field shows a toast and keeps the dialog open for input.
        click(feedback, R.id.btn_submit);
        assertEquals("Please enter your feedback.", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isShowing());
    }

    @Test
    public void howToPlayOpensFromSettingsAndCloses() throws Exception {
        Dashboard_manager dashboard = Screens.open(Dashboard_manager.class, null);

        click(dashboard, R.id.btn_setting);
        Dialog settings = ShadowDialog.getLatestDialog();
        // How to play closes the settings dialog and starts How_to_play as its own activity.
        click(settings, R.id.btn_how_to_play);
        assertFalse(settings.isShowing());
        // Screens.open builds the activity from the intent that the dashboard started.
        Activity howToPlay = Screens.open(Screens.started(dashboard));
        assertEquals(How_to_play.class, howToPlay.getClass());

        howToPlay.findViewById(R.id.btnclose).performClick();
        assertTrue(howToPlay.isFinishing());
    }

    @Test
    public void collectCountdownEndsInCollectWhichOpensTheMagicBonus() {
        // The switch is off so that the only possible start in this test comes from the timer tap.
        Preference.set_magic_screen_open(false);
        Dashboard_manager dashboard = Screens.open(Dashboard_manager.class, null);
        // The countdown already reads 01:59 right after the dashboard opens.
        assertEquals("01:59", Screens.text(dashboard, R.id.timer_bk));

        // Before the countdown ends a tap opens nothing.
        click(dashboard, R.id.timer_bk);
        // A tap while the countdown runs starts no activity.
        assertNull(Screens.started(dashboard));

        // Advancing 2 × 60000 = 120000 ms runs the countdown out, and the text becomes Collect.
        Screens.idle(2 * 60000);
        assertEquals("Collect", Screens.text(dashboard, R.id.timer_bk));
        assertEquals(Magic_activity.class.getName(), opens(dashboard, R.id.timer_bk));
    }

    @Test
    public void aRatingTheTableFlaggedShowsOnceWhenTheDashboardResumes() {
        ActivityController<Dashboard_manager> dashboard = Robolectric.buildActivity(Dashboard_manager.class).setup();
        // The flag is set after setup, so only the pause and resume below can show the rating
        // dialog.
        Constant.getInstance().is_rate_open = true;
        dashboard.pause().resume();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // star1 marks this dialog as the rating dialog.
        assertNotNull(rating.findViewById(R.id.star1));

        // Tapping No closes the rating dialog, and the next resume must not show it again.
        click(rating, R.id.btn_no);
        assertFalse(rating.isShowing());
        dashboard.pause().resume();
        // The latest dialog is still the closed rating one, so the second resume showed nothing
        // new.
        assertSame(rating, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theMagicBonusSwitchDecidesWhetherTheStartOpensTheMagicBonus() {
        // With the switch on, the dashboard starts Magic_activity by itself at launch.
        Preference.set_magic_screen_open(true);
        Intent next = Screens.started(Screens.open(Dashboard_manager.class, null));
        assertEquals(Magic_activity.class.getName(), next.getComponent().getClassName());

        Preference.set_magic_screen_open(false);
        assertNull(Screens.started(Screens.open(Dashboard_manager.class, null)));
    }
}
