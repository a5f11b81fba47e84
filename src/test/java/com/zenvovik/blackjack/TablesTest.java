/*
 * Robolectric tests of how the blackjack tables are chosen. One path is the table list opened from
 * the dashboard's btn_video_poker button, whose rows come from a data file and whose play button
 * passes the table's stake list to the game as the table_data string. The other is the dashboard's
 * offline button, which picks a stake list from the number of games played and the chips held.
 * Chip balances and games played live in Preference, so each test writes them before tapping. Too
 * few chips give the "No chips!" dialog instead of a game.
 */
package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvovik.blackjack.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tables list (dashboard's table button) and the offline button, which picks the stakes by
 * the chips held.
 */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    private static Activity tables() throws Exception {
        // The Magic Bonus switch off: the dashboard opens no screen of its own at start.
        Preference.set_magic_screen_open(false);
        Activity dashboard = Screens.open(Dashboard_manager.class, null);
        Activity tables = Screens.tap(dashboard, R.id.btn_video_poker);
        // Lets the list bind its rows so Screens.row finds their view holders.
        Screens.idle(0);
        return tables;
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails fast if the tap showed no dialog, before its title is read.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void aTableFromTheDataFileOpensTheGameWithItsStakes() throws Exception {
        Preference.SetChips(25000);
        Activity tables = tables();
        assertEquals(Playontable_activity.class, tables.getClass());
        // One row per table in the data file.
        assertEquals(8, ((RecyclerView) tables.findViewById(R.id.rec)).getAdapter().getItemCount());
        assertEquals("Beginner", Screens.text(Screens.row(tables, 0), R.id.txt_table_name));
        assertEquals("100", Screens.text(Screens.row(tables, 0), R.id.txt_table_price));
        View classic = Screens.row(tables, 1);
        assertEquals("Classic", Screens.text(classic, R.id.txt_table_name));
        assertEquals("500", Screens.text(classic, R.id.txt_table_price));

        classic.findViewById(R.id.btn_play).performClick();
        Intent game = Screens.started(tables);
        // The stake list travels as a JSON-style array string, and the list screen closes behind
        // the game.
        assertEquals("[500,1000,1500,2000,2500,5000]", game.getStringExtra("table_data"));
        assertTrue(tables.isFinishing());
        Activity table = Screens.open(game);
        // 1100 ms lets the game screen finish its delayed set-up of the chip row.
        Screens.idle(1100);
        RecyclerView chips = table.findViewById(R.id.rec_chip);
        assertEquals(6, chips.getAdapter().getItemCount());
        assertEquals("500", Screens.text(chips.getChildAt(0), R.id.chip_text));
        // 1000 is shown in the short form "1K".
        assertEquals("1K", Screens.text(chips.getChildAt(1), R.id.chip_text));
    }

    /** A table opens only with more than twice its price in chips. */
    @Test
    public void tooFewChipsShowTheNoChipsDialog() throws Exception {
        // Classic costs 500, so 1000 chips is exactly twice and is refused.
        Preference.SetChips(1000);
        Activity tables = tables();
        Screens.row(tables, 1).findViewById(R.id.btn_play).performClick();
        assertEquals("No chips!", dialogTitle());
        assertNull(Screens.started(tables));

        ShadowDialog.getLatestDialog().dismiss();
        // One chip more than twice the price is enough to start the game.
        Preference.SetChips(1001);
        Screens.row(tables, 1).findViewById(R.id.btn_play).performClick();
        assertEquals(Playing_activity.class.getName(), Screens.started(tables).getComponent().getClassName());
    }

    /**
     * The offline button gives the starter stakes for the first three games, then stakes by chips;
     * 500 chips or fewer give the purchase prompt.
     */
    @Test
    public void offlineButtonPicksTheStakesByChips() throws Exception {
        // Eight stake lists, from the starter stakes to the top tier.
        String[] tiers = {"[100,200,300,500,800,1000]", "[1000,1200,1400,1600,1800,2000]",
                "[2000,2250,3000,3500,4500,5000]", "[5000,6000,7000,8000,9000,10000]",
                "[10000,12500,15000,18500,22500,25000]", "[25000,30000,35000,40000,45000,50000]",
                "[50000,55000,65000,75000,85000,100000]", "[25000,50000,75000,85000,100000,150000]"};
        // Each tier's lower and upper balance in turn, so index i maps to tier i / 2: 501 and 1000
        // give tier 0, 1001 and 2000 tier 1, up to 100001 giving tier 7.
        long[] chips = {501, 1000, 1001, 2000, 2001, 5000, 5001, 10000, 10001, 25000, 25001, 50000, 50001,
                100000, 100001};
        Preference.set_magic_screen_open(false);
        Activity dashboard = Screens.open(Dashboard_manager.class, null);
        View offline = dashboard.findViewById(R.id.btn_offline);

        // After three games played even 100000 chips still give the starter stakes.
        Preference.SetTotalGamePlayed(3);
        Preference.SetChips(100000);
        // Each tap waits out the dashboard's 1000 ms click guard.
        Screens.idle(1000);
        offline.performClick();
        assertEquals(tiers[0], Screens.started(dashboard).getStringExtra("table_data"));

        Preference.SetTotalGamePlayed(4);
        for (int i = 0; i < chips.length; i++) {
            Preference.SetChips(chips[i]);
            Screens.idle(1000);
            offline.performClick();
            // Screens.started consumes each started intent, so every round reads only the intent
            // its own tap produced.
            assertEquals(chips[i] + " chips", tiers[i / 2], Screens.started(dashboard).getStringExtra("table_data"));
        }

        // 500 chips is at or below the floor, so no game starts.
        Preference.SetChips(500);
        Screens.idle(1000);
        offline.performClick();
        assertEquals("No chips!", dialogTitle());
        assertNull(Screens.started(dashboard));
    }
}
