/*
 * Robolectric tests for the magic bonus screen, always reached by letting the dashboard's first
 * countdown run out and tapping Collect. The direct collect pays 500 at once and restarts the
 * dashboard's countdown. The video path pays 400, but only after its dialog is confirmed. With no
 * ad or no network the screen shows a dialog and pays nothing. The dashboard is held in a field so
 * a test can still read its countdown after the bonus screen finishes.
 */
package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Magic bonus, opened from the dashboard's collect countdown once it shows "Collect".
 */
@RunWith(RobolectricTestRunner.class)
public class MagicTest {

    /**
     * Set by openFromDashboard and read after the bonus screen closes, to check the restarted
     * countdown.
     */
    private Dashboard_manager dashboard;

    /** Constant hands a reward to these screens before the magic bonus; no video of theirs plays here. */
    @Before
    public void noOtherScreenWaitsForAVideo() {
        // Both flags live on the shared Constant singleton, so they are cleared before each test
        // in case an earlier one left them set.
        Constant.getInstance().isFreechipsVideo = false;
        Constant.getInstance().isluckSpinVideo = false;
    }

    /** Opens the dashboard, waits out its first 2-minute countdown and taps "Collect". */
    private Magic_activity openFromDashboard() throws Exception {
        dashboard = Screens.open(Dashboard_manager.class, null);
        // Two minutes of idle lets the first countdown reach zero. After that the label reads
        // Collect instead of a time.
        Screens.idle(2 * 60 * 1000);
        assertEquals("Collect", Screens.text(dashboard, R.id.timer_bk));
        dashboard.findViewById(R.id.timer_bk).performClick();
        return (Magic_activity) Screens.open(Screens.started(dashboard));
    }

    @Test
    public void directCollectAddsFiveHundredAndRestartsTheCountdown() throws Exception {
        Preference.SetChips(1000);
        Magic_activity magic = openFromDashboard();

        magic.findViewById(R.id.btn_collect).performClick();
        // The 3 s idle covers the payout and the finish of the bonus screen.
        Screens.idle(3000);

        // 1000 + 500 = 1500.
        assertEquals(1500, Preference.GetChips());
        assertEquals("1,500", Screens.text(magic, R.id.chiptxt));
        assertTrue(magic.isFinishing());
        // The dashboard got magic_close_two and counts down its next wait, 4 minutes.
        assertEquals("04:00", Screens.text(dashboard, R.id.timer_bk));
    }

    @Test
    public void videoPathAddsFourHundredOnceTheRewardArrives() throws Exception {
        Preference.SetChips(1000);
        Magic_activity magic = openFromDashboard();

        magic.findViewById(R.id.btn_collect_2).performClick();
        Screens.idle(0);
        // This tap only shows the dialog, so chips stay at 1000 until OK is pressed.
        assertEquals("Magic Bonus", Screens.dialogText(R.id.title));
        assertEquals(1000, Preference.GetChips());

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Screens.idle(3000);

        // 1000 + 400 = 1400, paid only after the dialog's OK.
        assertEquals(1400, Preference.GetChips());
        assertTrue(magic.isFinishing());
    }

    @Test
    public void noVideoOrNoNetworkShowsADialogAndPaysNothing() throws Exception {
        Preference.SetChips(1000);
        Magic_activity magic = openFromDashboard();

        // With no rewarded ad loaded, the tap shows the Reward Video dialog instead of the bonus
        // dialog.
        Constant.mRewardedAd = null;
        magic.findViewById(R.id.btn_collect_2).performClick();
        assertEquals("Reward Video", Screens.dialogText(R.id.title));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With both the ad and the active network gone, the next tap shows the Internet dialog
        // rather than the Reward Video one.
        shadowOf(cm).setActiveNetworkInfo(null);
        magic.findViewById(R.id.btn_collect_2).performClick();
        assertEquals("Internet", Screens.dialogText(R.id.title));

        // Idling afterwards shows that neither failed tap pays later or closes the screen.
        Screens.idle(3000);
        assertEquals(1000, Preference.GetChips());
        assertFalse(magic.isFinishing());
    }
}
