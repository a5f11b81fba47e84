/*
 * Robolectric tests of the lucky-spin wheel screen. A spin needs a rewarded video; once the
 * video_reward message reaches the screen's static handler, the wheel turns for about 3.6 s and
 * shows the prize in chip. Claim pays that prize once. Where the wheel stops comes from the
 * screen's Random field r, which landing() replaces to pin the stop. The Constant singleton's
 * video flags and its static mRewardedAd are shared with the other screens, so each test starts
 * from a reset state.
 */
package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Message;
import android.widget.TextView;

import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class SpinnerTest {

    /**
     * Same singleton the screens read, so flags written here change their behaviour.
     */
    private final Constant c = Constant.getInstance();

    /**
     * Constant outlives a single test; clearing the flags and the loaded ad keeps one test's video
     * from being claimed by another.
     */
    @Before
    public void noOtherScreenWaitsForAVideo() {
        c.isFreechipsVideo = false;
        c.isluckSpinVideo = false;
        c.isMagicVideo = false;
        Constant.mRewardedAd = null;
    }

    /** A wheel whose draw always gives the same sector number. */
    private static Random landing(final int sector) {
        // Ignores the bound, so the sector given must lie within the range the screen draws from.
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return sector;
            }
        };
    }

    @Test
    public void spinFromTheDashboardWatchesTheVideoTurnsTheWheelAndClaimsThePrize() throws Exception {
        Preference.SetChips(1000);
        Dashboard_manager dashboard = Screens.open(Dashboard_manager.class, null);
        Spinner_activity spinner = Screens.tap(dashboard, R.id.btn_lucky_draw);
        // The dashboard loads the video itself; without it the spin would show the dialog from the
        // last test instead.
        assertNotNull("the dashboard loaded no rewarded video", Constant.mRewardedAd);
        assertEquals("1,000", Screens.text(spinner, R.id.chiptxt));
        // Stop 4 pays "500", as the table in the next test lists.
        spinner.r = landing(4);

        spinner.findViewById(R.id.spinbtn).performClick();
        // The prize text stays blank while the video plays.
        assertEquals("", Screens.text(spinner, R.id.chip));
        // The video reports its reward, then the wheel turns for 3.6 s and shows the prize.
        Screens.idle(3700);
        assertEquals("500", Screens.text(spinner, R.id.chip));
        // Showing the prize pays nothing; only claim adds chips.
        assertEquals(1000, Preference.GetChips());

        spinner.findViewById(R.id.btn_claim).performClick();
        // A second tap while the chips still fly pays nothing.
        spinner.findViewById(R.id.btn_claim).performClick();
        // Claim adds to the stored balance at once: 1000 + 500.
        assertEquals(1500, Preference.GetChips());
        assertEquals("", Screens.text(spinner, R.id.chip));
        // 1500 ms lets the flying-chips animation finish and the balance text catch up.
        Screens.idle(1500);
        assertEquals("1,500", Screens.text(spinner, R.id.chiptxt));
        // A second claim of the same spin pays nothing.
        spinner.findViewById(R.id.btn_claim).performClick();
        assertEquals(1500, Preference.GetChips());
    }

    @Test
    public void eachOfTheEightStopsPaysItsSectorsValue() {
        Spinner_activity spinner = Screens.open(Spinner_activity.class, null);
        // Stop k turns the wheel 45 * (k + 1) degrees plus two turns.
        String[] prizes = {"200", "900", "100", "300", "500", "100", "200", "100"};
        for (int k = 0; k < prizes.length; k++) {
            spinner.r = landing(k);
            Message msg = new Message();
            // Posts video_reward straight to the static handler, so each stop turns the wheel
            // without a video.
            msg.what = c.video_reward;
            Spinner_activity.handler.sendMessage(msg);
            // 3700 ms covers the 3.6 s turn plus the prize display.
            Screens.idle(3700);
            assertEquals("stop " + k, prizes[k], Screens.text(spinner, R.id.chip));
        }
    }

    @Test
    public void withNoVideoLoadedSpinShowsTheRewardVideoDialogAndLoadsOne() {
        Preference.SetChips(1000);
        Spinner_activity spinner = Screens.open(Spinner_activity.class, null);

        spinner.findViewById(R.id.spinbtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Reward Video", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Reward is video loading...", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());

        // The screen starts loading a video while the dialog is up; 4000 ms lets it arrive.
        Screens.idle(4000);
        // No video played, so the spin flag stays off and no wheel turned.
        assertFalse(c.isluckSpinVideo);
        assertEquals("", Screens.text(spinner, R.id.chip));
        // Claim before any spin pays nothing.
        spinner.findViewById(R.id.btn_claim).performClick();
        assertEquals(1000, Preference.GetChips());
        // The screen asked for a video; once it is in, the next tap plays it.
        assertNotNull(Constant.mRewardedAd);
        spinner.findViewById(R.id.spinbtn).performClick();
        // The flag set and the same last dialog show this tap played the video instead of
        // prompting again.
        assertTrue(c.isluckSpinVideo);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
