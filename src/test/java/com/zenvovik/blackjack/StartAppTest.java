/*
 * Starts the app from the manifest's launcher intent and follows the splash to the screen it opens
 * after its two-second wait. It then draws that screen's whole window into a bitmap and saves it
 * as a PNG. It checks the first-run dashboard: balance, level, guest name, picture and the width
 * stored in Constant. A second launch after writing a new balance shows the stored chips are read
 * again on start.
 */
package com.zenvovik.blackjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does, from the manifest's launcher intent, and follows it to the
 * screen the splash opens. Writes target/dashboard.png. Run alone: mvn test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherOpensTheDashboardWithTheFirstRunChips() throws Exception {
        Activity screen = startFromLauncher();

        View root = screen.getWindow().getDecorView();
        // The bitmap takes the window's laid-out size; NATIVE graphics mode lets draw produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative path, so the file lands under the directory the tests run from.
        File png = new File("target/dashboard.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());

        assertEquals(Dashboard_manager.class, screen.getClass());
        // 25,000 is the balance a first start shows.
        assertEquals("25,000", Screens.text(screen, R.id.chiptxt));
        assertEquals("Level: 1", Screens.text(screen, R.id.txtlevel));
        assertEquals("Guest", Screens.text(screen, R.id.uname));
        assertNotNull(((ImageView) screen.findViewById(R.id.profilepic)).getDrawable());
        // Card sizes scale from the whole screen width.
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels, Constant.getInstance().Width);

        // Writes the balance directly, then relaunches to read it back through the dashboard.
        Preference.SetChips(7340);
        assertEquals("a later start keeps the balance", "7,340", Screens.text(startFromLauncher(), R.id.chiptxt));
    }

    private static Activity startFromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Screens.open(launch);
        System.out.println("Started: " + splash.getClass().getSimpleName());
        // 2000 ms lets the splash's timer fire and ask for the next screen.
        Screens.idle(2000);

        Intent next = Screens.started(splash);
        assertNotNull("the splash opened no screen", next);
        Activity screen = Screens.open(next);
        // Runs whatever the new screen posted during its set-up before its views are read.
        Screens.idle(0);
        System.out.println("Reached: " + screen.getClass().getSimpleName());
        return screen;
    }
}
