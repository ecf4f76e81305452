// Stand-in for Facebook's Audience Network SDK, which is not served: no network and no ad content.
package com.facebook.ads;

/** What every ad's listener hears. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
