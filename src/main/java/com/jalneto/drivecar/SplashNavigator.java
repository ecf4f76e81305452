package com.jalneto.drivecar;

import android.content.Intent;

/**
 * Runnable that navigates from splash to the main activity.
 * If an interstitial ad is ready, shows it first.
 */
class SplashNavigator implements Runnable {
    
    final SplashActivity activity;
    
    SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
            activity.showAd();
        } else {
            // No ad available — go straight to main
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
