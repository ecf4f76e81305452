package com.jalneto.drivecar;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

/**
 * Banner ad fallback listener for NativeAdLoadListener.
 * Loads banner into native ad container when native ad fails.
 */
class BannerFallbackListener extends com.google.android.gms.ads.AdListener {
    
    final NativeAdLoadListener owner;
    final AdView adView;
    
    BannerFallbackListener(NativeAdLoadListener owner, AdView adView) {
        this.owner = owner;
        this.adView = adView;
    }
    
    @Override
    public void onAdLoaded() {
        LinearLayout container = (LinearLayout) owner.activity.findViewById(R.id.native_ad_container);
        container.removeAllViews();
        container.addView(adView);
    }
}
