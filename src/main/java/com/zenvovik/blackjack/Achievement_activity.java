/*
 * Shows the achievement screen: it reads achievement definitions from a JSON "list", joins each
 * with progress counters and claim flags kept in Preference, and shows them in an animated
 * RecyclerView. onCreate calls findView, which parses the JSON and calls setAchivmentData; that
 * method first runs setFistData to raise flags whose fixed thresholds are met, then builds
 * data_set by list position and attaches the adapter. Each row's layout is picked by its claim
 * flag: 0 before the threshold is reached, 1 once it is reached, and 2 after the chips are
 * claimed. Tapping the chips text on a flag-1 row credits the chips, shows a dialog and calls
 * UpdateData, which stores flag 2 and redraws that row. data_set is shared by the activity, the
 * adapter and every holder, and list position is what ties a row to its Preference flag.
 */
package com.zenvovik.blackjack;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovik.blackjack.game_data.Achievment_data;
import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Achievement_activity extends Zenvovik_baseactivity implements View.OnClickListener {

    /**
     * Points to this activity itself; it is set in onCreate and passed as the Context to the
     * Constant helpers, to finishLTR and to loadAchievmentData.
     */
    Zenvovik_baseactivity baseActivity;
    AppCompatImageView btnclose;
    Animation buttonClick;
    AppCompatImageView recbk;
    /**
     * Constant singleton that supplies the click feedback, the number formatting and the bold and
     * simple typefaces used by the rows and the dialog.
     */
    Constant c;
    MusicManager musicManager;
    AnimatedRecyclerView rec;
    /**
     * One entry for each JSON list element, in JSON order. The holders read it by adapter
     * position, and UpdateData assumes each position keeps the index-to-flag mapping used in
     * setAchivmentData.
     */
    ArrayList<Achievment_data> data_set;
    Adapter adapter;
    Dialog dialog;

    /**
     * Runs before onCreate, so the list exists but stays empty until findView fills it.
     */
    public Achievement_activity() {
        this.c = Constant.getInstance();
        this.data_set = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.achievement_activity);
        musicManager = new MusicManager(this);
        // baseActivity must be assigned before findView, because findView passes it to
        // loadAchievmentData; if the two lines were swapped, that call would get null.
        baseActivity = this;
        findView();
    }

    private void findView() {
        try {
            // The click animation is loaded once here and reused by the close button, the claim
            // tap and the Constant feedback call.
            this.buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
            this.recbk = (AppCompatImageView) findViewById(R.id.recbk);
            // Draws the recbk view at half opacity.
            ViewHelper.setAlpha(recbk, 0.5f);
            this.btnclose = (AppCompatImageView) findViewById(R.id.btnclose);
            this.btnclose.setOnClickListener(this);


            // The loaded text must parse as a JSON object with a "list" array. If it does not, the
            // JSONException is printed below, setAchivmentData never runs, and the list is left
            // without an adapter.
            JSONObject jsonObject_rules = new JSONObject(Constant.loadAchievmentData(baseActivity));

            setAchivmentData(jsonObject_rules.getJSONArray("list"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every element must carry id, name, l_total, chips and type. A missing key throws partway
     * through the loop, so earlier entries stay in data_set but the adapter is never set up.
     * Indexes 0 and 1 track completed levels, 2 and 3 track games won, and 4 and 5 track games
     * played. An element past index 5 is added as an Achievment_data with no fields set.
     */
    private void setAchivmentData(JSONArray array_data) {
        try {
            // Runs first so that the flags read below already include any threshold reached since
            // the last visit.
            setFistData();
            for (int i = 0; i < array_data.length(); i++) {
                Achievment_data achievment_data = new Achievment_data();

                if (i == 0) {
                    achievment_data.setId(array_data.getJSONObject(i).getInt("id"));
                    achievment_data.setName(array_data.getJSONObject(i).getString("name"));
                    achievment_data.setTotal_level(array_data.getJSONObject(i).getInt("l_total"));
                    // Progress comes from the live completed-level count, not from the JSON.
                    achievment_data.setComp_level(Preference.getcompLevel());
                    achievment_data.setIsclaim(Preference.get_level_5_complite());
                    achievment_data.setChips(array_data.getJSONObject(i).getInt("chips"));
                    achievment_data.setType(array_data.getJSONObject(i).getString("type"));
                    // The label puts the goal before the current count: with l_total 5 and 3
                    // completed levels it reads "5/3".
                    String l1 = array_data.getJSONObject(i).getInt("l_total") + "/" + Preference.getcompLevel();
                    achievment_data.setLevel_of_level(l1 + "");


                } else if (i == 1) {
                    achievment_data.setId(array_data.getJSONObject(i).getInt("id"));
                    achievment_data.setName(array_data.getJSONObject(i).getString("name"));
                    achievment_data.setTotal_level(array_data.getJSONObject(i).getInt("l_total"));
                    achievment_data.setComp_level(Preference.getcompLevel());
                    achievment_data.setIsclaim(Preference.get_level_10_complite());
                    achievment_data.setChips(array_data.getJSONObject(i).getInt("chips"));
                    achievment_data.setType(array_data.getJSONObject(i).getString("type"));
                    String l1 = array_data.getJSONObject(i).getInt("l_total") + "/" + Preference.getcompLevel();
                    achievment_data.setLevel_of_level(l1 + "");

                } else if (i == 2) {
                    achievment_data.setId(array_data.getJSONObject(i).getInt("id"));
                    achievment_data.setName(array_data.getJSONObject(i).getString("name"));
                    achievment_data.setTotal_level(array_data.getJSONObject(i).getInt("l_total"));
                    // Rows 2 and 3 share the total-games-won counter but have their own claim
                    // flags.
                    achievment_data.setComp_level(Preference.GetTotalGameWON());
                    achievment_data.setIsclaim(Preference.get_Win_5_complite());
                    achievment_data.setChips(array_data.getJSONObject(i).getInt("chips"));
                    achievment_data.setType(array_data.getJSONObject(i).getString("type"));
                    String l1 = array_data.getJSONObject(i).getInt("l_total") + "/" + Preference.GetTotalGameWON();
                    achievment_data.setLevel_of_level(l1 + "");

                } else if (i == 3) {
                    achievment_data.setId(array_data.getJSONObject(i).getInt("id"));
                    achievment_data.setName(array_data.getJSONObject(i).getString("name"));
                    achievment_data.setTotal_level(array_data.getJSONObject(i).getInt("l_total"));
                    achievment_data.setComp_level(Preference.GetTotalGameWON());
                    achievment_data.setIsclaim(Preference.get_Win_10_complite());
                    achievment_data.setChips(array_data.getJSONObject(i).getInt("chips"));
                    achievment_data.setType(array_data.getJSONObject(i).getString("type"));
                    String l1 = array_data.getJSONObject(i).getInt("l_total") + "/" + Preference.GetTotalGameWON();
                    achievment_data.setLevel_of_level(l1 + "");

                } else if (i == 4) {
                    achievment_data.setId(array_data.getJSONObject(i).getInt("id"));
                    achievment_data.setName(array_data.getJSONObject(i).getString("name"));
                    achievment_data.setTotal_level(array_data.getJSONObject(i).getInt("l_total"));
                    // Rows 4 and 5 share the games-played counter, each with its own flag.
                    achievment_data.setComp_level(Preference.GetTotalGamePlayed());
                    achievment_data.setIsclaim(Preference.get_20_played());
                    achievment_data.setChips(array_data.getJSONObject(i).getInt("chips"));
                    achievment_data.setType(array_data.getJSONObject(i).getString("type"));
                    String l1 = array_data.getJSONObject(i).getInt("l_total") + "/" + Preference.GetTotalGamePlayed();
                    achievment_data.setLevel_of_level(l1 + "");

                } else if (i == 5) {
                    achievment_data.setId(array_data.getJSONObject(i).getInt("id"));
                    achievment_data.setName(array_data.getJSONObject(i).getString("name"));
                    achievment_data.setTotal_level(array_data.getJSONObject(i).getInt("l_total"));
                    achievment_data.setComp_level(Preference.GetTotalGamePlayed());
                    achievment_data.setIsclaim(Preference.get_1_played_clame());
                    achievment_data.setChips(array_data.getJSONObject(i).getInt("chips"));
                    achievment_data.setType(array_data.getJSONObject(i).getString("type"));
                    String l1 = array_data.getJSONObject(i).getInt("l_total") + "/" + Preference.GetTotalGamePlayed();
                    achievment_data.setLevel_of_level(l1 + "");

                }
                // Added whatever the index, so data_set always has the same length as the JSON
                // array.
                data_set.add(achievment_data);
            }
            // The built instance is a separate view from the list inflated from the layout; only
            // its layout animation is handed to the shown list.
            AnimatedRecyclerView.Builder builder = new AnimatedRecyclerView.Builder(this)
                    .orientation(OrientationHelper.VERTICAL)
                    .layoutManagerType(0) // linear layout manager
                    // set custom animation xml
                    .animation(R.anim.layout_animation_from_bottom)
                    .animationDuration(1000) // 1s = 1000ms; 500ms = 0.5s
                    .reverse(false);
            AnimatedRecyclerView rec_animation = builder.build();
            // This is the list inflated from the layout, the one that is actually shown.
            this.rec = (AnimatedRecyclerView) findViewById(R.id.rec);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            this.rec.setLayoutManager(linearLayoutManager);
            this.adapter = new Adapter(getApplicationContext());
            this.rec.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            // Only the layout animation is copied from the built instance; scheduleLayoutAnimation
            // then plays it on the next layout pass, so the rows animate in.
            this.rec.setLayoutAnimation(rec_animation.getLayoutAnimation());
            this.rec.scheduleLayoutAnimation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves each flag from 0 to 1 once its counter reaches a fixed threshold: completed levels at
     * 5 and at 10, wins at 5 and at 10, and games played at 20 and at 1. Only a flag that is 0 is
     * changed, so a claimed flag (2) never drops back to 1. Example: with 7 completed levels and
     * both level flags at 0, the level-5 flag becomes 1 and the level-10 flag stays 0.
     */
    private void setFistData() {
        if (Preference.get_level_5_complite() == 0) {
            if (Preference.getcompLevel() >= 5) {
                Preference.set_level_5_complite(1);
            }
        }

        if (Preference.get_level_10_complite() == 0) {
            if (Preference.getcompLevel() >= 10) {
                Preference.set_level_10_complite(1);
            }

        }

        if (Preference.get_Win_5_complite() == 0) {
            if (Preference.GetTotalGameWON() >= 5) {
                Preference.set_Win_5_complite(1);
            }

        }

        if (Preference.get_Win_10_complite() == 0) {
            if (Preference.GetTotalGameWON() >= 10) {
                Preference.set_Win_10_complite(1);
            }

        }

        if (Preference.get_20_played() == 0) {
            if (Preference.GetTotalGamePlayed() >= 20) {
                Preference.set_20_played(1);
            }
        }

        if (Preference.get_1_played_clame() == 0) {
            if (Preference.GetTotalGamePlayed() >= 1) {
                Preference.set_1_played_clame(1);
            }
        }

    }

    /**
     * Only the close icon is handled. It plays the click feedback through Constant and then closes
     * the screen with finishLTR.
     */
    @Override
    public void onClick(View view) {

        if (view == this.btnclose) {
            c.buttonclickAndsound(this.btnclose, this.buttonClick, this.musicManager, baseActivity);
            finishLTR(baseActivity);
        }
    }

    /**
     * Holder for rows whose flag is 1, inflated from adapter_achievment_diasable; tapping its
     * chips text claims the reward.
     */
    public class Adapter_one extends RecyclerView.ViewHolder {
        AppCompatTextView chipstxt;
        AppCompatSeekBar seekBar1;
        AppCompatTextView maintitle;
        AppCompatTextView subtitle;

        public Adapter_one(View itemdata) {
            super(itemdata);
            this.chipstxt = (AppCompatTextView) itemdata.findViewById(R.id.chipstxt);
            this.seekBar1 = (AppCompatSeekBar) itemdata.findViewById(R.id.seekBar1);
            this.maintitle = (AppCompatTextView) itemdata.findViewById(R.id.maintitle);
            this.subtitle = (AppCompatTextView) itemdata.findViewById(R.id.subtitle);
            seekBar1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }


        /**
         * The bar's maximum is total_level and its progress is comp_level, so l_total 10 with 7
         * completed levels fills it to 70 percent. The click listener keeps the position it was
         * bound with.
         */
        public void bind(final int position) {

            subtitle.setText("" + data_set.get(position).getLevel_of_level());
            maintitle.setText("" + data_set.get(position).getName());
            chipstxt.setText("" + c.getNumberFormatedValue(data_set.get(position).getChips()));
            seekBar1.setMax(data_set.get(position).getTotal_level());
            seekBar1.setProgress(data_set.get(position).getComp_level());
            chipstxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    c.buttonclickAndsound(Adapter_one.this.chipstxt, buttonClick, musicManager, baseActivity);
                    Adapter_one.this.chipstxt.startAnimation(buttonClick);
                    // Adds the reward to the stored balance, so a balance of 1200 plus a 500-chip
                    // reward gives 1700. The dialog is shown next, and UpdateData runs last to
                    // mark the row as claimed.
                    Preference.SetChips(Preference.GetChips() + data_set.get(position).getChips());
                    String msg = data_set.get(position).getChips() + " Chips" + (" credited in your account.");
                    erroeDialog("Achivment", msg, "Ok");
                    // After this call the row's flag is 2, so it rebinds as Adapter_two, which has
                    // no claim listener.
                    UpdateData(position);

                }
            });
        }
    }



    /**
     * Holder for rows whose flag is 2, inflated from adapter_achievment_collect. bind sets only
     * the texts, so the progress bar is never set in code and no click listener is added.
     */
    public class Adapter_two extends RecyclerView.ViewHolder {
        AppCompatSeekBar seekBar1;
        AppCompatTextView chip;
        AppCompatTextView maintitle;
        AppCompatTextView subtitle;


        public Adapter_two(View itemdata) {
            super(itemdata);
            this.chip = (AppCompatTextView) itemdata.findViewById(R.id.chip);
            this.maintitle = (AppCompatTextView) itemdata.findViewById(R.id.maintitle);
            this.subtitle = (AppCompatTextView) itemdata.findViewById(R.id.subtitle);
            this.seekBar1 = (AppCompatSeekBar) itemdata.findViewById(R.id.seekBar1);

            seekBar1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }


        public void bind(final int position) {
            maintitle.setText("" + data_set.get(position).getName());
            chip.setText("" + c.getNumberFormatedValue(data_set.get(position).getChips()));
            subtitle.setText("" + data_set.get(position).getLevel_of_level());

        }


    }

    /**
     * The view type equals the claim flag for 0, 1 and 2; any other flag value gets view type 1.
     */
    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        /**
         * These constants mirror the flag values stored by setFistData (1) and UpdateData (2).
         */
        final int isclaim_zero = 0;
        final int isclaim_one = 1;
        final int isclaim_two = 2;

        public Adapter(Context context) {
            this.context = context;

        }

        /**
         * Maps view types 0, 1 and 2 to the normal, diasable and collect layouts. The last return
         * covers any other type with the collect layout.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

            if (type == 0) {
                return new Adapter_zero(LayoutInflater.from(context).inflate(R.layout.adapter_achievment_normal, viewGroup, false));

            } else if (type == 1) {
                return new Adapter_one(LayoutInflater.from(context).inflate(R.layout.adapter_achievment_diasable, viewGroup, false));

            } else if (type == 2) {
                return new Adapter_two(LayoutInflater.from(context).inflate(R.layout.adapter_achievment_collect, viewGroup, false));
            }
            return new Adapter_two(LayoutInflater.from(context).inflate(R.layout.adapter_achievment_collect, viewGroup, false));

        }

        /**
         * Holder for rows whose flag is 0. It shows the name, the reward and the progress, and has
         * no claim action.
         */
        public class Adapter_zero extends RecyclerView.ViewHolder {
            AppCompatSeekBar seekBar1;
            AppCompatTextView chip;
            AppCompatTextView maintitle;
            AppCompatTextView subtitle;
            AppCompatTextView chipstxt;

            public Adapter_zero(View itemdata) {
                super(itemdata);
                this.chip = (AppCompatTextView) itemdata.findViewById(R.id.chip);
                this.seekBar1 = (AppCompatSeekBar) itemdata.findViewById(R.id.seekBar1);
                this.maintitle = (AppCompatTextView) itemdata.findViewById(R.id.maintitle);
                this.subtitle = (AppCompatTextView) itemdata.findViewById(R.id.subtitle);
                this.chipstxt = (AppCompatTextView) itemdata.findViewById(R.id.chipstxt);
                // Progress bar is display-only, so swallow all touches
                seekBar1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });
            }


            public void bind(final int position) {
                maintitle.setText("" + data_set.get(position).getName());
                chip.setText("" + c.getNumberFormatedValue(data_set.get(position).getChips()));
                seekBar1.setMax(data_set.get(position).getTotal_level());
                seekBar1.setProgress(data_set.get(position).getComp_level());
                subtitle.setText("" + data_set.get(position).getLevel_of_level());

            }
        }

        /**
         * Casts the holder with the same flag tests used by getItemViewType, so the holder class
         * matches as long as the flag has not changed since the view type was read. UpdateData
         * replaces the entry before notifying, so the type is read again.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

            if (data_set.get(i).getIsclaim() == isclaim_zero)
                ((Adapter_zero) holder).bind(i);
            else if (data_set.get(i).getIsclaim() == isclaim_one)
                ((Adapter_one) holder).bind(i);
            else if (data_set.get(i).getIsclaim() == isclaim_two)
                ((Adapter_two) holder).bind(i);


        }

        @Override
        public int getItemCount() {
            // The row count follows data_set, which stays empty if parsing failed.
            return data_set.size();
        }

        @Override
        public int getItemViewType(int position) {

            if (data_set.get(position).getIsclaim() == isclaim_zero)
                return 0;
            else if (data_set.get(position).getIsclaim() == isclaim_one)
                return 1;
            else if (data_set.get(position).getIsclaim() == isclaim_two)
                return 2;
            else
                return 1;
        }


    }

    /**
     * Uses the same position-to-flag mapping as setAchivmentData and sets that flag to 2, so the
     * claim survives reopening the screen; setFistData leaves a 2 unchanged. For example, claiming
     * row 4 stores 2 in the 20-played flag, and the row redraws with the collect layout.
     */
    private void UpdateData(final int position) {

        if (position == 5)
            Preference.set_1_played_clame(2);

        else if (position == 0)
            Preference.set_level_5_complite(2);

        else if (position == 1)
            Preference.set_level_10_complite(2);
        else if (position == 2)
            Preference.set_Win_5_complite(2);
        else if (position == 3)
            Preference.set_Win_10_complite(2);
        else if (position == 4)
            Preference.set_20_played(2);


        // Builds a new object instead of changing the old one, copying every field except isclaim,
        // which becomes 2.
        Achievment_data achievment_data = new Achievment_data();

        achievment_data.setId(data_set.get(position).getId());
        achievment_data.setName(data_set.get(position).getName());
        achievment_data.setTotal_level(data_set.get(position).getTotal_level());
        achievment_data.setComp_level(data_set.get(position).getComp_level());
        achievment_data.setIsclaim(2);
        achievment_data.setChips(data_set.get(position).getChips());
        achievment_data.setType(data_set.get(position).getType());
        achievment_data.setLevel_of_level(data_set.get(position).getLevel_of_level());

        data_set.set(position, achievment_data);
        // notifyItemChanged makes RecyclerView read the view type again, so the row switches to
        // the Adapter_two layout.
        adapter.notifyItemChanged(position);
        // Setting the adapter again rebinds every row, and scrollToPosition keeps the claimed row
        // in view afterwards.
        rec.setAdapter(adapter);
        rec.scrollToPosition(position);
    }

    /**
     * Builds a one-button message dialog from the errordilaog layout, using the Constant
     * typefaces. Any exception is printed and swallowed; the chips have already been credited
     * before this runs, so the claim still completes.
     */
    private void erroeDialog(String msg_title, String msg, String msg_btn) {

        try {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.errordilaog);
            // A transparent window background keeps the dialog's own layout background from being
            // framed by the default window background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppCompatTextView title = (AppCompatTextView) dialog.findViewById(R.id.title);
            AppCompatTextView message = (AppCompatTextView) dialog.findViewById(R.id.message);
            Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
            btn_ok.setText("" + msg_btn);
            message.setText("" + msg);
            title.setText("" + msg_title);
            btn_ok.setTypeface(c.bold);
            message.setTypeface(c.simple);
            title.setTypeface(c.bold);

            btn_ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The isShowing check means a repeated tap does nothing once the dialog is
                    // gone.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            // The dialog is shown only while the activity is not finishing, because showing a
            // dialog on a finishing activity can throw a window error.
            if (!isFinishing()) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
