// Stand-in for Google's mobile ads SDK, which is not served: no network and no ad content.
package com.google.android.gms.ads;

/** An ad request, made by its builder. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
