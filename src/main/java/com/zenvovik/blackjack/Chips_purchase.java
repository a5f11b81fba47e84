/*
 * Shows a three-column grid of chip packs, connects to Google Play Billing, and grants the pack
 * the player bought. onCreate builds the grid with placeholder prices, then starts the billing
 * connection. Once connected, a SKU details query replaces the prices and rebuilds the adapter.
 * Tapping a row's price button stores its position in position_click and launches the purchase
 * flow for the matching SkuDetails entry. When Play reports a successful purchase, the update
 * listener calls handlePurchase, which grants by that stored position, updates Preference and
 * reports the result in a dialog.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.zenvovik.blackjack.utils.Zenvovik_baseactivity;
import com.zenvovik.blackjack.utils.Constant;
import com.zenvovik.blackjack.utils.Logger;
import com.zenvovik.blackjack.utils.MusicManager;
import com.zenvovik.blackjack.utils.Preference;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class Chips_purchase extends Zenvovik_baseactivity implements View.OnClickListener {

    Constant c=Constant.getInstance();
    AppCompatImageView btnclose;
    RecyclerView rec;
    Animation buttonClick;
    MusicManager  musicManager;
    Zenvovik_baseactivity baseActivity;
    AVLoadingIndicatorView avi;
    Dialog dialog;
    /**
     * Row images, chip labels and prices are parallel arrays indexed by adapter position;
     * getItemCount uses chip_text_str, so its six entries set the row count.
     */
    int[] chip_img= {R.drawable.chip_11,R.drawable.chip_11,R.drawable.chip_22,R.drawable.chip_33,R.drawable.chip_44,R.drawable.chip_55};
    String[] chip_text_str={"10,000,000","3,000,000","2,000,000","1,000,000","500,000","100,000"};
    /**
     * Fallback price labels shown until SKU details arrive; onSkuDetailsResponse overwrites
     * entries in place by the index of each returned detail.
     */
    String price_text[]={"$ 20","$ 10","$ 8","$ 4","$ 3","$ 2","$ 1"};
    Adapterstore adapter;

    //in-app purchase vriable declare
    private BillingClient billingClient;
    /**
     * Position of the last tapped pack; the purchase callback arrives later and carries no row of
     * its own, so this value decides what is granted.
     */
    public int position_click=0;
    /**
     * Filled only by a successful SKU query and empty until then, which keeps the purchase buttons
     * from launching a flow.
     */
    List<SkuDetails> skuDetailsListData=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chips_purchase);
        musicManager=new MusicManager(getApplicationContext());
        baseActivity=this;
        // findView must run first, because the billing callbacks use rec, adapter and avi, which
        // it assigns.
        findView();
        iniInapp();
    }

    private void findView() {
        avi = findViewById(R.id.avi);
        buttonClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);

        btnclose=findViewById(R.id.btnclose);
        btnclose.setOnClickListener(this);

        rec=findViewById(R.id.rec);
        rec.setLayoutManager(new GridLayoutManager(this,3));
        adapter=new Adapterstore();
        rec.setAdapter(adapter);

    }

    public void onClick(View v) {

        if(v == btnclose)
        {
            // Plays the click feedback before leaving through the base activity's finishLTR.
            c.buttonclickAndsound(btnclose,buttonClick,musicManager,baseActivity);
            finishLTR(baseActivity);
        }

    }

    //in app purchase code...>>>//
    private void iniInapp() {
        // The listener passed here receives the purchase results for this client, including those
        // of flows launched from the grid.
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // SKU details are requested only after a successful connection; on failure the
                // grid keeps its placeholder prices and the buy buttons only log.
                if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK){
                    Logger.print("<<<<<< in app billing Success to connect Billing");
                    iniSkuList(); //get details from store
                }else {
                    Logger.print("<<<<<< in app billing Failed to connect Billing");
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // Disconnection is only logged; billingClient.isReady() then gates later purchase
                // taps.
                Logger.print("<<<<<< in app billing You are disconnected from billing");
            }
        });
    }

    public PurchasesUpdatedListener purchaseUpdateListener=   new PurchasesUpdatedListener(){
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // handlePurchase runs once per purchase in an OK result; a null list, or any other
            // code, grants nothing, and only cancellation is logged.
            if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases !=null){
                for(Purchase purchase : purchases){
                    handlePurchase(purchase);
                }
            }else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED){
                Logger.print("<<<<< in App Billing Purchase cancele by User");
            }
        }
    };

    //grants the pack of the last clicked position
    void handlePurchase(Purchase purchase) {
        // The Purchase object is not read; the pack comes from position_click, the row tapped most
        // recently.
        purchaseSuccess(position_click);
    }


    private void purchaseSuccess(int position){
        // Hides the loading indicator in case it is still showing.
        avi.setVisibility(View.GONE);
        String msg;
        // The last index (5, with six labels) turns ads off instead of adding chips.
        if(position==chip_text_str.length-1)
        {
            Preference.set_IsAdShow(false);
            erroeDialog("Remove Ad", "Remove ad successfully.", "OK");

        }
        else
        {
            String add_chip="";
            msg = chip_text_str[position];
            add_chip = msg +"  Chips added in your account.";
            // Each index adds its fixed amount to the stored balance, e.g. position 1 with a
            // balance of 25,000 stores 3,025,000.
            long final_chip=0;
            if (position == 0)
            {
                final_chip = Preference.GetChips() + 10000000;
            }
            else if (position == 1)
            {
                final_chip = Preference.GetChips() + 3000000;
            }
            else if (position == 2)
            {
                final_chip = Preference.GetChips() + 2000000;
            }
            else if (position == 3)
            {
                final_chip = Preference.GetChips() + 1000000;
            }
            else if (position == 4)
            {
                final_chip= Preference.GetChips() + 500000;
            }
            else if (position == 5)
            {
                final_chip= Preference.GetChips() + 100000;
            }

            // The balance is saved before the dialog is built, so a dialog failure caught below
            // does not undo the grant.
            Preference.SetChips(final_chip);

            erroeDialog("Chip", ""+add_chip, "OK");

        }
    }

    /**
     * Builds a one-button message dialog on the errordilaog layout, using the fonts that Constant
     * holds; the transparent window background leaves only the layout's own background visible.
     */
    private void erroeDialog(String title_str, String message_str, String btn){
        try {
            dialog=new Dialog(this);
            dialog.setContentView(R.layout.errordilaog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            AppCompatTextView title,message;
            Button btn_ok;
            title= (AppCompatTextView) dialog.findViewById(R.id.title);
            message = (AppCompatTextView) dialog.findViewById(R.id.message);
            btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
            btn_ok.setText(""+btn);
            message.setText(""+message_str);
            title.setText(""+title_str);
            btn_ok.setTypeface(c.bold);
            message.setTypeface(c.simple);
            title.setTypeface(c.bold);
            // The button dismisses whatever dialog the field holds, and each call replaces that
            // field.
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialog.isShowing())
                        dialog.dismiss();
                }
            });

            // Shows only while the activity is not finishing, since showing a dialog on a
            // finishing activity can throw a window error.
            if(isFinishing()){}
            else{
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
        catch (Exception e){
            // Any failure while building or showing the dialog is printed and swallowed.
            e.printStackTrace();
        }
    }

    //<<<<<< Sku id list >>>>>>>>>>//
    private void iniSkuList() {
        // Product IDs requested from Play as one-time in-app items.
        List<String> skuList=new ArrayList<>();

        skuList.add("blackjack_pack_1");
        skuList.add("blackjack_pack_2");
        skuList.add("blackjack_pack_3");
        skuList.add("blackjack_pack_4");
        skuList.add("blackjack_pack_5");
        skuList.add("blackjack_pack_6");


        SkuDetailsParams params=SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                Logger.print("<<<<<< print billing code in store:"+billingResult.getResponseCode());
                // On OK the list is copied, and the price of the i-th returned detail replaces
                // price_text[i], so row i both shows and buys that entry.
                if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                    skuDetailsListData = new ArrayList<>();
                    skuDetailsListData.addAll(skuDetailsList);
                    for(int iLoop=0; iLoop<skuDetailsListData.size(); iLoop++){

                        price_text[iLoop] = skuDetailsListData.get(iLoop).getPrice();
                        Logger.print("<<<<<< print prize:"+skuDetailsListData.get(iLoop).getPrice()); //use to get prize
                    }
                    // A fresh adapter rebinds every row so the fetched prices appear, and the
                    // loading indicator is then hidden.
                    adapter=new Adapterstore();
                    rec.setAdapter(adapter);
                    avi.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Binds each pack row from the parallel arrays; each click handler captures the position it
     * was bound with.
     */
    public class Adapterstore extends RecyclerView.Adapter<Adapterstore.Holder>
    {

        @Override
        public Adapterstore.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView =  LayoutInflater.from(getApplicationContext()).inflate(R.layout.adapter_chips_purchase, parent, false);
            return new Holder(itemView);
        }

        @Override
        public void onBindViewHolder(final Holder holder, final int position)
        {
            holder.img_chip.setBackgroundResource(chip_img[position]);
            holder.chip_text.setText(""+chip_text_str[position]);
            holder.btn_pur.setText(""+price_text[position]);


            holder.btn_pur.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    c.buttonclickAndsound(holder.btn_pur,buttonClick,musicManager,baseActivity);
                    // Stored before launching, because the result comes back later through
                    // purchaseUpdateListener and is granted by this value.
                    position_click = position;
                    // Launches only when the client is connected and details exist; position
                    // indexes skuDetailsListData directly.
                    if(billingClient.isReady() && skuDetailsListData.size() > 0){

                        BillingFlowParams flowParams = BillingFlowParams
                                .newBuilder()
                                .setSkuDetails(skuDetailsListData.get(position))
                                .build();
                        billingClient.launchBillingFlow(Chips_purchase.this, flowParams);

                    }else {
                        Logger.print("<<<<< in App Billing client is not ready");
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            return chip_text_str.length;
        }

        public class Holder extends RecyclerView.ViewHolder {

            AppCompatImageView img_chip,mainbk;
            AppCompatTextView btn_pur,chip_text;

            public Holder(View itemView) {
                super(itemView);

                img_chip=itemView.findViewById(R.id.img_chip);
                btn_pur=itemView.findViewById(R.id.btn_pur);
                chip_text=itemView.findViewById(R.id.chip_text);
            }
        }
    }


}
