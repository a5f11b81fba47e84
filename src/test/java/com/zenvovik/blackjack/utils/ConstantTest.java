/*
 * Checks under Robolectric that Constant.CardString holds 52 distinct cards. It also checks that
 * each card's colour and value, joined by an underscore, name a drawable in the app.
 */
package com.zenvovik.blackjack.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ConstantTest {

    @Test
    public void deckHoldsFiftyTwoDistinctCardsEachWithItsDrawable() {
        Constant c = Constant.getInstance();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(52, new HashSet<>(Arrays.asList(Constant.CardString)).size());
        for (String card : Constant.CardString) {
            // Named as Playing_activity.getCardImage names it.
            String name = c.getCardColor(card) + "_" + c.getCardValue(card);
            // getIdentifier returns 0 when no resource has that name, so a missing drawable fails
            // with the card as its message.
            assertNotEquals(card, 0, app.getResources().getIdentifier(name, "drawable", app.getPackageName()));
        }
    }
}
