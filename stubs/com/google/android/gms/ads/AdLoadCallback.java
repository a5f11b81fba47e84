// Stand-in for Google Mobile Ads (play-services-ads, served by no registry here): told how an ad load ended; the stand-in's loads always succeed.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
