// Stand-in for Google Mobile Ads (play-services-ads, served by no registry here): the reward earned by watching a rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
