/*
 * Tests MusicManager through its private fields, read by reflection: the instance's handler and
 * the static slot and spool. forgetLoad clears those statics, so the next manager must load again.
 * loadedPoolOtherThan then polls until a fresh pool with a nonzero slot appears. drain posts a
 * latch to the handler, so the assertions run only after earlier plays. The tests check that the
 * sound preference gates the click sample, and that release() followed by getInstance plays on a
 * new pool.
 */
package com.zenvovik.blackjack.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

    /**
     * getDeclaredField sees only fields declared on that exact class, hence the explicit type; a
     * null owner reads a static field.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Waits until every play posted so far on the manager's sound thread has run. */
    private static void drain(MusicManager m) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        ((Handler) field(m, MusicManager.class, "handler")).post(done::countDown);
        // The handler runs posts in order, so the latch falls only after earlier plays; await
        // returns false after 5 s, failing instead of hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /** Forgets that the last sample was loaded, and the pool too if pool is set. */
    private static void forgetLoad(boolean pool) throws Exception {
        Field slot = MusicManager.class.getDeclaredField("slot");
        slot.setAccessible(true);
        // Both fields are static, hence the null owner; slot 0 is what loadedPoolOtherThan treats
        // as not yet loaded.
        slot.set(null, 0);
        if (pool) {
            Field spool = MusicManager.class.getDeclaredField("spool");
            spool.setAccessible(true);
            spool.set(null, null);
        }
    }

    /** Waits until a pool other than old holds the last sample; returns it, or null. */
    private static SoundPool loadedPoolOtherThan(SoundPool old) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            SoundPool pool = (SoundPool) field(null, MusicManager.class, "spool");
            // slot is boxed, so it is compared through equals with 0.
            if (pool != null && pool != old && !field(null, MusicManager.class, "slot").equals(0)) {
                return pool;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void soundSettingGatesTheClickSample() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing both statics first ensures the pool found next was made by this manager, not
        // one left by an earlier test.
        forgetLoad(true);
        MusicManager m = new MusicManager(app);
        ShadowSoundPool pool = shadowOf(loadedPoolOtherThan(null));

        Preference.SetSound(true);
        m.buttonClick(app);
        drain(m);
        assertTrue(pool.wasResourcePlayed(R.raw.button_click));

        // Cleared so the next check sees only plays made after sound is switched off.
        pool.clearPlayed();
        Preference.SetSound(false);
        m.buttonClick(app);
        drain(m);
        assertFalse(pool.wasResourcePlayed(R.raw.button_click));
    }

    /** After release(), getInstance hands out a manager that plays on a new pool. */
    @Test
    public void afterReleaseGetInstancePlaysOnANewPool() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        forgetLoad(true);
        MusicManager.getInstance(app);
        SoundPool released = loadedPoolOtherThan(null);
        MusicManager.getInstance(app).release();

        // spool is kept here, still pointing at the released pool, so
        // loadedPoolOtherThan(released) waits until getInstance builds a different one.
        forgetLoad(false);
        MusicManager m = MusicManager.getInstance(app);
        SoundPool pool = loadedPoolOtherThan(released);
        assertNotNull("no new pool", pool);
        Preference.SetSound(true);
        m.buttonClick(app);
        drain(m);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.button_click));
    }
}
