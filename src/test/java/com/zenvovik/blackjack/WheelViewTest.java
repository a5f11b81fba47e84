package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.zenvovik.blackjack.slot.ISlotMachineItem;
import com.zenvovik.blackjack.slot.SlotReelScroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    private static int sum(List<Integer> steps) {
        int s = 0;
        for (int d : steps) s += d;
        return s;
    }

    /** Keeps each scroll's steps apart; the first finish starts a scroll of -137 px. */
    private static class Recorder implements SlotReelScroller.ScrollingListener {
        SlotReelScroller scroller;
        List<Integer> steps = new ArrayList<>();
        List<List<Integer>> finished = new ArrayList<>();

        @Override
        public void onScroll(int distance) {
            steps.add(distance);
        }

        @Override
        public void onFinished() {
            finished.add(steps);
            steps = new ArrayList<>();
            if (finished.size() == 1) {
                scroller.scroll(-137, 200);
            }
        }
    }

    @Test
    public void scrollerStepsAddUpAndFinishOnceLater() {
        Recorder r = new Recorder();
        r.scroller = new SlotReelScroller(RuntimeEnvironment.getApplication(), r);

        r.scroller.scroll(500, 300);
        assertTrue(r.steps.isEmpty());
        assertTrue(r.finished.isEmpty());

        Screens.idle(300);
        // Only the first scroll is done: the one started from onFinished has not finished inside it.
        assertEquals(1, r.finished.size());
        List<Integer> first = r.finished.get(0);
        assertEquals(500, sum(first));
        assertTrue(first.size() > 10);
        // Eased out: fast at the start, slow at the end.
        assertTrue(first.get(0) > first.get(first.size() - 1));

        Screens.idle(2000);
        assertEquals(2, r.finished.size());
        assertEquals(-137, sum(r.finished.get(1)));
        assertTrue(r.steps.isEmpty());
    }

    /** A reel of nine items, one visible, laid out 300 x 540 px as on the slot screen. */
    private static WheelView reel() {
        final Application app = RuntimeEnvironment.getApplication();
        WheelView wheel = new WheelView(app);
        List<ISlotMachineItem> items = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            items.add(() -> new View(app));
        }
        wheel.setSlotItems(items);
        wheel.setNumberOfVisibleItems(1);
        wheel.setWheelScrollingDirection(true);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 300, 540);
        return wheel;
    }

    @Test
    public void slotSpinReportsAndSnapsAnItemToTheMiddleWithinFourAndAHalfSeconds() {
        WheelView wheel = reel();
        final List<Integer> reported = new ArrayList<>();
        wheel.setScrollFinishedListener(reported::add);
        // An item centred in 540 px sits at y (540 - 10) / 2 - 175 / 2 = 178.
        int centredY = 178;

        wheel.scroll(4300, 3500, false);
        assertTrue(reported.isEmpty());

        Screens.idle(3500);
        // The spin has ended: the first three items in list order are reported, the snap has begun.
        assertEquals(3, reported.size());
        int top = reported.get(0);
        assertEquals(Arrays.asList(top, top % 9 + 1, (top + 1) % 9 + 1), reported);
        assertNotEquals(centredY, wheel.mSlotItems.get(1).getY());

        Screens.idle(1000);
        assertEquals(reported.get(1).intValue(), wheel.mSlotItems.get(1).getSlotPosition());
        assertEquals(centredY, wheel.mSlotItems.get(1).getY());

        Screens.idle(5000);
        assertEquals(3, reported.size());
        assertEquals(centredY, wheel.mSlotItems.get(1).getY());
    }

    /** Scrolled down past the bottom edge, the reel turns backwards: the last item comes to the top. */
    @Test
    public void scrollingDownBringsTheItemBeforeTheTopIntoView() {
        WheelView wheel = reel();
        wheel.scroll(-540);
        assertEquals(Arrays.asList(9, 1, 2), Arrays.asList(wheel.mSlotItems.get(0).getSlotPosition(),
                wheel.mSlotItems.get(1).getSlotPosition(), wheel.mSlotItems.get(2).getSlotPosition()));
    }
}
