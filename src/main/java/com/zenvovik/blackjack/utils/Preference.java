/*
 * Holds the game's saved settings, stats, reward flags and counters as static getters and setters
 * over one SharedPreferences store opened in onCreate, plus a visibility flag kept only in memory.
 * Each getter supplies its own default for a missing key, and those defaults differ. Most numbers
 * start at 0, but the user name starts as "Guest" and the computer level as 1, while sound, the
 * first-time flag, ads and the magic screen start true. Setters either commit through the one
 * shared editor, finishing the disk write before returning, or apply through a fresh editor.
 * NotifyUser reads DATE and reads and writes the daily notification count here.
 */
package com.zenvovik.blackjack.utils;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Application subclass that opens the "ZenvoVikBlackjack" store. Every static accessor needs
 * onCreate to have run first; before that the shared fields are null and any call throws
 * NullPointerException. The key strings are what is stored on disk, so renaming one loses its
 * saved value.
 */
public class Preference extends Application {

    /**
     * Both are set once in onCreate. The single editor is reused by every setter that calls
     * commit, while the apply-based setters each open their own editor with preferences.edit().
     */
    static SharedPreferences preferences;
    static SharedPreferences.Editor prefEditor;
    /**
     * Lives only in memory: it starts false in each new process and is changed only by
     * activityResumed and activityPaused.
     */
    private static boolean activityVisible;
    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("ZenvoVikBlackjack",MODE_PRIVATE);
        prefEditor = preferences.edit();

    }


    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }
    public static void SetUserName(String id){

        // commit blocks the calling thread until the value is written to disk.
        prefEditor.putString("USER_NAME",id).commit();
    }
    public static String GetUserName(){

        return preferences.getString("USER_NAME","Guest");
    }
    public static void SetUserPicture(String id){

        prefEditor.putString("USER_PICTURE",id).commit();
    }
    public static String GetUserPicture(){

        // Returns an empty string when no picture was saved.
        return preferences.getString("USER_PICTURE","");
    }


    public static void setRoboIndex(int id){

        prefEditor.putInt("roboindex",id).commit();
    }
    public static int getRoboIndex(){

        return preferences.getInt("roboindex",0);
    }

    public static void SetSound(boolean id){

        prefEditor.putBoolean("SOUND",id).commit();
    }
    public static boolean GetSound(){

        return preferences.getBoolean("SOUND",true);
    }
    public static void setRepeatChips(long amount){

        prefEditor.putLong("repeat",amount).commit();
    }
    /**
     * Reads the "repeat" key written by setRepeatChips.
     */
    public static long getRepeactChips(){

        return preferences.getLong("repeat",0);
    }
    /**
     * Chips are stored as a long, while getLastBet below keeps its bet as an int under a separate
     * key.
     */
    public static void SetChips(long id){

        prefEditor.putLong("CHIPS",id).commit();
    }
    public static long GetChips(){

        return preferences.getLong("CHIPS", 0);

    }
    /**
     * FIRST_TIME is an int key separate from the boolean "isftime" behind setFristtime, and
     * nothing here links the two.
     */
    public static void SetFirstTime(int id){

        prefEditor.putInt("FIRST_TIME", id).commit();
    }
    public static int GetFirstTime(){

        return preferences.getInt("FIRST_TIME", 0);
    }
    public static void SetTotalGamePlayed(int id){

        prefEditor.putInt("GAME_PLAYED", id).commit();
    }
    public static int GetTotalGamePlayed(){

        return preferences.getInt("GAME_PLAYED", 0);
    }
    public static void SetTotalGameWON(int id){

        prefEditor.putInt("GAME_WON", id).commit();
    }
    public static int GetTotalGameWON(){

        return preferences.getInt("GAME_WON", 0);
    }
    public static void setcompLevel(int level){
        prefEditor.putInt("complevel",level).commit();
    }
    /**
     * A missing level reads as 1, not 0, so a fresh install starts at level one.
     */
    public static int getcompLevel(){
        return preferences.getInt("complevel",1);
    }

    public static void setcompLevel_progress(int level){
        prefEditor.putInt("complevel_progress",level).commit();
    }
    public static int getcompLevel_progress(){
        return preferences.getInt("complevel_progress",0);
    }
    public static void setFristtime(boolean level){
        prefEditor.putBoolean("isftime",level).commit();
    }
    /**
     * Defaults to true, so it reads true until something stores false.
     */
    public static boolean getFristtime(){
        return preferences.getBoolean("isftime",true);
    }

    public static void set_level_5_complite(int take) {
        prefEditor.putInt("l_5_comp",take).commit();
    }
    public static int get_level_5_complite() {
        return preferences.getInt("l_5_comp",0);
    }
    public static void set_level_10_complite(int take) {
        prefEditor.putInt("l_10_comp",take).commit();
    }
    public static int get_level_10_complite() {
        return preferences.getInt("l_10_comp",0);
    }
    public static void set_Win_5_complite(int take) {
        prefEditor.putInt("win_5_comp",take).commit();
    }
    public static int get_Win_5_complite() { return preferences.getInt("win_5_comp",0); }
    public static void set_Win_10_complite(int take) {
        prefEditor.putInt("win_10_comp",take).commit();
    }
    public static int get_Win_10_complite() {
        return preferences.getInt("win_10_comp",0);
    }
    public static void set_20_played(int take) {
        prefEditor.putInt("play_20_comp",take).commit();
    }
    public static int get_20_played() {
        return preferences.getInt("play_20_comp",0);
    }
    public static void set_1_played_clame(int take) {
        prefEditor.putInt("play_1_comp",take).commit();
    }
    public static int get_1_played_clame() {
        return preferences.getInt("play_1_comp",0);
    }
    public static void set_IsAdShow(boolean is_show) {
        prefEditor.putBoolean("ad",is_show).commit();
    }
    public static boolean get_ISAdShow() {
        // Reads true when the key was never written.
        return preferences.getBoolean("ad",true);
    }
    public static int GetDate(){

        // Days are stored as year * 1000 + day of the year, so the default 0 never matches today
        // and NotifyUser posts on its first run.
        return preferences.getInt("DATE",0);
    }
    /**
     * Storing today's year * 1000 + day value here stops NotifyUser from posting again that day.
     */
    public static void SetDate(int id){

        prefEditor.putInt("DATE",id).commit();
    }

    public static void SetInstallday(int day){
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after it returns the new value.
        preferences.edit().putInt("INSTALL_DAY",day).apply();
    }
    public static int GetInstallday(){
        return preferences.getInt("INSTALL_DAY",0);
    }


    /**
     * INSTALL_YEAR and INSTALL_DAY are separate keys, each written by its own setter.
     */
    public static int GetInstallyear() {
        return preferences.getInt("INSTALL_YEAR",0);
    }

    public static void SetInstallyear(int day) {
        preferences.edit().putInt("INSTALL_YEAR", day).apply();
    }

    public static void SetDBcollected(boolean dbcollected) {
        preferences.edit().putBoolean("SetDBcollected", dbcollected).apply();

    }

    public static boolean GetDBcollected() {

        return preferences.getBoolean("SetDBcollected", false);
    }


    public static void SetDBDate(int date) {
        preferences.edit().putInt("DB_DATE", date).apply();
    }

    public static int GetDBDate() {
        return preferences.getInt("DB_DATE", 0);
    }

    /**
     * NotifyUser raises this with a read followed by a set. apply makes the new value visible to
     * its next read at once, before the disk write ends.
     */
    public static void SetDailyNotiCount(int count) {
        preferences.edit().putInt("daily_noti_count", count).apply();
    }

    public static int GetDailyNotiCount() {
        return preferences.getInt("daily_noti_count", 0);

    }

    public static int GetDBCollectDay() {
        return preferences.getInt("DB_COLLECT_DAY",0);
    }

    public static void SetDBCollectDay(int day){
        preferences.edit().putInt("DB_COLLECT_DAY",day).apply();
    }
    public static void SetDBCollectCount(int count){
        preferences.edit().putInt("DB_COLLECT_COUNT",count).apply();
    }
    public static int GetDBCollectCount() {
        return preferences.getInt("DB_COLLECT_COUNT", 0);
    }



    /**
     * rate_cnt and israte are separate keys, and nothing here ties one to the other.
     */
    public static void set_rate_cnt(int val) {
        prefEditor.putInt("rate_cnt",val).commit();
    }
    public static int get_rate_cnt() {
       return preferences.getInt("rate_cnt",0);
    }
    public static void set_rating(boolean israte) {
        prefEditor.putBoolean("israte",israte).commit();
    }
    public static boolean get_rating() {
        return preferences.getBoolean("israte",false);
    }

    public static void setVideocnt(int video_cnt) {
        prefEditor.putInt("video_cnt",video_cnt).commit();
    }
    public static int getVideocnt() {
      return   preferences.getInt("video_cnt",0);
    }

    public static void setScratchCnt(int ScratchCnt) {
        preferences.edit().putInt("ScratchCnt", ScratchCnt).apply();
    }

    public static int getScratchCnt() {
        return preferences.getInt("ScratchCnt", 0);
    }

    public static void set_magic_screen_open(boolean isopenScreen) {
        preferences.edit().putBoolean("magic_screen", isopenScreen).apply();
    }

    public static boolean get_magic_screen_open() {
        // Reads true when never set.
        return preferences.getBoolean("magic_screen", true);
    }

    /**
     * Returns 0 before any bet has been saved.
     */
    public static int getLastBet() {
        return preferences.getInt("last_bet", 0);
    }

    public static void setLastBet(int lastBet) {
        prefEditor.putInt("last_bet",lastBet).commit();
    }

}
