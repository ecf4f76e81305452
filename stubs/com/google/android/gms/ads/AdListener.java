// Stand-in for Google's mobile ads SDK, which is not served: no network and no ad content.
package com.google.android.gms.ads;

/** A banner's listener. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
