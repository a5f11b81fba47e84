/*
 * Lists tables from stored JSON in a horizontal RecyclerView and starts a game at the chosen one.
 * findView parses the data once into table_array, which both the adapter and openPlaying read by
 * position. Each row shows a table's name and its first Price entry. The row's play button calls
 * openPlaying, which checks the saved chip balance against that entry. It then either hands the
 * Price array to Playing_activity or offers a chip purchase.
 */
package com.zenvovik.blackjack;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Playontable_activity  extends Zenvovik_baseactivity implements View.OnClickListener  {

    Constant c = Constant.getInstance();

    AppCompatImageView btnclose;
    MusicManager musicManager;

    Animation buttonClick;
    Zenvovik_baseactivity baseActivity;

    /**
     * Starts empty, so getItemCount returns 0 until parsing succeeds and replaces it with the list
     * array.
     */
    JSONArray table_array = new JSONArray();

    RecyclerView rec;
    Adaptertable adaptertable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playontable);

        baseActivity=Playontable_activity.this;
        musicManager = new MusicManager(this);

        findView();

    }

    private void findView() {
        try {
            buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
            btnclose = (AppCompatImageView) findViewById(R.id.btnclose);
            btnclose.setOnClickListener(this);

            rec = (RecyclerView) findViewById(R.id.rec);
            rec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

            // An empty string leaves no adapter attached, so nothing is listed. Malformed JSON or
            // a missing list key is caught and printed, with the same empty result.
            String str = Constant.loadTableData(baseActivity);
            if (str.length() > 0) {
                JSONObject obj = new JSONObject(str);
                table_array = obj.getJSONArray("list");

                adaptertable = new Adaptertable();
                rec.setAdapter(adaptertable);
            }
        }catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {

        if (view == btnclose) {
            c.buttonclickAndsound(btnclose, buttonClick, musicManager, baseActivity);
            finishLTR(baseActivity);
        }
    }
    /**
     * Two row layouts with the same binding; the choice depends only on each entry's Table_image
     * value.
     */
    private class Adaptertable extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int LAYOUT_ONE = 0;
        private static final int LAYOUT_TWO = 1;

        @Override
        public int getItemViewType(int position) {

            // A Table_image of 0 picks the first layout and any other integer picks the second; an
            // entry that cannot be read falls back to the first.
            try {
                int image = table_array.getJSONObject(position).getInt("Table_image");
                if (image == 0)
                    return LAYOUT_ONE;
                else
                    return LAYOUT_TWO;

            } catch (JSONException e) {
                e.printStackTrace();
                return LAYOUT_ONE;

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            RecyclerView.ViewHolder viewHolder = null;
            // viewType can only be LAYOUT_ONE or LAYOUT_TWO, since getItemViewType returns nothing
            // else.
            if (viewType == LAYOUT_ONE) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.adapterplay_on_table, parent, false);
                viewHolder = new Holderone(view);
            } else if (viewType == LAYOUT_TWO) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.adapterplay_on_table_2, parent, false);
                viewHolder = new Holdertwo(view);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // getItemViewType is worked out again for this position, so the cast matches the
            // holder type created in onCreateViewHolder.
            if (getItemViewType(position) == LAYOUT_ONE) {
                Holderone holderone = (Holderone) holder;
                holderone.bind(position);
            } else if (getItemViewType(position) == LAYOUT_TWO) {
                Holdertwo holdertwo = (Holdertwo) holder;
                holdertwo.bind(position);
            }
        }

        @Override
        public int getItemCount() {
            // Follows table_array, so the count is 0 when loading failed or the list is empty.
            return table_array.length();
        }

        private class Holderone extends RecyclerView.ViewHolder {

            AppCompatTextView txt_table_name, txt_table_price, btn_play;

            public Holderone(View itemView) {
                super(itemView);

                txt_table_name = (AppCompatTextView) itemView.findViewById(R.id.txt_table_name);
                txt_table_price = (AppCompatTextView) itemView.findViewById(R.id.txt_table_price);
                btn_play = (AppCompatTextView) itemView.findViewById(R.id.btn_play);

            }

            /**
             * The click listener is set again on every bind, so a recycled row opens the table at
             * its current position.
             */
            public void bind(final int position) {

                try {
                    txt_table_name.setText(""+table_array.getJSONObject(position).getString("Table_Name"));
                    // Only the first Price entry is shown, as the table's price, formatted through
                    // c.formatter; a missing key or empty array is caught and leaves the text
                    // unset.
                    txt_table_price.setText(""+c.formatter.format(table_array.getJSONObject(position).getJSONArray("Price").get(0)));
                    btn_play.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            c.buttonclickAndsound(btn_play, buttonClick, musicManager, baseActivity);
                            openPlaying(position);
                        }
                    });
                }catch (JSONException e)
                {
                    e.printStackTrace();
                }


            }
        }

        private class Holdertwo extends RecyclerView.ViewHolder {

            AppCompatTextView txt_table_name, txt_table_price, btn_play;

            public Holdertwo(View itemView) {
                super(itemView);

                txt_table_name = (AppCompatTextView) itemView.findViewById(R.id.txt_table_name);
                txt_table_price = (AppCompatTextView) itemView.findViewById(R.id.txt_table_price);
                btn_play = (AppCompatTextView) itemView.findViewById(R.id.btn_play);
            }

            /**
             * Same binding as Holderone; only the inflated layout differs.
             */
            public void bind(final int position) {
                try {

                    txt_table_name.setText(""+table_array.getJSONObject(position).getString("Table_Name"));
                    txt_table_price.setText(""+c.formatter.format(table_array.getJSONObject(position).getJSONArray("Price").get(0)));
                    btn_play.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            c.buttonclickAndsound(btn_play, buttonClick, musicManager, baseActivity);
                            openPlaying(position);
                        }
                    });
                }catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }
        }

    }


    /**
     * Entry needs strictly more chips than twice the first Price value. With Price[0] = 100 the
     * threshold is 200, so 201 chips are enough and 200 are not.
     */
    private void openPlaying(int position)
    {
        try {
            JSONArray prices = table_array.getJSONObject(position).getJSONArray("Price");
            // The first Price entry is cast to Integer, so the JSON must hold it as a whole
            // number.
            int min_value = (Integer) prices.get(0);
            min_value = min_value * 2;

            if (Preference.GetChips() > min_value) {

                Bundle bundle =new Bundle();

             // The whole Price array is passed to Playing_activity as a JSON string under
             // table_data, and this screen is finished.
             bundle.putString("table_data",table_array.getJSONObject(position).getJSONArray("Price").toString());
                switchActivityWithFinish(baseActivity,Playing_activity.class,bundle);

            } else {
                // Shown when the balance is at or below the threshold; it offers to open the chip
                // purchase screen.
                dialogOpen("No chips!", "You don't have enough chip to play the game.would you like to purchase chip.");
            }
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

/*not enough chips available opent dialog*/
    Dialog dialog;
    /**
     * Two-button prompt: cancel only dismisses, and OK dismisses and opens Chips_purchase. Errors
     * while building it are printed and ignored.
     */
    private void dialogOpen(String title_str, String message_str) {
        try {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.exitdilaog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button btn_can = (Button) dialog.findViewById(R.id.btn_can);
            Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
            AppCompatTextView title = (AppCompatTextView) dialog.findViewById(R.id.title);
            AppCompatTextView message = (AppCompatTextView) dialog.findViewById(R.id.message);
            title.setTypeface(c.bold);
            message.setTypeface(c.simple);
            btn_can.setTypeface(c.bold);
            btn_ok.setTypeface(c.bold);
            title.setText("" + title_str);
            message.setText("" + message_str);

            btn_can.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    switchActivity(baseActivity, Chips_purchase.class);
                }
            });


            if (dialog != null) {
                if (!dialog.isShowing()) {
                    // Skipped while the activity is finishing, since a dialog cannot be shown on a
                    // closing window.
                    if (!isFinishing())
                        dialog.show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
