package com.zenvovik.blackjack.slot;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Runs one reel's scroll on the UI thread: a Scroller eased out over the given time, stepped about
 * every 16 ms. Each step reports the change since the last one, so the steps add up to the
 * distance, and onFinished follows once, always from a later step, never inside scroll.
 */
public class SlotReelScroller {

    /**
     * onScroll gets the pixels moved since the previous step; positive moves the items up.
     */
    public interface ScrollingListener {
        void onScroll(int distance);

        void onFinished();
    }

    private static final int FRAME_TIME = 16;

    private final ScrollingListener listener;
    private final Scroller scroller;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int lastY;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = y - lastY;
            lastY = y;
            if (delta != 0) {
                listener.onScroll(delta);
            }
            if (scroller.isFinished()) {
                // Last thing in the step, so the listener may start a new scroll from here.
                listener.onFinished();
            } else {
                postStep();
            }
        }
    };

    public SlotReelScroller(Context context, ScrollingListener listener) {
        this.listener = listener;
        scroller = new Scroller(context, new DecelerateInterpolator());
    }

    /**
     * Moves distance pixels (negative moves the items down) over time ms. A scroll still running
     * is dropped without its onFinished.
     */
    public void scroll(int distance, int time) {
        handler.removeCallbacks(step);
        scroller.forceFinished(true);
        lastY = 0;
        scroller.startScroll(0, 0, 0, distance, time);
        postStep();
    }

    /**
     * The last step lands on the end time itself rather than up to a frame after it.
     */
    private void postStep() {
        int left = scroller.getDuration() - scroller.timePassed();
        handler.postDelayed(step, Math.max(0, Math.min(FRAME_TIME, left)));
    }
}
