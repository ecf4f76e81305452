// Stand-in for Google's mobile ads SDK, which is not served: no network and no ad content.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * An interstitial. load(context, unitId, request, callback) loads one later on the main thread:
 * with an ad unit id it succeeds, without one it fails. show(activity) shows it once.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean loaded = true;

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        boolean wasLoaded = loaded;
        loaded = false;
        if (callback == null) {
            return;
        }
        if (wasLoaded) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        } else {
            callback.onAdFailedToShowFullScreenContent(new AdError("The ad was shown already"));
        }
    }
}
