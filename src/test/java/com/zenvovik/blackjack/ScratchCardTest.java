/*
 * Robolectric tests of the scratch-card screen. Each test sets the chip balance (and sometimes the
 * scratch count) in Preference, opens the screen from the dashboard or directly, and presses
 * collect to unlock a card. It then picks a card by its printed prize and rubs a simulated finger
 * across it. Finally it advances the main looper and checks the balance, the scratch count and the
 * intent the screen starts for the winner screen. Preference is shared by every screen, so
 * balances written here are the ones the screens read and pay into.
 */
package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The deal is shuffled; each card's prize is printed under it (chip_txt_k), so a test picks a card
 * by what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {

    /**
     * Exact label a losing card shows under it; cardThat compares with equals, so the line break
     * must match the label's text.
     */
    private static final String LOSS = "Try\nAgain";

    /**
     * Looks the id up by name at run time, so only the names scratch_view_0 to scratch_view_4 that
     * cardThat walks are used with it.
     */
    private static View card(Activity screen, int k) {
        return screen.findViewById(screen.getResources().getIdentifier("scratch_view_" + k, "id", screen.getPackageName()));
    }

    /**
     * Label under card k, read through Screens.text, which casts the view to TextView.
     */
    private static String prize(Activity screen, int k) {
        return Screens.text(screen, screen.getResources().getIdentifier("chip_txt_" + k, "id", screen.getPackageName()));
    }

    /** The first card whose prize is (or is not) a loss. */
    private static int cardThat(Activity screen, boolean loses) {
        // Walks the five cards in order, so the lowest matching index wins.
        for (int k = 0; k < 5; k++) {
            // With loses false this picks the first card whose label is not "Try\nAgain"; with
            // loses true, the first losing one.
            if (prize(screen, k).equals(LOSS) == loses) {
                return k;
            }
        }
        // No card of the five matches; the losing test deals again until this cannot happen there.
        return -1;
    }

    /** A finger goes down on the card and rubs across it, row after row, then lifts. */
    private static void scratch(View card, int rows) {
        // Every event uses this one time as both down and event time, so the card sees a single
        // gesture.
        long down = SystemClock.uptimeMillis();
        int w = card.getWidth();
        // Splits the height into equal bands and strokes through each band's middle: a 400 px card
        // with 8 rows gives step 50 and strokes at y 25, 75, ..., 375.
        float step = (float) card.getHeight() / rows;
        // Finger lands at the left edge in the middle of the first band.
        card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, step / 2, 0));
        for (int r = 0; r < rows; r++) {
            float y = step / 2 + r * step;
            // Even rows sweep right to the full width, odd rows sweep back to x 0, so the path
            // zigzags down the card.
            card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, r % 2 == 0 ? w : 0, y, 0));
            if (r + 1 < rows) {
                // Drops straight down at the same edge to the next band before that band's sweep;
                // the last row skips this so the finger never leaves the bottom edge.
                card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, r % 2 == 0 ? w : 0, y + step, 0));
            }
        }
        // The lift ends the gesture; the tests then idle the looper for the screen to judge how
        // much was cleared.
        card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Scratches the whole card: every row of the brush. */
    private static void scratch(View card) {
        // Eight bands count as the whole card; the third test shows two bands clear less than
        // half.
        scratch(card, 8);
    }

    @Test
    public void scratchingAWinningCardPaysItsPrizeAndTheWinnerScreenStartsTheNextRound() throws Exception {
        // With a fresh scratch count the first rounds are free, as the button text checked below
        // shows.
        Preference.SetChips(1000);
        Dashboard_manager dashboard = Screens.open(Dashboard_manager.class, null);
        Scratchcard_activity cards = Screens.tap(dashboard, R.id.btn_scratch_card);
        assertEquals("Play For Free", Screens.text(cards, R.id.btn_play_for));

        // Collect unlocks the cards; in a free round it takes no chips.
        cards.findViewById(R.id.btn_collect).performClick();
        int k = cardThat(cards, false);
        // A winning label holds only digits, so it parses as the prize amount.
        int won = Integer.parseInt(prize(cards, k));
        scratch(card(cards, k));
        // 2500 ms lets the screen's delayed result run before the balance is checked.
        Screens.idle(2500);
        // The prize is paid when the card is scratched, before the winner screen is even opened.
        assertEquals(1000 + won, Preference.GetChips());
        assertEquals(1, Preference.getScratchCnt());
        Intent result = Screens.started(cards);
        assertEquals(Scratch_card_winner.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("iswon", false));
        assertEquals(won, result.getIntExtra("chip", 0));

        // Opens the winner screen from the intent the card screen started, with its iswon and chip
        // extras.
        Scratch_card_winner winner = (Scratch_card_winner) Screens.open(result);
        assertEquals("Congratulations", Screens.text(winner, R.id.title));
        assertEquals("You won " + won, Screens.text(winner, R.id.txt_won));
        winner.findViewById(R.id.btn_collect).performClick();
        assertTrue(winner.isFinishing());
        // Collect on the winner screen only closes it; the balance stays where the scratch left
        // it.
        assertEquals(1000 + won, Preference.GetChips());

        // The winner screen asked for fresh cards: a second free round plays and pays.
        Screens.idle(1000);
        // The second round still shows as free, so collect again takes no chips.
        cards.findViewById(R.id.btn_collect).performClick();
        int k2 = cardThat(cards, false);
        int won2 = Integer.parseInt(prize(cards, k2));
        scratch(card(cards, k2));
        Screens.idle(2500);
        assertEquals(1000 + won + won2, Preference.GetChips());
        // Each finished round adds one to the scratch count.
        assertEquals(2, Preference.getScratchCnt());
    }

    @Test
    public void aLosingCardSaysTryAgainAndPaysNothing() throws Exception {
        Preference.SetChips(1000);
        Scratchcard_activity cards = Screens.open(Scratchcard_activity.class, null);
        // Waits out the screen's start-up before redealing or pressing collect.
        Screens.idle(1000);
        // A deal shows five of the ten prizes, four of which lose; deal again until one shows.
        for (int deal = 0; deal < 20 && cardThat(cards, true) < 0; deal++) {
            // Posts reset_scratch_card to the screen's static handler to redeal the five cards; at
            // most 20 deals are tried.
            Message msg = new Message();
            msg.what = Constant.getInstance().reset_scratch_card;
            Scratchcard_activity.handler.sendMessage(msg);
            Screens.idle(500);
        }

        cards.findViewById(R.id.btn_collect).performClick();
        // The loop left a losing card on the table, so cardThat returns a real index here.
        scratch(card(cards, cardThat(cards, true)));
        Screens.idle(1000);
        assertEquals(1000, Preference.GetChips());
        Intent result = Screens.started(cards);
        // Default true means the assertion passes only if the screen put false in explicitly.
        assertFalse(result.getBooleanExtra("iswon", true));
        // Default -1 tells an absent extra apart from the 0 a loss sends.
        assertEquals(0, result.getIntExtra("chip", -1));
        Scratch_card_winner winner = (Scratch_card_winner) Screens.open(result);
        assertEquals("Try Again", Screens.text(winner, R.id.title));
        assertEquals(View.VISIBLE, winner.findViewById(R.id.txt_try_again).getVisibility());
        assertEquals(View.INVISIBLE, winner.findViewById(R.id.txt_won).getVisibility());
    }

    @Test
    public void cardsScratchOnlyAfterCollectAndPayPastHalfAndRoundsAfterTheThirdCost100() {
        Preference.SetChips(1000);
        // Four earlier rounds put this round past the third, so it costs 100.
        Preference.setScratchCnt(4);
        Scratchcard_activity cards = Screens.open(Scratchcard_activity.class, null);
        Screens.idle(1000);
        assertEquals("Play For 100", Screens.text(cards, R.id.btn_play_for));

        // Locked before collect.
        scratch(card(cards, 0));
        Screens.idle(1000);
        // No intent started: an untouched-by-collect card does not give a result.
        assertNull(Screens.started(cards));

        cards.findViewById(R.id.btn_collect).performClick();
        // Collect takes the 100 for the paid round at once, before any card is scratched.
        assertEquals(900, Preference.GetChips());
        // Two strokes clear less than half: no result yet.
        scratch(card(cards, 1), 2);
        Screens.idle(1000);
        assertNull(Screens.started(cards));
        // The count rises only when a card gives a result, not on collect.
        assertEquals(4, Preference.getScratchCnt());
        // A stray touch on a locked card leaves the chosen one scratchable.
        scratch(card(cards, 2), 1);
        scratch(card(cards, 1));
        Screens.idle(2500);
        assertNotNull(Screens.started(cards));
        // The full scratch after the partial one finishes the card and counts the round.
        assertEquals(5, Preference.getScratchCnt());
    }

    @Test
    public void withOnly100ChipsCollectAsksToBuyChips() {
        // With 100 chips collect refuses to start a round and shows the buy prompt.
        Preference.SetChips(100);
        Scratchcard_activity cards = Screens.open(Scratchcard_activity.class, null);
        Screens.idle(1000);

        cards.findViewById(R.id.btn_collect).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No chips!", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The dialog left the cards locked, so scratching starts nothing.
        scratch(card(cards, 0));
        Screens.idle(1000);
        assertNull(Screens.started(cards));

        dialog.findViewById(R.id.btn_ok).performClick();
        // OK on the dialog opens the purchase screen and finishes the card screen without touching
        // the balance.
        assertEquals(Chips_purchase.class.getName(), Screens.started(cards).getComponent().getClassName());
        assertTrue(cards.isFinishing());
        assertEquals(100, Preference.GetChips());
    }
}
