/*
 * Keeps one Facebook interstitial in static state for the whole process. initialize loads it once,
 * and showInterstitial either shows a loaded ad or starts a new load, so a call that finds no
 * ready ad shows nothing that time.
 */
package com.jalneto.drivecar.util;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.jalneto.drivecar.FacebookInterstitialListener;

/**
 * Keeps one Facebook interstitial for the app, loaded at the splash and shown by
 * AdFrequencyController.
 */
public class InterstitialHelper {

    public static boolean initialized = false;
    static InterstitialAd interstitialAd;

    public static void initialize(Context context) {
        // Repeat calls do nothing while the flag is set; clearing it lets the next call load
        // again.
        if (initialized) return;
        initialized = true;
        loadInterstitial(context);
    }

    public static void showInterstitial(Context context) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial(context);
        }
    }

    private static void loadInterstitial(Context context) {
        // Each load replaces the held ad with a new one built from the current AdSettings id, so
        // an id changed since the last load takes effect here.
        interstitialAd = new InterstitialAd(context, AdSettings.fbInterstitialId);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(new FacebookInterstitialListener())
                        .build());
    }
}
