// Stand-in for Facebook's Audience Network SDK, which is not served: no network and no ad content.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * An ad for a placement id. loadAd answers later on the main thread: with a placement id the ad
 * loads, without one the listener hears an error.
 */
public abstract class Ad {
    final String placementId;
    AdListener listener;
    boolean loaded;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError("No placement id"));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    /** Its own builder: withAdListener sets the listener, build() hands it back. */
    public static class LoadAdConfig {
        AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
