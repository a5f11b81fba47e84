/*
 * Robolectric tests for the blackjack table. They bet, deal from a fixed deck, press the player's
 * buttons and poll the clock until the table shows a result, then check chips, stats and level in
 * Preference. The helpers keep the order a round needs: open the table with its chip list, bet and
 * deal, wait for the player's buttons, act, then wait for the betting group that marks the next
 * round. Several tests overwrite the activity's public draw pile, cards or points after the deal,
 * so the outcomes they check follow from those edits. Scoring is tested on its own through
 * getCardPoint.
 */
package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvovik.blackjack.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * The blackjack table. Rounds use the code's fixed test deck (isStaticCard = false): the player
 * and the left seat hold 10+10, the dealer 10+4, the right seat 10+4, and the draws are
 * 10, A, A, A, 10, ... unless a test sets them after the deal.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayingTest {

    /**
     * The table's chip values arrive as a bracketed list. The first value, 100, is the bet every
     * round places.
     */
    private static Playing_activity table() {
        Bundle extras = new Bundle();
        extras.putString("table_data", "[100,200,300,500,800,1000]");
        Playing_activity table = Screens.open(Playing_activity.class, extras);
        // The 1.1 s idle lets the table finish opening before the first chip tap. The
        // offline-button path waits the same.
        Screens.idle(1100);
        return table;
    }

    /** Runs the clock in steps of 100 ms until done holds, for at most ms; tells whether it held. */
    private static boolean runUntil(BooleanSupplier done, long ms) {
        // The condition is checked before each step, so one already true costs no time. ms = 3000
        // allows at most 30 steps.
        for (long t = 0; t < ms && !done.getAsBoolean(); t += 100) {
            Screens.idle(100);
        }
        // Checked once more after the loop so the effect of the last step counts.
        return done.getAsBoolean();
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Bets the table's first chip (100), deals the fixed hands and, if given, sets the draws. */
    private static void betAndDeal(Playing_activity table, String... draws) {
        // This must be set before the deal button is pressed for the fixed hands to apply.
        table.isStaticCard = false;
        ((RecyclerView) table.findViewById(R.id.rec_chip)).getChildAt(0).findViewById(R.id.bk).performClick();
        Screens.idle(1000);
        // Dealing is animated. The player's point label appearing marks the hands as dealt.
        table.btn_deal.performClick();
        assertTrue(runUntil(() -> shown(table.self_point), 3000));
        if (draws.length > 0) {
            // Replacing the pile after the deal leaves the dealt hands alone and changes only
            // later draws, with the list's first card drawn first.
            table.allCard.clear();
            table.allCard.addAll(Arrays.asList(draws));
        }
    }

    private static void playerTurn(Playing_activity table) {
        // btn_grp_2 showing marks that the player may act.
        assertTrue(runUntil(() -> shown(table.btn_grp_2), 10000));
    }

    private static void nextRound(Playing_activity table) {
        // btn_grp_1 showing again marks a settled round ready for the next bet. The 30 s limit
        // covers dealer draws and chip animations.
        assertTrue(runUntil(() -> shown(table.btn_grp_1), 30000));
    }

    private static void settled(Playing_activity table, int id, String result) {
        // The expected text is also the failure message, so a timeout names the result that never
        // showed.
        assertTrue(result, runUntil(() -> result.equals(Screens.text(table, id)), 20000));
    }

    @Test
    public void aRoundFromTheOfflineButtonPaysTheWinAndStartsTheNext() throws Exception {
        Preference.SetChips(25000);
        Activity dashboard = Screens.open(Dashboard_manager.class, null);
        // Unlike table(), this path reaches the table from the dashboard's offline button.
        Playing_activity table = Screens.tap(dashboard, R.id.btn_offline);
        Screens.idle(1100);

        betAndDeal(table);
        // The bet leaves the balance at the deal: 25000 - 100 = 24900.
        assertEquals("24,900", Screens.text(table, R.id.chiptxt));
        assertEquals("100", Screens.text(table, R.id.self_bet_chip));
        // A deal counts as a game played before it is settled.
        assertEquals(1, Preference.GetTotalGamePlayed());
        assertEquals(Arrays.asList(2, 2, 2, 2), Arrays.asList(table.Ucard_img.size(), table.dilar_img.size(),
                table.leftCard_image.size(), table.rightCard_image.size()));
        assertEquals("20", Screens.text(table, R.id.self_point));
        // Only the dealer's first card counts here: 10 of the 10 + 4.
        assertEquals("10", Screens.text(table, R.id.delar_point));
        assertEquals("20", Screens.text(table, R.id.left_point));
        // The right seat's 10 + 4 = 14 draws first and busts on the first draw, 10, at 24.
        assertEquals("14", Screens.text(table, R.id.right_point));
        // The cards that flew from the deck are hidden once dealt, the right seat's too.
        assertFalse(shown(table.rd[0]) || shown(table.rd[1]));

        settled(table, R.id.right_message, "Bust");
        playerTurn(table);
        table.btn_stand.performClick();
        // 27 is the dealer's 14 plus three aces at 1 each plus the 10.
        settled(table, R.id.delar_point, "27");
        settled(table, R.id.self_message, "Win");
        settled(table, R.id.left_message, "Win");
        nextRound(table);
        // A win returns twice the bet: 24900 + 200 = 25100.
        assertEquals(25100, Preference.GetChips());
        assertEquals("25,100", Screens.text(table, R.id.chiptxt));
        assertEquals(1, Preference.GetTotalGameWON());
        // One win puts level progress at 10.
        assertEquals(10, Preference.getcompLevel_progress());
        assertTrue(shown(table.findViewById(R.id.rec_chip)));
        // Deal stays disabled until a new bet is placed, and the player's cards are cleared.
        assertFalse(table.btn_deal.isEnabled());
        assertEquals(0, table.self_card.size());
    }

    @Test
    public void hitDoubleAndSplitAct() {
        Preference.SetChips(25000);
        Playing_activity table = table();

        betAndDeal(table);
        playerTurn(table);
        // The right seat takes the 10, so this hit takes an ace: 20 + 1 = 21. That ends the turn
        // without a stand.
        table.btn_hit.performClick();
        Screens.idle(1000);
        assertEquals(3, table.self_card.size());
        assertEquals("21", Screens.text(table, R.id.self_point));
        assertFalse(shown(table.btn_grp_2));
        nextRound(table);
        assertEquals(25100, Preference.GetChips());

        betAndDeal(table);
        playerTurn(table);
        // Double takes a second 100 and draws one card: 25100 - 100 - 100 = 24900, with 200 on the
        // seat.
        table.btn_double.performClick();
        Screens.idle(1000);
        assertEquals("200", Screens.text(table, R.id.self_bet_chip));
        assertEquals(24900, Preference.GetChips());
        assertEquals(3, table.self_card.size());
        assertEquals("21", Screens.text(table, R.id.self_point));
        nextRound(table);
        // The doubled 200 returns 400: 24900 + 400 = 25300.
        assertEquals(25300, Preference.GetChips());

        betAndDeal(table);
        playerTurn(table);
        // Split keeps 100 on each 10 and takes a second 100 at once: 25300 - 100 - 100 = 25100.
        table.btn_split.performClick();
        assertEquals(Arrays.asList("10", "10", "100", "100"), Arrays.asList(Screens.text(table, R.id.self_point_three),
                Screens.text(table, R.id.self_point_two), Screens.text(table, R.id.self_bet_chip_left),
                Screens.text(table, R.id.self_bet_chip_right)));
        assertEquals(25100, Preference.GetChips());
        Screens.idle(1000);
        // One stand per split hand, first then second, with a second between for the hand change.
        table.btn_stand.performClick();
        Screens.idle(1000);
        table.btn_stand.performClick();
        settled(table, R.id.self_message_three, "Win");
        settled(table, R.id.self_message_two, "Win");
        nextRound(table);
        // Each hand returns 200: 25100 + 400 = 25500.
        assertEquals(25500, Preference.GetChips());
    }

    /** A push gives the bet back; a loss and a bust keep it; a lost bet is not carried over. */
    @Test
    public void pushLoseAndBustSettleTheBet() {
        Preference.SetChips(25000);
        Playing_activity table = table();

        // The right seat busts on the 10. The dealer's 14 takes the 6 and reaches 20, tying both
        // 20s.
        betAndDeal(table, "f_10_0", "h_6_0");
        playerTurn(table);
        table.btn_stand.performClick();
        settled(table, R.id.self_message, "Push");
        settled(table, R.id.left_message, "Push");
        nextRound(table);
        assertEquals(25000, Preference.GetChips());

        // The dealer's 14 + 7 = 21 beats both 20s.
        betAndDeal(table, "f_10_0", "h_7_0");
        playerTurn(table);
        table.btn_stand.performClick();
        settled(table, R.id.self_message, "Lose");
        settled(table, R.id.left_message, "Lose");
        nextRound(table);
        assertEquals(24900, Preference.GetChips());

        // The right seat busts on the 10, the player's hit takes the 5 for 25, and the last 10 is
        // left for the dealer.
        betAndDeal(table, "f_10_0", "h_5_0", "s_10_0");
        assertEquals("100", Screens.text(table, R.id.self_bet_chip));
        playerTurn(table);
        table.btn_hit.performClick();
        settled(table, R.id.self_message, "Bust");
        assertEquals("25", Screens.text(table, R.id.self_point));
        nextRound(table);
        // 24900 - 100, with nothing back.
        assertEquals(24800, Preference.GetChips());
    }

    /** A natural blackjack pays three times the bet; the tenth won hand raises the level. */
    @Test
    public void aNaturalBlackjackPaysThreeTimesTheBetAndTheTenthWinRaisesTheLevel() {
        Preference.SetChips(25000);
        Preference.SetTotalGameWON(9);
        Playing_activity table = table();
        betAndDeal(table);
        // The first card becomes an ace, turning 10 + 10 into A + 10. self_point_vale is set to 21
        // so the value agrees with the cards.
        table.self_card.set(0, "s_1_0");
        table.self_point_vale = 21;
        settled(table, R.id.self_message, "Blackjack");
        nextRound(table);
        // 25000 - 100 + 300 = 25200.
        assertEquals(25200, Preference.GetChips());
        assertEquals(10, Preference.GetTotalGameWON());
        // Progress rises 10 per win, so the tenth win moves the level to 2 and wraps progress to
        // 0.
        assertEquals(2, Preference.getcompLevel());
        assertEquals(0, Preference.getcompLevel_progress());
    }

    /**
     * A split hand's two-card 21 pays three times its bet; Double on a split hand doubles that
     * hand's bet; 21 against the dealer's 21 is a push, and the left seat is then settled.
     */
    @Test
    public void splitHandsAndTwentyOneAgainstTheDealersTwentyOneSettle() {
        Preference.SetChips(25000);
        Playing_activity table = table();

        // The right seat busts on the first 10. After the split the first hand hits the ace for a
        // two-card 21, and the dealer later busts on the last 10.
        betAndDeal(table, "d_10_0", "s_1_0", "h_10_0");
        playerTurn(table);
        table.btn_split.performClick();
        Screens.idle(1000);
        table.btn_hit.performClick();
        settled(table, R.id.self_message_three, "BlackJack");
        playerTurn(table);
        table.btn_stand.performClick();
        settled(table, R.id.self_message, "Win");
        nextRound(table);
        // After the split the balance is 24800. Adding 300 for the two-card 21 and 200 for the
        // other hand's win gives 25300.
        assertEquals(25300, Preference.GetChips());

        betAndDeal(table, "d_10_0", "h_10_0", "f_10_0");
        // A 5 + 5 pair replaces the dealt 10 + 10, with self_point_vale set to match.
        table.self_card.set(0, "h_5_0");
        table.self_card.set(1, "s_5_0");
        table.self_point_vale = 10;
        playerTurn(table);
        table.btn_split.performClick();
        Screens.idle(1000);
        table.btn_double.performClick();
        Screens.idle(1000);
        // The split left 25300 - 200 = 25100. Double adds another 100 to the first hand, so its
        // chip reads 200 and the balance reads 25000.
        assertEquals("200", Screens.text(table, R.id.self_bet_chip_left));
        assertEquals(25000, Preference.GetChips());
        table.btn_stand.performClick();
        settled(table, R.id.self_message_three, "Win");
        settled(table, R.id.self_message_two, "Win");
        nextRound(table);
        // 25000 + 400 for the doubled hand + 200 for the other hand = 25600.
        assertEquals(25600, Preference.GetChips());

        // The player's 10 + 5 is 15 and the dealer's 9 + 2 is 11. The right seat busts on the
        // first 10, the player's hit takes the 6 for 21, and the dealer draws the last 10 for 21.
        betAndDeal(table, "d_10_0", "h_6_0", "f_10_0");
        table.self_card.set(1, "s_5_0");
        table.self_point_vale = 15;
        table.dilar_card.set(0, "h_9_0");
        table.dilar_card.set(1, "s_2_0");
        playerTurn(table);
        table.btn_hit.performClick();
        settled(table, R.id.delar_point, "21");
        settled(table, R.id.self_message, "Push");
        // The left seat's 20 loses to the dealer's 21.
        settled(table, R.id.left_message, "Lose");
        nextRound(table);
        // The push returns the bet, so chips end where they started.
        assertEquals(25600, Preference.GetChips());
    }

    /** Splits the pair, hits the first hand once if asked, and stands on both hands. */
    private static void splitAndStand(Playing_activity table, boolean hitFirstHand) {
        table.btn_split.performClick();
        Screens.idle(1000);
        if (hitFirstHand) {
            table.btn_hit.performClick();
            Screens.idle(1000);
        }
        table.btn_stand.performClick();
        Screens.idle(1000);
        table.btn_stand.performClick();
    }

    /** The chip's settle animation, at its end, has moved the chip by the target's offset from it. */
    private static void assertFlight(Animation flight, View chip, View target) {
        Transformation end = new Transformation();
        // Sampling 1 ms before the end reads the transformation at the close of the flight.
        flight.getTransformation(flight.getStartTime() + flight.getDuration() - 1, end);
        // The chip's centre, mapped through the end matrix and reduced by its starting position,
        // gives how far the animation moved it.
        float[] centre = {chip.getWidth() / 2f, chip.getHeight() / 2f};
        end.getMatrix().mapPoints(centre);
        int[] from = new int[2];
        int[] to = new int[2];
        chip.getLocationOnScreen(from);
        target.getLocationOnScreen(to);
        // Screen positions are whole pixels while the matrix is float, so 2 px of slack is
        // allowed.
        assertEquals(to[0] - from[0], centre[0] - chip.getWidth() / 2f, 2);
        assertEquals(to[1] - from[1], centre[1] - chip.getHeight() / 2f, 2);
    }

    /**
     * A push after a win sends each bet chip back to its own seat, not along the win's path from
     * the dealer: the first split hand and the left seat win against the dealer's bust, then push
     * against the dealer's 20.
     */
    @Test
    public void aPushAfterAWinFliesTheBetBackToItsSeat() {
        Preference.SetChips(25000);
        Playing_activity table = table();

        betAndDeal(table);
        playerTurn(table);
        splitAndStand(table, false);
        settled(table, R.id.self_message_three, "Win");
        settled(table, R.id.left_message, "Win");
        nextRound(table);

        // Second round: the right seat busts on the first 10, the first split hand draws the next
        // 10 for 20, and the dealer's 14 draws the 6 for 20.
        betAndDeal(table, "d_10_0", "h_10_0", "s_6_0");
        playerTurn(table);
        splitAndStand(table, true);
        settled(table, R.id.self_message_three, "Push");
        settled(table, R.id.left_message, "Push");
        nextRound(table);
        assertEquals(25100, Preference.GetChips());
        // Each settle animation must end on its own seat's chip view: self_chip for the split hand
        // and left_chip_anim for the left seat.
        assertFlight(table.selfUserWinChipsAnim_left, table.self_bet_chip_left, table.self_chip);
        assertFlight(table.leftUserWinChipsAnim, table.left_bet_chip, table.left_chip_anim);
    }

    private static int points(String... cards) {
        // The activity is only built, not created. getCardPoint gets a fresh mutable list holding
        // the cards.
        return Robolectric.buildActivity(Playing_activity.class).get().getCardPoint(new ArrayList<>(Arrays.asList(cards)));
    }

    /** Faces count 10; at most one ace counts 11, if the hand stays at 21 or below; the others 1. */
    @Test
    public void handScoring() {
        // The middle number is the rank. 1 is the ace and 13 scores 10 like any face.
        assertEquals(20, points("h_10_0", "s_13_0"));
        assertEquals(21, points("d_1_0", "f_12_0"));
        assertEquals(16, points("s_5_0", "h_1_0"));
        assertEquals(16, points("s_10_0", "h_5_0", "d_1_0"));
        assertEquals(12, points("s_1_0", "h_1_0"));
        // 10 + A + A: one ace as 11 would give 22, so both count 1 for 12.
        assertEquals(12, points("s_10_0", "h_1_0", "d_1_0"));
        assertEquals(12, points("s_5_0", "h_5_0", "d_1_0", "f_1_0"));
        // A + A + 9: one ace as 11 gives 11 + 1 + 9 = 21.
        assertEquals(21, points("s_1_0", "h_1_0", "d_9_0"));
        // Three aces: 11 + 1 + 1 = 13.
        assertEquals(13, points("s_1_0", "h_1_0", "d_1_0"));
    }
}
