// Stand-in for Facebook's Audience Network SDK, which is not served: no network and no ad content.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends Ad {

    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
    }
}
