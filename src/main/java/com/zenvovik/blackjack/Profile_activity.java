/*
 * Shows the player's stored profile (name, avatar, chip count, games played and won, level with
 * its progress bar) and lets the player change the name and avatar in a dialog. onCreate calls
 * findView, which reads every value from Preference once and fills the header views. The edit
 * button opens a dialog whose horizontal list draws each avatar with one of two layouts, chosen by
 * the shared c.robo_selected flags, and tapping an avatar moves the single true flag. Saving
 * writes the typed name and the flagged index back to Preference and redraws the header, while
 * closing leaves the stored profile as it was.
 */
package com.zenvovik.blackjack;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.Objects;

public class Profile_activity extends Zenvovik_baseactivity implements View.OnClickListener {
    Activity activity;
    /**
     * Shared singleton that holds the avatar drawable names, the avatar selection flags and the
     * helpers for number formatting and click feedback.
     */
    Constant c = Constant.getInstance();
    AppCompatTextView chipbtn, txtplay, txtwon, txtlevel;
    AppCompatTextView name;
    MusicManager musicManager;
    AppCompatImageView btnclose, profilepic, btnedit;
    Animation buttonClick;
    /**
     * The edit dialog is rebuilt on every tap of the edit button, and its own close and save
     * listeners read it through this field.
     */
    Dialog dialog;
    /**
     * The holders' tap listener notifies the list through this field, so it must point at the
     * adapter of the dialog now open; it is reassigned each time the dialog opens.
     */
    AdapterUpdate adapterUpdate;
    Dialog Dialog;
    AppCompatSeekBar seekBar1;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.profile_activity);
        this.activity = this;
        this.musicManager = new MusicManager(getApplicationContext());
        findView();
    }

    private void findView() {

        buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);

        seekBar1 = findViewById(R.id.seekBar1);
        // The bar only displays level progress, so touches are swallowed.
        seekBar1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        seekBar1.setProgress(Preference.getcompLevel_progress());

        txtlevel = findViewById(R.id.txtlevel);
        String level = "Level: " + Preference.getcompLevel();
        txtlevel.setText(level + "");

        chipbtn = findViewById(R.id.chipbtn);
        chipbtn.setOnClickListener(this);
        // The chip total goes through c.getNumberFormatedValue, the same formatter the spinner
        // screen uses for its chip counter.
        chipbtn.setText(c.getNumberFormatedValue(Preference.GetChips()));
        name = findViewById(R.id.name);
        btnclose = findViewById(R.id.btnclose);

        profilepic = findViewById(R.id.profilepic);

        btnedit = findViewById(R.id.btnedit);
        btnedit.setOnClickListener(this);

        txtplay = findViewById(R.id.txtplay);
        txtwon = findViewById(R.id.txtwon);

        txtwon.setText("" + Preference.GetTotalGameWON());
        txtplay.setText("" + Preference.GetTotalGamePlayed());

        name.setText("" + Preference.GetUserName());

        // The stored avatar index picks a name from c.robo_image, and getImage turns that name
        // into a drawable id.
        profilepic.setImageResource(getImage(c.robo_image[Preference.getRoboIndex()]));
        btnclose.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {

        // Views are matched by identity, so only the close and edit buttons act here; a tap on the
        // chip button reaches this method but matches neither branch.
        if (view == btnclose) {
            c.buttonclickAndsound(btnclose, buttonClick, musicManager, activity);
            finishLTR(activity);
        } else if (view == btnedit) {
            c.buttonclickAndsound(btnedit, buttonClick, musicManager, activity);
            open_profile_update_dialog();
        }


    }

    /**
     * Builds a fresh edit dialog on each call, prefilled with the stored name and avatar, and
     * shows it; any exception while building it is printed and no dialog appears.
     */
    private void open_profile_update_dialog() {
        try {

            dialog = new Dialog(this);
            dialog.setContentView(R.layout.profile_edit_dialog);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so back presses and outside taps don't close it; only the close and
            // save buttons do.
            dialog.setCancelable(false);


            AppCompatImageView closeBtn = dialog.findViewById(R.id.btnclose);
            AppCompatEditText editname = dialog.findViewById(R.id.editname);
            AppCompatTextView btn_save = dialog.findViewById(R.id.btn_save);
            RecyclerView recView = dialog.findViewById(R.id.rec);
            recView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

            // Flags only the stored avatar, dropping a pick left by a dialog closed without saving,
            // so the list draws it with the selected layout when it opens.
            Arrays.fill(c.robo_selected, false);
            c.robo_selected[Preference.getRoboIndex()] = true;
            editname.setText("" + Preference.GetUserName());

            // The adapter is stored in adapterUpdate before the list can draw, because the tap
            // listener in Holder_un_select notifies it through that field.
            recView.setAdapter(adapterUpdate = new AdapterUpdate());

            closeBtn.setOnClickListener(v -> {

                closeBtn.startAnimation(buttonClick);
                c.buttonclickAndsound(closeBtn, buttonClick, musicManager, activity);
                // Closing writes nothing to Preference, so the header keeps the stored name and
                // avatar.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            });


            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    btn_save.startAnimation(buttonClick);
                    c.buttonclickAndsound(btn_save, buttonClick, musicManager, activity);

                    // A name is saved only when the field holds at least one character; spaces
                    // count, since nothing trims the text. Otherwise a toast asks for a name and
                    // the dialog stays open.
                    if (!editname.getText().toString().isEmpty() && editname.getText().toString().length() > 0 && !editname.getText().toString().equals("")) {

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        Preference.SetUserName(editname.getText().toString());
                        // The avatar saved is the one flagged in c.robo_selected, so the last tap
                        // in the list wins; if nothing was tapped, the stored avatar flagged when
                        // the dialog opened is saved again.
                        Preference.setRoboIndex(getIndex(c.robo_selected));
                        name.setText("" + Preference.GetUserName());
                        profilepic.setImageResource(getImage(c.robo_image[Preference.getRoboIndex()]));

                    } else {
                        Toast.makeText(getApplicationContext(), "Please enter name.", Toast.LENGTH_LONG).show();
                    }
                }
            });


            // Not shown while the activity is finishing, so no dialog is attached to a screen that
            // is closing.
            if (dialog != null && (!dialog.isShowing() && !isFinishing())) {
                dialog.show();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Lists a fixed 20 avatars, reads c.robo_image and c.robo_selected by position, and draws the
     * flagged avatar with adapter_profile_edit_2 and all others with adapter_profile_edit_1.
     */
    public class AdapterUpdate extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int LAYOUT_ONE = 1;
        private static final int LAYOUT_TWO = 2;

        @Override
        public int getItemViewType(int position) {
            // The view type follows the flag at this position: true gives LAYOUT_TWO, false gives
            // LAYOUT_ONE.
            if (c.robo_selected[position]) {
                return LAYOUT_TWO;
            } else if (!c.robo_selected[position]) {
                return LAYOUT_ONE;
            } else {
                return LAYOUT_TWO;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            if (viewType == LAYOUT_ONE) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_profile_edit_1, parent, false);
                viewHolder = new Holder_un_select(view);
            } else if (viewType == LAYOUT_TWO) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_profile_edit_2, parent, false);
                viewHolder = new Holder_select(view);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The casts match the holder created for this position because getItemViewType tests
            // the same flag, and every flag change made in the list is followed by
            // notifyDataSetChanged, which makes the list ask for view types again.
            if (c.robo_selected[position]) {
                ((Holder_select) holder).bind(position);
            } else if (!c.robo_selected[position]) {
                ((Holder_un_select) holder).bind(position);
            }

        }

        @Override
        public int getItemCount() {
            // Fixed at 20, so c.robo_image and c.robo_selected need at least 20 entries for every
            // position to bind.
            return 20;
        }


        /**
         * Holder for an avatar that is not the current pick; its image is the only part that
         * reacts to taps.
         */
        public class Holder_un_select extends RecyclerView.ViewHolder {

            AppCompatImageView pp, bk;

            public Holder_un_select(@NonNull View itemView) {
                super(itemView);

                bk = itemView.findViewById(R.id.bk);
                pp = itemView.findViewById(R.id.pp);
            }


            public void bind(final int position) {

                Glide.with(getApplicationContext())
                        .load(getImage(c.robo_image[position]))
                        .into(pp);


                // A tap clears every flag and sets this one, so at most one avatar is flagged;
                // notifyDataSetChanged then rebinds all rows, moving the tapped avatar to the
                // selected layout and the old pick back to the plain one.
                pp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        for (int i = 0; i < c.robo_selected.length; i++) {
                            c.robo_selected[i] = false;
                        }
                        c.robo_selected[position] = true;
                        adapterUpdate.notifyItemChanged(position);
                        adapterUpdate.notifyDataSetChanged();

                    }
                });

            }
        }


        /**
         * Holder for the flagged avatar; it sets no click listener, so tapping the current pick
         * changes nothing.
         */
        public class Holder_select extends RecyclerView.ViewHolder {

            AppCompatImageView pp, bk;

            public Holder_select(@NonNull View itemView) {
                super(itemView);

                bk = itemView.findViewById(R.id.bk);
                pp = itemView.findViewById(R.id.pp);

            }


            public void bind(int position) {

                Glide.with(getApplicationContext())
                        .load(getImage(c.robo_image[position]))
                        .into(pp);


            }
        }


    }

    /**
     * Looks up a drawable of this package by name; Resources.getIdentifier returns 0 when no
     * drawable has that name.
     */
    private int getImage(String imageName) {

        return this.getResources().getIdentifier("" + imageName, "drawable", this.getPackageName());

    }


    /**
     * Returns the first flagged position, scanning from 0, or 0 when no flag is set; for example,
     * flags false, false, true give 2.
     */
    private int getIndex(boolean[] robo_selected) {
        for (int i = 0; i < robo_selected.length; i++)
            if (robo_selected[i]) {
                return i;
            }
        return 0;
    }


}
