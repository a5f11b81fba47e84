package com.zenvovik.blackjack.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zenvovik.blackjack.Dashboard_manager;
import com.zenvovik.blackjack.Magic_activity;
import com.zenvovik.blackjack.Spinner_activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Values and helpers shared by every screen: screen scaling, fonts, the deck, chip amount texts,
 * the daily bonus dates, handler message codes, the game data files and the ads.
 */
public class Constant {
    private static Constant instance;

    /**
     * Google's published sample ad units, which always answer with test ads.
     */
    private static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-3940256099942544/1033173712";
    private static final String REWARDED_AD_UNIT = "ca-app-pub-3940256099942544/5224354917";

    /**
     * Width is the base that design values on a 1280-wide layout are scaled to, Height the screen
     * height that values on a 720-high layout are scaled to. The splash sets both.
     */
    public int Width, Height;
    public Typeface bold, simple;
    /**
     * Avatar drawable names, indexed by Preference.getRoboIndex(); robo_selected marks the one
     * chosen in the profile's avatar list.
     */
    public String[] robo_image = {"avatar_1", "avatar_2", "avatar_3", "avatar_4", "avatar_5", "avatar_6", "avatar_7",
            "avatar_8", "avatar_9", "avatar_10", "avatar_11", "avatar_12", "avatar_13", "avatar_14", "avatar_15",
            "avatar_16", "avatar_17", "avatar_18", "avatar_19", "avatar_20"};
    public boolean[] robo_selected = new boolean[robo_image.length];
    public NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);

    /**
     * The deck: suit _ rank _ 0, suits f (clubs), s (spades), h (hearts), d (diamonds), ranks 1
     * (ace) to 13. A card's drawable is suit _ rank.
     */
    public static String[] CardString = new String[52];

    static {
        String[] suits = {"f", "s", "h", "d"};
        for (int i = 0; i < CardString.length; i++) {
            CardString[i] = suits[i / 13] + "_" + (i % 13 + 1) + "_0";
        }
    }

    public static AdManagerInterstitialAd mAdManagerInterstitialAd;
    public static RewardedAd mRewardedAd;
    /**
     * isOpenAd shows the interstitial when the dashboard resumes; isLoadAd loads the next one when
     * the shown one closes. The video flags name the screen that asked for the rewarded video.
     */
    public boolean isOpenAd, isLoadAd, is_rate_open;
    public boolean isFreechipsVideo, isluckSpinVideo, isMagicVideo;

    /**
     * Handler message codes; free_chips_video and magic_close_two both reach the dashboard.
     */
    public final int free_chips_video = 1, video_reward = 2, magic_close_two = 3, reset_scratch_card = 4;

    public int DbcollectCount, currentDate, currentMonth, currentYear, currentDay, collectDayRate;

    public static Constant getInstance() {
        if (instance == null) {
            instance = new Constant();
        }
        return instance;
    }

    /**
     * Size of the system navigation bar: what the real screen has beyond the app's area.
     */
    public static Point getNavigationBarSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point appSize = new Point();
        Point realSize = new Point();
        display.getSize(appSize);
        display.getRealSize(realSize);
        return new Point(realSize.x - appSize.x, realSize.y - appSize.y);
    }

    public int getwidth(int value) {
        return value * Width / 1280;
    }

    public int getheight(int value) {
        return value * Height / 720;
    }

    /**
     * On-screen position of a view in px.
     */
    public static int getXview(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public static int getYview(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public int getX(View view) {
        return getXview(view);
    }

    public int getY(View view) {
        return getYview(view);
    }

    public int getCardValue(String card) {
        return Integer.parseInt(card.split("_")[1]);
    }

    public String getCardColor(String card) {
        return card.split("_")[0];
    }

    /**
     * Grouped digits, e.g. 25000 gives "25,000".
     */
    public String getNumberFormatedValue(long value) {
        return formatter.format(value);
    }

    /**
     * Short form of the balance, with up to two decimals: 25000 gives "25K", 1234567 "1.23M".
     */
    public String numDifferentiation(long value) {
        return shortForm(value, "#.##");
    }

    /**
     * Short form for bet and chip labels, with one decimal: 1500 gives "1.5K", 2000000 "2M".
     */
    public String numDifferentiationOneDecimal(long value) {
        return shortForm(value, "#.#");
    }

    private String shortForm(long value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.DOWN);
        if (value >= 1000000000)
            return format.format(value / 1000000000.0) + "B";
        if (value >= 1000000)
            return format.format(value / 1000000.0) + "M";
        if (value >= 1000)
            return format.format(value / 1000.0) + "K";
        return "" + value;
    }

    /**
     * True when no process of this app runs in the foreground.
     */
    public boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(context.getPackageName())) {
                    return false;
                }
            }
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The music stream's level as a fraction, for SoundPool.play.
     */
    public float volume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Starts the click animation on the view and plays the click sound.
     */
    public void buttonclickAndsound(View view, Animation buttonClick, MusicManager musicManager, Activity activity) {
        view.startAnimation(buttonClick);
        musicManager.buttonClick(activity);
    }

    public static String loadTableData(Activity activity) {
        return loadAsset(activity, "table_data.json");
    }

    public static String loadRobotdData(Activity activity) {
        return loadAsset(activity, "robot_data.json");
    }

    public static String loadAchievmentData(Activity activity) {
        return loadAsset(activity, "achievement_data.json");
    }

    /**
     * The text of an assets file, or "" when it cannot be read.
     */
    private static String loadAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Loads an interstitial into mAdManagerInterstitialAd, unless ads were bought off.
     */
    public void setfullScreenAd(Activity activity) {
        if (!Preference.get_ISAdShow())
            return;
        AdManagerInterstitialAd.load(activity, INTERSTITIAL_AD_UNIT, new AdManagerAdRequest.Builder().build(),
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd ad) {
                        mAdManagerInterstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mAdManagerInterstitialAd = null;
                                if (isLoadAd)
                                    setfullScreenAd(activity);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        mAdManagerInterstitialAd = null;
                    }
                });
    }

    public void loadrewardVideo(Activity activity) {
        RewardedAd.load(activity, REWARDED_AD_UNIT, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                mRewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                mRewardedAd = null;
            }
        });
    }

    /**
     * Shows the loaded rewarded video and hands the earned reward to the screen that asked for it:
     * free chips through the dashboard, which passes it on, lucky spin and magic bonus directly.
     * Once the video closes, the next one is loaded.
     */
    public void show_video(Activity activity) {
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                mRewardedAd = null;
                loadrewardVideo(activity);
            }
        });
        mRewardedAd.show(activity, rewardItem -> {
            // The screen that asked set its flag right after this call; it gets the reward.
            Message msg = new Message();
            if (isFreechipsVideo) {
                isFreechipsVideo = false;
                msg.what = free_chips_video;
                Dashboard_manager.handler.sendMessage(msg);
            } else if (isluckSpinVideo) {
                isluckSpinVideo = false;
                msg.what = video_reward;
                Spinner_activity.handler.sendMessage(msg);
            } else if (isMagicVideo) {
                isMagicVideo = false;
                msg.what = video_reward;
                Magic_activity.handler.sendMessage(msg);
            }
        });
    }
}
