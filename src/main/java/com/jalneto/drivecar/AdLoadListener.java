package com.jalneto.drivecar;

import android.util.Log;

/**
 * Listener for interstitial ad load events.
 */
class AdLoadListener extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    
    final SplashActivity activity;
    
    AdLoadListener(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        activity.interstitialAd = ad;
        Log.i("", "onAdLoaded");
    }
    
    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        Log.i("", error.getMessage());
        activity.interstitialAd = null;
    }
}
