package com.zenvovik.blackjack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zenvovik.blackjack.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The reels are random only through the screen's Random field: each reel scrolls
 * 4000 + 100 * draw px, draw = random.nextInt(9), and reports the three symbols it stops on.
 * Replacing the field makes a spin repeatable. Until five spins in a row have lost, no spin is
 * fixed. On a fresh screen, draws 0-1 stop a reel with symbols 3, 4, 5 from the top, draws 2-4
 * with 4, 5, 6, draws 5-7 with 5, 6, 7 and draw 8 with 6, 7, 8; every reel carries the same nine
 * symbols in the same order.
 */
@RunWith(RobolectricTestRunner.class)
public class SlotTest {

    /** Hands out the given draws in turn: one per reel, left to right. */
    private static Random draws(final int... values) {
        return new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                return values[next++ % values.length];
            }
        };
    }

    private static Slote_game_activity openSlot() {
        Slote_game_activity slot = Screens.open(Slote_game_activity.class, null);
        // Clicks in the first 250 ms after the screen opens are dropped.
        Screens.idle(300);
        return slot;
    }

    /** The paylines shown, numbered 1 to 15 as their ids line1..line15. */
    private static List<Integer> shownLines(Slote_game_activity slot) {
        List<Integer> shown = new ArrayList<>();
        for (int i = 1; i <= 15; i++) {
            View line = slot.findViewById(slot.getResources().getIdentifier("line" + i, "id", slot.getPackageName()));
            if (line.getVisibility() == View.VISIBLE) {
                shown.add(i);
            }
        }
        return shown;
    }

    @Test
    public void slotFromTheDashboardTakesTheBetTurnsTheReelsAndPaysTheWinningLines() throws Exception {
        Preference.SetChips(10000);
        Dashboard_manager dashboard = Screens.open(Dashboard_manager.class, null);
        Slote_game_activity slot = Screens.tap(dashboard, R.id.btn_slot);
        Screens.idle(300);
        assertEquals("10,000", Screens.text(slot, R.id.chiptxt));

        slot.findViewById(R.id.btn_plus).performClick();
        assertEquals("250", Screens.text(slot, R.id.chip_text));
        assertEquals("250", Screens.text(slot, R.id.spin));

        // Three equal draws stop the three reels alike: every row holds one symbol three times.
        slot.random = draws(0, 0, 0);
        slot.findViewById(R.id.spin).performClick();
        assertEquals(9750, Preference.GetChips());
        assertEquals("9,750", Screens.text(slot, R.id.chiptxt));
        assertFalse(slot.spin.isEnabled());

        Screens.idle(4500);
        for (WheelView wheel : new WheelView[]{slot.wheelView1, slot.wheelView2, slot.wheelView3}) {
            // The three rows the paylines read are whole inside the reel; each is drawn 5 px
            // (the frame's padding) below its y.
            for (int row = 0; row < 3; row++) {
                int top = wheel.mSlotItems.get(row).getY() + 5;
                assertTrue(top >= 0 && top + wheel.itemHeight <= wheel.getHeight());
            }
        }
        assertEquals(Arrays.asList(1, 2, 3), shownLines(slot));
        // Three rows at 3x each: 9 x 250.
        assertEquals("2,250", Screens.text(slot, R.id.win_text));
        assertEquals(12000, Preference.GetChips());
        assertEquals("12,000", Screens.text(slot, R.id.chiptxt));

        Screens.idle(2500);
        assertTrue(shownLines(slot).isEmpty());
        assertTrue(slot.spin.isEnabled());
    }

    @Test
    public void eachReachablePaylinePaysTheBetTimesItsMultiplier() {
        // Draws for the three reels, the lines that win, what a bet of 100 wins.
        Object[][] spins = {
                {new int[]{0, 0, 2}, new Integer[]{}, "0"},
                {new int[]{5, 2, 0}, new Integer[]{4}, "400"},
                {new int[]{0, 2, 5}, new Integer[]{5}, "400"},
                {new int[]{0, 5, 0}, new Integer[]{6}, "200"},
                {new int[]{5, 0, 5}, new Integer[]{7}, "200"},
                {new int[]{0, 2, 0}, new Integer[]{8, 10}, "400"},
                {new int[]{2, 0, 2}, new Integer[]{9, 11}, "400"},
        };
        for (Object[] spin : spins) {
            Preference.SetChips(1000);
            Slote_game_activity slot = openSlot();
            slot.random = draws((int[]) spin[0]);
            slot.findViewById(R.id.spin).performClick();
            Screens.idle(4500);
            String draw = Arrays.toString((int[]) spin[0]);
            assertEquals(draw, Arrays.asList((Integer[]) spin[1]), shownLines(slot));
            assertEquals(draw, spin[2], Screens.text(slot, R.id.win_text));
            assertEquals(draw, 900 + Long.parseLong((String) spin[2]), Preference.GetChips());
        }
    }

    @Test
    public void plusAndMinusStepTheBetThroughItsSixValuesAndStopAtTheEnds() {
        Preference.SetChips(1000);
        Slote_game_activity slot = openSlot();
        String[] up = {"250", "500", "750", "1,000", "5,000", "5,000"};
        for (String bet : up) {
            slot.findViewById(R.id.btn_plus).performClick();
            assertEquals(bet, Screens.text(slot, R.id.spin));
        }
        String[] down = {"1,000", "750", "500", "250", "100", "100"};
        for (String bet : down) {
            slot.findViewById(R.id.bnt_minus).performClick();
            assertEquals(bet, Screens.text(slot, R.id.spin));
        }
        assertEquals("100", Screens.text(slot, R.id.chip_text));
    }

    @Test
    public void spinWithNoMoreChipsThanTheBetTakesNothingAndItsDialogOpensTheStore() {
        Preference.SetChips(100);
        Slote_game_activity slot = openSlot();
        slot.random = draws(0, 0, 0);

        slot.findViewById(R.id.spin).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Not Enough Chips", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.btn_can).performClick();
        assertFalse(dialog.isShowing());

        Screens.idle(4500);
        assertEquals(100, Preference.GetChips());
        assertArrayEquals(new int[3], slot.image_val[0]);
        assertTrue(shownLines(slot).isEmpty());
        assertTrue(slot.spin.isEnabled());

        Screens.idle(300);
        slot.findViewById(R.id.spin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(Chips_purchase.class.getName(), Screens.started(slot).getComponent().getClassName());
    }
}
