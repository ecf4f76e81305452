// Stand-in for Google's mobile ads SDK, which is not served: no network and no ad content.
package com.google.android.gms.ads;

/** An error in loading an ad. */
public class l extends a_2 {
    public l(String message) {
        super(message);
    }
}
