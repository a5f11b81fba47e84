// Stand-in for Google Mobile Ads (play-services-ads, served by no registry here): the status handed to OnInitializationCompleteListener; it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
