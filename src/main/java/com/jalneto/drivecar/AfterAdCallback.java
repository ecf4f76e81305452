/*
 * Listens to an AdMob full-screen ad shown from a card click. When the ad is dismissed it opens
 * WebViewActivity for the card at the shared CardFragment.selectedPosition, and when the ad is
 * shown it clears the fragment's ad reference.
 */
package com.jalneto.drivecar;

import android.content.Intent;
import android.util.Log;

class AfterAdCallback extends com.google.android.gms.ads.FullScreenContentCallback
{

    final CardClickListener clickListener;
    AfterAdCallback(CardClickListener clickListener)
    {
        this.clickListener = clickListener;
    }


    @Override
    public void onAdDismissedFullScreenContent()
    {
        // Reads the static selectedPosition that the click set, and uses it to index the url,
        // image and title arrays alike.
        Intent intent = new Intent(clickListener.fragment.getActivity(), WebViewActivity.class);
        intent.putExtra("urlToOpen", MainActivity.pageUrls[clickListener.fragment.selectedPosition]);
        intent.putExtra("pictoset", MainActivity.pageImages[clickListener.fragment.selectedPosition]);
        intent.putExtra("title", MainActivity.pageTitles[clickListener.fragment.selectedPosition]);
        this.clickListener.fragment.startActivity(intent);
    }

    @Override
    public void onAdShowedFullScreenContent()
    {
        // Set the ad reference to null so you don't show the ad a second time.
        clickListener.fragment.rewardedAd= null;
        Log.d("TAG", "The ad was shown.");
    }



}
