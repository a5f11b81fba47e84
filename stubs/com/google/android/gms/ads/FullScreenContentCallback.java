// Stand-in for Google Mobile Ads (play-services-ads, served by no registry here): told when a full-screen ad is dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
