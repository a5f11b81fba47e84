// Stand-in for Google Mobile Ads (play-services-ads, served by no registry here): the error of a failed ad load; the stand-in's loads never fail, so none is made.
package com.google.android.gms.ads;

public class LoadAdError {
}
