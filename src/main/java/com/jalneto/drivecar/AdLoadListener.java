package com.jalneto.drivecar;

import android.util.Log;

/**
 * Listener for interstitial ad load events.
 */
class AdLoadListener extends com.google.android.gms.ads.e.b_2 {
    
    final SplashActivity activity;
    
    AdLoadListener(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(com.google.android.gms.ads.e.a_2 ad) {
        activity.interstitialAd = ad;
        Log.i("", "onAdLoaded");
    }
    
    @Override
    public void a(com.google.android.gms.ads.l error) {
        Log.i("", error.c());
        activity.interstitialAd = null;
    }
}
