// Stand-in for Google's mobile ads SDK, which is not served: no network and no ad content.
package com.google.android.gms.ads;

/** A banner's listener: k() is called when the banner has loaded. */
public abstract class c_2 {
    public void k() {
    }
}
