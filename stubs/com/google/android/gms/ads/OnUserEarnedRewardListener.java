// Stand-in for Google Mobile Ads (play-services-ads, served by no registry here): told the reward the user earned by watching a rewarded ad.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
