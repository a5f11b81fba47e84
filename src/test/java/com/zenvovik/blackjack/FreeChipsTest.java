/*
 * Robolectric tests for the free-chips screen, reached either through the dashboard's button or
 * opened directly. Each claim taps one play button, confirms the reward dialog and waits for the
 * payout, and the test then reads chips and the video count back from Preference. The video count
 * selects which of the four claims is open. Tests that set no chips expect a starting balance of
 * zero. The shared Constant.mRewardedAd decides whether a claim can start at all.
 */
package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Free chips, opened from the dashboard's free-chips button: four claims in order, each after a
 * rewarded video that reaches the screen through the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeChipsTest {

    /**
     * Play buttons by claim index. Index 0 is the first claim. The open claim is the one at the
     * current Preference.getVideocnt() value.
     */
    private static final int[] PLAY_BTN = {R.id.play_btn_1, R.id.play_btn_2, R.id.play_btn_3, R.id.play_btn_4};

    /** Taps the open claim, lets the video play and collects the reward. */
    private static void claim(Freechips_activity screen, int index) {
        screen.findViewById(PLAY_BTN[index]).performClick();
        // Idling with no delay runs the click's posted work, so the reward dialog exists before
        // its title is read.
        Screens.idle(0);
        assertEquals("Free Rewards", Screens.dialogText(R.id.title));
        // The 3 s idle after OK gives the reward path time to credit chips and finish the screen
        // before callers assert.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Screens.idle(3000);
    }

    @Test
    public void claimFromTheDashboardAddsFiveHundredAndStartsTheCooldown() throws Exception {
        Preference.SetChips(1000);
        Dashboard_manager dashboard = Screens.open(Dashboard_manager.class, null);
        // Both screens drop taps within 1 s of the last one, and the clock starts near 0 here.
        Screens.idle(1000);
        View btnfreechips = dashboard.findViewById(R.id.btnfreechips);
        btnfreechips.performClick();
        // The click only asks the dashboard to start the next activity. Screens.started reads that
        // intent and Screens.open builds the screen from it, so this test goes the way a user
        // would.
        Freechips_activity screen = (Freechips_activity) Screens.open(Screens.started(dashboard));
        Screens.idle(1000);

        claim(screen, 0);

        // The 1000 set above plus 500 for the first claim gives 1500, shown with a grouping comma.
        assertEquals(1500, Preference.GetChips());
        assertEquals("1,500", Screens.text(screen, R.id.chiptxt));
        // The count moves from 0 to 1, which makes the second claim the open one next time.
        assertEquals(1, Preference.getVideocnt());
        assertTrue(screen.isFinishing());

        TextView cooldown = dashboard.findViewById(R.id.reward_timer_text);
        assertFalse(btnfreechips.isClickable());
        // During the cooldown the button ignores clicks and is dimmed to half alpha.
        assertEquals(0.5f, btnfreechips.getAlpha(), 0);
        assertEquals(View.VISIBLE, cooldown.getVisibility());
        // A 3-minute wait has just begun, so the timer reads somewhere from 02:50 to 02:59.
        assertTrue(cooldown.getText().toString().startsWith("02:5"));
        // Once the full 3 minutes pass, the button is restored and the timer hidden.
        Screens.idle(3 * 60 * 1000);
        assertTrue(btnfreechips.isClickable());
        assertEquals(1f, btnfreechips.getAlpha(), 0);
        assertEquals(View.GONE, cooldown.getVisibility());
    }

    @Test
    public void claimsOpenInOrderAndTheFourthStartsOver() throws Exception {
        Screens.open(Dashboard_manager.class, null);
        // Payout of each claim in order: claim n pays 500 * (n + 1).
        int[] chips = {500, 1000, 1500, 2000};
        long total = 0;
        for (int index = 0; index < 4; index++) {
            Freechips_activity screen = Screens.open(Freechips_activity.class, null);
            Screens.idle(1000);
            // The amount shown matches the open claim and uses the same grouping format as the
            // chips text.
            assertEquals(String.format("%,d", chips[index]), Screens.text(screen, R.id.txt_chip2));
            for (int i = 0; i < 4; i++) {
                TextView button = screen.findViewById(PLAY_BTN[i]);
                // Only the claim at the current count is enabled. Earlier ones read Claimed and
                // later ones stay disabled.
                assertEquals(i == index, button.isEnabled());
                if (i < index) {
                    assertEquals("Claimed", button.getText().toString());
                }
            }
            claim(screen, index);
            total += chips[index];
            assertEquals(total, Preference.GetChips());
            // After the fourth claim the count wraps: (3 + 1) % 4 = 0, with 5000 paid in total
            // over the cycle.
            assertEquals((index + 1) % 4, Preference.getVideocnt());
        }
    }

    @Test
    public void noVideoLoadedShowsADialogAndKeepsTheClaimOpen() throws Exception {
        Screens.open(Dashboard_manager.class, null);
        Freechips_activity screen = Screens.open(Freechips_activity.class, null);
        Screens.idle(1000);
        // Clearing the shared ad after the screen has opened makes only the tap below find no
        // video.
        Constant.mRewardedAd = null;

        screen.findViewById(R.id.play_btn_1).performClick();
        Screens.idle(0);

        // This title differs from the claim's Free Rewards dialog and marks the no-video path.
        assertEquals("Reward Video", Screens.dialogText(R.id.title));
        assertTrue(screen.findViewById(R.id.play_btn_1).isEnabled());
        assertEquals(0, Preference.GetChips());
        assertEquals(0, Preference.getVideocnt());
    }
}
