package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.SeekBar;

import com.zenvovik.blackjack.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Achievements, opened from the dashboard: progress from the level, won and played counters, and
 * a claim that pays a completed achievement's chips once.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementTest {

    /**
     * A row as shown: its target/counter label, then "Locked" with the bar's progress/max, the
     * chip amount on its claim button, or "Claimed".
     */
    private static String shown(Achievement_activity screen, int position) {
        View row = Screens.row(screen, position);
        String label = Screens.text(row, R.id.subtitle) + " ";
        if (row.findViewById(R.id.chipstxt) == null) {
            return label + Screens.text(row, R.id.txtreward);
        }
        if (Screens.text(row, R.id.chipstxt).equals("Locked")) {
            SeekBar bar = row.findViewById(R.id.seekBar1);
            return label + "Locked " + bar.getProgress() + "/" + bar.getMax();
        }
        return label + "claim " + Screens.text(row, R.id.chipstxt);
    }

    @Test
    public void claimingFromTheDashboardListAddsTheChipsOnce() throws Exception {
        Preference.SetChips(1000);
        Preference.setcompLevel(5);
        Dashboard_manager dashboard = Screens.open(Dashboard_manager.class, null);
        Achievement_activity screen = Screens.tap(dashboard, R.id.btn_achievment);
        Screens.idle(0);
        assertEquals("5/5 claim 1,000", shown(screen, 0));

        Screens.row(screen, 0).findViewById(R.id.chipstxt).performClick();
        Screens.idle(0);

        assertEquals(2000, Preference.GetChips());
        assertEquals("1000 Chips credited in your account.",
                Screens.dialogText(R.id.message));
        assertEquals("5/5 Claimed", shown(screen, 0));

        Achievement_activity again = Screens.open(Achievement_activity.class, null);
        Screens.idle(0);
        assertEquals("5/5 Claimed", shown(again, 0));
        assertEquals(2000, Preference.GetChips());
    }

    @Test
    public void countersGiveEachAchievementItsProgressAndState() throws Exception {
        Preference.setcompLevel(10);
        Preference.SetTotalGameWON(7);
        Preference.SetTotalGamePlayed(20);
        Preference.set_20_played(2);

        Achievement_activity screen = Screens.open(Achievement_activity.class, null);
        Screens.idle(0);

        String[] expected = {
                "5/10 claim 1,000",     // reach level 5
                "10/10 claim 2,500",    // reach level 10
                "5/7 claim 1,000",      // win 5 games
                "10/7 Locked 7/10",     // win 10 games
                "20/20 Claimed",        // play 20 games, claimed before
                "1/20 claim 500"};      // play your first game
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], shown(screen, i));
        }
    }
}
