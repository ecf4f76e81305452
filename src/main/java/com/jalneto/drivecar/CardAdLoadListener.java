/*
 * Receives the result of the AdMob interstitial load that CardFragment starts. It stores the ad in
 * rewardedAd, or sets it to null on failure so that the click handler opens the page directly.
 */
package com.jalneto.drivecar;

import android.util.Log;

class CardAdLoadListener extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
{

    final CardFragment fragment;

    CardAdLoadListener(CardFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad)
    {
        fragment.rewardedAd= ad;
        Log.i("", "onAdLoaded");

    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error)
    {
        Log.i("", error.getMessage());
        fragment.rewardedAd= null;
    }
}
