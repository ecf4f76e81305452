// Stand-in for Google's mobile ads SDK, which is not served: no network and no ad content.
package com.google.android.gms.ads;

/** A banner size; a is the standard banner. */
public class g_2 {
    public static final g_2 a = new g_2();
}
