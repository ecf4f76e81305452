// Stand-in for Google's mobile ads SDK, which is not served: no network and no ad content.
package com.google.android.gms.ads;

/** A banner size. */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
