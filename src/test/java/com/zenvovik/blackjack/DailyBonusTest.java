package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest {

    /** Stores what a player has who last collected the bonus the day before, with a streak of count. */
    private static void collectedYesterday(int count) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        Preference.SetInstallday(yesterday.get(Calendar.DAY_OF_YEAR));
        Preference.SetInstallyear(yesterday.get(Calendar.YEAR));
        Preference.SetFirstTime(1);
        Preference.SetDBcollected(true);
        Preference.SetDBDate(yesterday.get(Calendar.DATE));
        Preference.SetDBCollectDay(yesterday.get(Calendar.DAY_OF_YEAR));
        Preference.SetDBCollectCount(count);
    }

    @Test
    public void returningPlayerCollectsTheDaysReward() throws Exception {
        collectedYesterday(2);
        Preference.SetChips(1000);
        ActivityController<Dashboard_manager> dashboard = Robolectric.buildActivity(Dashboard_manager.class).setup();

        Intent next = Screens.started(dashboard.get());
        assertEquals(Dailybonus_activity.class.getName(), next.getComponent().getClassName());
        dashboard.pause().stop();
        Dailybonus_activity bonus = (Dailybonus_activity) Screens.open(next);
        assertEquals("500", Screens.text(bonus, R.id.middle_chip));
        assertEquals("Today", Screens.text(bonus, R.id.txt_day_2));
        assertEquals("Tomorrow", Screens.text(bonus, R.id.txt_day_3));

        Screens.idle(1000);
        bonus.findViewById(R.id.btn_collect).performClick();
        assertEquals(1500, Preference.GetChips());
        assertEquals(3, Preference.GetDBCollectCount());
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), Preference.GetDBCollectDay());
        assertEquals(Calendar.getInstance().get(Calendar.DATE), Preference.GetDBDate());

        Screens.idle(3000);
        assertEquals("1,500", Screens.text(bonus, R.id.chiptxt));
        assertTrue(bonus.isFinishing());
        dashboard.restart().start().resume();
        assertEquals("1,500", Screens.text(dashboard.get(), R.id.chiptxt));
    }

    @Test
    public void bonusOpensOnlyWhenDue() {
        Preference.set_magic_screen_open(false);
        // First run: not opened.
        assertNull(Screens.started(Screens.open(Dashboard_manager.class, null)));

        // Collected today (the first run left it so): not opened.
        assertNull(Screens.started(Screens.open(Dashboard_manager.class, null)));

        // Never collected, past the first run: opened even on the same day.
        Preference.SetDBcollected(false);
        Intent next = Screens.started(Screens.open(Dashboard_manager.class, null));
        assertEquals(Dailybonus_activity.class.getName(), next.getComponent().getClassName());
    }

    /** Opens the bonus on day of year today after the last collect on lastDay; returns the reward shown. */
    private static String reward(int today, int lastDay, int count) {
        Constant.getInstance().currentDay = today;
        Constant.getInstance().DbcollectCount = count;
        Preference.SetDBCollectDay(lastDay);
        Preference.SetDBCollectCount(count);
        return Screens.text(Screens.open(Dailybonus_activity.class, null), R.id.middle_chip);
    }

    @Test
    public void streakFollowsTheCollectCountAndBreaksOnAMissedDay() {
        assertEquals("100", reward(40, 0, 0));
        assertEquals("1,000", reward(40, 39, 3));
        // Counts beyond the fifth day stay at the fifth day's reward.
        assertEquals("1,500", reward(40, 39, 6));
        // A missed day starts the streak again.
        assertEquals("100", reward(40, 38, 3));
        assertEquals(0, Preference.GetDBCollectCount());
        // New Year's day follows the last day of a common or a leap year.
        assertEquals("500", reward(1, 365, 2));
        assertEquals("500", reward(1, 366, 2));
        assertEquals("100", reward(1, 364, 2));
    }

    @Test
    public void collectingOnTheFifthDayStartsTheStreakAgain() {
        Constant.getInstance().currentDay = 40;
        Constant.getInstance().DbcollectCount = 4;
        Preference.SetDBCollectDay(39);
        Preference.SetDBCollectCount(4);
        Preference.SetChips(0);
        Dailybonus_activity bonus = Screens.open(Dailybonus_activity.class, null);
        assertEquals("Tomorrow", Screens.text(bonus, R.id.txt_day_0));

        Screens.idle(1000);
        bonus.findViewById(R.id.btn_collect).performClick();
        assertEquals(1500, Preference.GetChips());
        assertEquals(0, Preference.GetDBCollectCount());
        assertEquals(40, Preference.GetDBCollectDay());
    }
}
