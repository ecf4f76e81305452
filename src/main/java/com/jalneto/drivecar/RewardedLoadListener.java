/*
 * Receives the result of the AdMob interstitial load that CardPagerAdapter starts. It stores the
 * ad in the adapter's rewardedAd, or null on failure, and getItem copies that value into each
 * fragment it creates afterwards.
 */
package com.jalneto.drivecar;

import android.util.Log;

class RewardedLoadListener extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
{

    final CardPagerAdapter adapter;

    RewardedLoadListener(CardPagerAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad)
    {
        adapter.rewardedAd= ad;
        Log.i("", "onAdLoaded");

    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error)
    {
        Log.i("", error.getMessage());
        adapter.rewardedAd= null;
    }
}
