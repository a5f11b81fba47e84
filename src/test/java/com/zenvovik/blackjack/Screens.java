package com.zenvovik.blackjack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Test helpers: opens screens as the app opens them and runs the main thread's clock.
 */
final class Screens {

    private Screens() {
    }

    /** Creates, starts, resumes and shows the activity for the intent's component. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Taps the view once the screen's 1000 ms click guard has passed, and opens the screen the tap
     * started.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T tap(Activity screen, int id) throws ClassNotFoundException {
        idle(1000);
        screen.findViewById(id).performClick();
        return (T) open(started(screen));
    }

    /** The screen the activity asked to start last, or null. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs everything due on the main thread within the next ms milliseconds. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row at the position of the screen's list, rec. */
    static View row(Activity screen, int position) {
        RecyclerView rec = screen.findViewById(R.id.rec);
        return rec.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a view in the dialog shown last. */
    static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
