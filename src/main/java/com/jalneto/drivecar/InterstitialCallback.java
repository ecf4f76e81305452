package com.jalneto.drivecar;

import android.content.Intent;
import android.util.Log;

/**
 * Callback for interstitial ad events.
 */
class InterstitialCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    
    final SplashNavigator owner;
    
    InterstitialCallback(SplashNavigator owner) {
        this.owner = owner;
    }
    
    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        // Ad error — proceed to main
        Intent intent = new Intent(owner.activity, MainActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
    
    @Override
    public void onAdDismissedFullScreenContent() {
        // Proceed to main
        Intent intent = new Intent(owner.activity, MainActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
    
    @Override
    public void onAdShowedFullScreenContent() {
        // Ad shown — clear reference
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
