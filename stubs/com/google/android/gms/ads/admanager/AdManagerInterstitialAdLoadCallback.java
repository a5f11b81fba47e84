// Stand-in for Google Mobile Ads (play-services-ads, served by no registry here): told how an interstitial ad load ended.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AdManagerInterstitialAdLoadCallback extends AdLoadCallback<AdManagerInterstitialAd> {
}
