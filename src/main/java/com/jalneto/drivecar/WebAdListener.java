package com.jalneto.drivecar;

import android.view.View;

/**
 * Banner ad listener that shows the ad once loaded.
 */
class WebAdListener extends com.google.android.gms.ads.AdListener {
    
    final WebViewActivity activity;
    
    WebAdListener(WebViewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdLoaded() {
        // Make banner container visible once ad is loaded
        activity.adView.setVisibility(View.VISIBLE);
    }
}
