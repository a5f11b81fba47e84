/*
 * Robolectric tests of the chip store's six packs. The first test opens the store from the
 * dashboard's chip count. It checks each row's chip amount and price, taps every buy button, and
 * checks that the balance and the ad setting stay unchanged. The second test pays for each pack in
 * turn through the store's purchase listener and checks the running chip total and the ad setting
 * after each one. Screens.idle is called between steps so that pending posted work runs.
 */
package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zenvovik.blackjack.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Chip store, opened from the dashboard's chip count. Billing answers unavailable here, so a buy
 * is unpaid; the paid case is a purchase the test hands to the screen's purchase listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ChipStoreTest {

    /** What Play answers once the user has paid for the pack with this sku. */
    private static void pay(Chips_purchase store, String sku) throws Exception {
        // The productId field carries the sku, and that sku decides which pack the listener pays
        // out for.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.0\",\"packageName\":\"com.zenvovik.blackjack\","
                + "\"productId\":\"" + sku + "\",\"purchaseTime\":1,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token\"}", "signature");
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // The listener is called directly with an OK result, in the way the billing library
        // reports a finished purchase flow.
        store.purchaseUpdateListener.onPurchasesUpdated(ok, Collections.singletonList(purchase));
    }

    @Test
    public void storeFromTheDashboardListsTheSixPacksAndAnUnpaidBuyAddsNothing() throws Exception {
        Preference.SetChips(1000);
        Dashboard_manager dashboard = Screens.open(Dashboard_manager.class, null);
        // Tapping the chip count on the dashboard returns the store screen that it started.
        Chips_purchase store = Screens.tap(dashboard, R.id.chiptxt);
        Screens.idle(1000);

        // Rows are expected largest pack first, and the prices are the texts on the buy buttons.
        String[] chips = {"10,000,000", "3,000,000", "2,000,000", "1,000,000", "500,000", "100,000"};
        String[] prices = {"$ 20", "$ 10", "$ 8", "$ 4", "$ 3", "$ 2"};
        for (int i = 0; i < 6; i++) {
            assertEquals(chips[i], Screens.text(Screens.row(store, i), R.id.chip_text));
            assertEquals(prices[i], Screens.text(Screens.row(store, i), R.id.btn_pur));
            // Each buy tap reaches billing that answers unavailable, so no purchase follows.
            Screens.row(store, i).findViewById(R.id.btn_pur).performClick();
            Screens.idle(1000);
        }
        // After all six unpaid taps, the balance is still the 1000 set above and ads stay on.
        assertEquals(1000, Preference.GetChips());
        assertTrue(Preference.get_ISAdShow());
    }

    @Test
    public void aPaidPackAddsItsChipsAndTheLastTurnsAdsOff() throws Exception {
        Chips_purchase store = Screens.open(Chips_purchase.class, null);
        Screens.idle(1000);
        // These are the chips each of the first five packs adds, in row order, so row i is
        // blackjack_pack_(i+1).
        long[] added = {10000000, 3000000, 2000000, 1000000, 500000};
        long total = 0;
        for (int i = 0; i < 5; i++) {
            Screens.row(store, i).findViewById(R.id.btn_pur).performClick();
            pay(store, "blackjack_pack_" + (i + 1));
            total += added[i];
            assertEquals(total, Preference.GetChips());
            assertTrue(Preference.get_ISAdShow());
        }
        // The sixth pack, listed at 100,000 chips, leaves the balance at the five-pack total of
        // 10,000,000 + 3,000,000 + 2,000,000 + 1,000,000 + 500,000 = 16,500,000 and turns ads off.
        Screens.row(store, 5).findViewById(R.id.btn_pur).performClick();
        pay(store, "blackjack_pack_6");
        assertEquals(total, Preference.GetChips());
        assertFalse(Preference.get_ISAdShow());
    }
}
