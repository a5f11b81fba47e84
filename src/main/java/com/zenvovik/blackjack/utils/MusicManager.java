/*
 * Plays short game sound effects through one shared SoundPool. getInstance and initInstance keep a
 * single manager in a static field. Creating it starts an AsyncTask that builds the pool and loads
 * every effect in the background, and also starts a HandlerThread. Most play methods post to that
 * thread; when the task runs, it checks the sound preference and the pool, then plays at a volume
 * scaled from the device's music stream. The pool, sample ids and context are static and shared.
 * release clears them, so the next getInstance builds everything again.
 */
package com.zenvovik.blackjack.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.zenvovik.blackjack.R;

public class MusicManager {
    private static SoundPool spool;
    private static MusicManager musicManager;
    private static Context mcontext;
    /**
     * Sample ids returned by SoundPool.load. They stay 0 until the background task assigns them.
     */
    private static int buttonClick, userTurnCome, dealtCard, card_add, magicCollect,lucky_spin,Chip_collect,chal,slot;
    /**
     * Each instance has its own handler; posted runnables run one at a time, in order, on its
     * background thread.
     */
    private Handler handler;



    /**
     * Creates the manager only when none exists, so later calls keep the context from the first
     * call.
     */
    public static void initInstance(Context mContext) {
        if (musicManager == null) {
            musicManager = new MusicManager(mContext);
        }
    }


    public static MusicManager getInstance(Context context) {
        if (musicManager == null) {
            initInstance(context);
        }
        return musicManager;
    }

    /**
     * Stores the context for the loader, starts the asynchronous load, then the handler thread. A
     * play request made right after this may find spool still null and be skipped.
     */
    public MusicManager(Context mContext) {
        try {
            //This constructor will load the sounds into the sound pool for playing.
            mcontext = mContext;
            new initsound().execute();
            handlerInitlize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void createNewSoundPool() {
        // Used on Lollipop and later; it tags the audio as game sonification. No setMaxStreams
        // call is made, so the builder's default stream count applies.
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        spool = new SoundPool.Builder().setAudioAttributes(attributes).build();
    }

    @SuppressWarnings("deprecation")
    private static void createOldSoundPool() {
        // Constructor for older platforms: up to 10 simultaneous streams on the music stream. The
        // last argument, sample-rate quality, currently has no effect.
        spool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    }

    private void handlerInitlize() {
        // Initialize a new HandlerThread.
        HandlerThread handlerThread = new HandlerThread("NetworkOperation", 1);
        handlerThread.start();
        // Runnables posted to handler run on this thread, away from the caller's thread.
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Like the other posting methods, the preference and pool are checked when the runnable runs,
     * not when it is posted. So a release in between makes the play do nothing.
     */
    public void buttonClick(Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Equal left and right volume, priority 1, loop 0 so the sound plays once, and
                // rate 1f for normal speed.
                if (Preference.GetSound()) {
                    if (spool != null)
                        spool.play(buttonClick, volume(context), volume(context), 1, 0, 1f);
                }
            }
        });
    }

    public void chal(Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (Preference.GetSound()) {
                    if (spool != null)
                        spool.play(chal, volume(context), volume(context), 1, 0, 1f);
                }
            }
        });
    }
    public void slot(Context context) {
        handler.post(() -> {
            if (Preference.GetSound()) {
                if (spool != null)
                    spool.play(slot, volume(context), volume(context), 1, 0, 1f);
            }
        });
    }

    public void chipCollect(Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (Preference.GetSound()) {
                    if (spool != null)
                        spool.play(Chip_collect, volume(context), volume(context), 1, 0, 1f);
                }
            }
        });
    }

    public void dealCardSound(Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (Preference.GetSound()) {
                    if (spool != null)
                        spool.play(dealtCard, volume(context), volume(context), 1, 0, 1f);
                }
            }
        });
    }
    public void luckySpine(Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (Preference.GetSound()) {
                    if (spool != null)
                        spool.play(lucky_spin, volume(context), volume(context), 1, 0, 1f);
                }
            }
        });
    }

    public void card_add(Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (Preference.GetSound()) {
                    if (spool != null)
                        spool.play(card_add, volume(context), volume(context), 1, 0, 1f);
                }
            }
        });
    }

    /**
     * Unlike the others, this plays on the caller's thread without a pool null check. A null pool
     * raises NullPointerException, which the catch below prints.
     */
    public void magicCollect() {
        try {
            if (Preference.GetSound()) {
                spool.play(magicCollect, 100f, 100f, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void userTurnCome(Context context) {
        try {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (Preference.GetSound()) {
                        if (spool != null)
                            spool.play(userTurnCome, volume(context), volume(context), 1, 0, 1f);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Ratio of current to maximum music-stream volume; for example, 6 of 15 gives 0.4. Without an
     * AudioManager both values stay 0.
     */
    @SuppressWarnings("ConstantConditions")
    private float volume(Context context) {
        //Getting the user sound settings
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = 0;
        float maxVolume = 0;
        if (audioManager != null) {
            actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        return actualVolume / maxVolume;
    }

    /**
     * Acts only while a pool exists, so a second call does nothing. Errors thrown by release are
     * printed and swallowed.
     */
    public void release() {
        try {
            if (spool != null) {
                // Frees the shared pool, which every instance uses. The next getInstance builds a
                // new manager and pool.
                spool.release();
                spool = null;
                musicManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static, so it holds no manager reference. It writes the static pool and sample ids, which
     * the play methods later read on the handler thread.
     */
    private static class initsound extends AsyncTask<Void,Void,Void>{

        @Override
        protected Void doInBackground(Void... voids) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    //Creating new SoundPool
    createNewSoundPool();
    } else {
    createOldSoundPool();
    }
    //loading sounds from raw resources
    buttonClick = spool.load(mcontext, R.raw.button_click, 1);
    dealtCard = spool.load(mcontext, R.raw.dealcard, 1);
    card_add = spool.load(mcontext, R.raw.card_add, 1);
    magicCollect = spool.load(mcontext, R.raw.magic_collect, 1);
    userTurnCome = spool.load(mcontext, R.raw.user_turns_come, 1);
    lucky_spin = spool.load(mcontext, R.raw.lucky_spin, 1);
    // Loads the same raw resource as magicCollect, so both play the same sound under separate
    // sample ids.
    Chip_collect = spool.load(mcontext, R.raw.magic_collect, 1);
    chal = spool.load(mcontext, R.raw.add_chip_table, 1);
    slot = spool.load(mcontext, R.raw.slot_music, 1);



            return null;
        }
    }
}
