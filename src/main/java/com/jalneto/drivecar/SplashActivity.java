/*
 * Shows the splash layout, initialises app config and the ad helper, starts loading an AdMob
 * interstitial through AdLoadListener, and posts a SplashNavigator to run after delayMillis.
 * showAd presents the interstitial only if one has been stored in interstitialAd; otherwise it
 * does nothing.
 */
package com.jalneto.drivecar;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.jalneto.drivecar.util.AdSettings;
import com.jalneto.drivecar.util.AppConfig;
import com.jalneto.drivecar.util.InterstitialHelper;
import com.google.android.gms.ads.AdRequest;

public class SplashActivity extends AppCompatActivity
{
    /**
     * 5000 ms, so the SplashNavigator runs five seconds after onCreate whether or not the ad has
     * loaded.
     */
    private int delayMillis =5000;
    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    final void showAd()
    {
        if (interstitialAd!= null) {
            interstitialAd.show(SplashActivity.this);
        }
    }
    private void loadInterstitialAd()
    {
        final AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(SplashActivity.this, AdSettings.admobInterstitialId, adRequest, new AdLoadListener(SplashActivity.this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        // Config and ad initialisation come before the load, which reads
        // AdSettings.admobInterstitialId.
        AppConfig.initialize(this);
        InterstitialHelper.initialize(this);

        loadInterstitialAd();
        // A Handler with no argument binds to the current thread's looper, the main thread in
        // onCreate, so the navigator runs on the UI thread.
        new Handler().postDelayed(new SplashNavigator(SplashActivity.this),delayMillis);
    }
}
