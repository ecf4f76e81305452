// Stand-in for Google's mobile ads SDK, which is not served: no network and no ad content.
package com.google.android.gms.ads.e;

import com.google.android.gms.ads.l;

/** An interstitial's load callback: a(ad) loaded, a(error) failed. */
public abstract class b_2 {
    public abstract void a(a_2 ad);

    public abstract void a(l error);
}
