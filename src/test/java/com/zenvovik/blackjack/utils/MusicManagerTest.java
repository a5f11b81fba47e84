package com.zenvovik.blackjack.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.SoundPool;
import android.os.Handler;

import com.zenvovik.blackjack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MusicManagerTest {

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Waits until every play posted so far on the manager's sound thread has run. */
    private static void drain(MusicManager m) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        ((Handler) field(m, MusicManager.class, "handler")).post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void soundSettingGatesTheClickSample() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field spool = MusicManager.class.getDeclaredField("spool");
        spool.setAccessible(true);
        spool.set(null, null);
        Field slot = MusicManager.class.getDeclaredField("slot");
        slot.setAccessible(true);
        slot.set(null, 0);
        MusicManager m = new MusicManager(app);
        long end = System.currentTimeMillis() + 5000;
        while (slot.get(null).equals(0) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        ShadowSoundPool pool = shadowOf((SoundPool) spool.get(null));

        Preference.SetSound(true);
        m.buttonClick(app);
        drain(m);
        assertTrue(pool.wasResourcePlayed(R.raw.button_click));

        pool.clearPlayed();
        Preference.SetSound(false);
        m.buttonClick(app);
        drain(m);
        assertFalse(pool.wasResourcePlayed(R.raw.button_click));
    }
}
