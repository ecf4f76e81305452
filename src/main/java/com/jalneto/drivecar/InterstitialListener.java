/*
 * Listens to the Audience Network interstitial that a CardFragment loads. Only dismissal acts: it
 * opens WebViewActivity for the page at the shared CardFragment.selectedPosition, which the card
 * click set just before showing the ad. Every other callback is empty, so a failed load is caught
 * only by the click handler's isAdLoaded check.
 */
package com.jalneto.drivecar;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialListener implements InterstitialAdListener
{


    final CardFragment fragment;
    InterstitialListener(CardFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        intent.putExtra("urlToOpen", MainActivity.pageUrls[fragment.selectedPosition]);
        intent.putExtra("pictoset", MainActivity.pageImages[fragment.selectedPosition]);
        intent.putExtra("title", MainActivity.pageTitles[fragment.selectedPosition]);
        fragment.startActivity(intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
