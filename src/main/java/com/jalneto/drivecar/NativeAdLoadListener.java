package com.jalneto.drivecar;

import android.view.View;
import android.widget.LinearLayout;

import com.jalneto.drivecar.util.AdSettings;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

/**
 * Native ad Facebook load/click listener.
 * On error: creates a banner AdView as fallback.
 */
class NativeAdLoadListener implements NativeAdListener {
    
    final WebViewActivity activity;
    
    NativeAdLoadListener(WebViewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdLoaded(Ad ad) {
        View nativeAdView = NativeBannerAdView.render(activity, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
        LinearLayout container = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        container.addView(nativeAdView);
    }
    
    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to Google banner ad
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AdSettings.admobBannerId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerFallbackListener(this, adView));
        adView.loadAd(new AdRequest.Builder().build());
    }
    
    @Override
    public void onAdClicked(Ad ad) {
        
    }
    
    @Override
    public void onLoggingImpression(Ad ad) {
        
    }
    
    @Override
    public void onMediaDownloaded(Ad ad) {
        
    }
}
