/*
 * Handles a tap on a card and counts taps in MainActivity.clickCount, so that every second tap
 * first tries a full-screen ad. AdSettings.adMode picks the network: 1 uses the fragment's
 * Audience Network interstitial, 2 uses its AdMob ad, and any other value uses no ad. When an ad
 * is shown the method returns, and the ad's dismiss callback opens WebViewActivity. Otherwise the
 * page's url, image and title go straight into an Intent here.
 */
package com.jalneto.drivecar;

import android.content.Intent;
import android.view.View;

import com.jalneto.drivecar.util.AdSettings;

class CardClickListener implements View.OnClickListener
{
    final CardFragment fragment;
    final int position;
    CardClickListener(CardFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * on Card click
     */
    @Override
    public void onClick(View view)
    {

        Intent intent;
        String title;
        // Example: the first tap makes the count 1 and opens the page directly. The second tap
        // makes it 2, 2%2 is 0, so an ad is tried and the count resets to 0.
        MainActivity.clickCount++;
        // the ad callbacks open the page of the clicked card
        CardFragment.selectedPosition = position;
        if((MainActivity.clickCount%2== 0) )
        {
            MainActivity.clickCount=0;
            int adType= AdSettings.adMode;

            /// Facebook audience network full page ad.
            if(adType==1) {
                // isAdLoaded keeps the ad from showing before its load has finished. Once the ad
                // is shown, InterstitialListener.onInterstitialDismissed opens the page.
                if (fragment.interstitialAd != null && fragment.interstitialAd.isAdLoaded())
                {
                    fragment.interstitialAd.show();
                    return;

                } else
                {
                    intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                    intent.putExtra("urlToOpen", MainActivity.pageUrls[position]);
                    intent.putExtra("pictoset", MainActivity.pageImages[position]);
                    title=MainActivity.pageTitles[position];
                }
            }

            /// Admob full screen ad
            else if(adType== 2) {


                // Falls back to opening the page directly when no AdMob ad has loaded or
                // fragment.getActivity() returns null.
                if((fragment.rewardedAd ==null) || (fragment.getActivity()==null) ) {
                    intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                    intent.putExtra("urlToOpen", MainActivity.pageUrls[position]);
                    intent.putExtra("pictoset", MainActivity.pageImages[position]);
                    title=MainActivity.pageTitles[position];
                }
                else {
                    // On dismissal AfterAdCallback opens the page; on display it clears rewardedAd
                    // so the same ad isn't shown twice.
                    AfterAdCallback callback = new AfterAdCallback(this);
                    fragment.rewardedAd.setFullScreenContentCallback(callback);
                    fragment.rewardedAd.show(fragment.getActivity());
                    return;
                }

            }

            /// None type when ads not available.
            else
            {
                intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                intent.putExtra("urlToOpen", MainActivity.pageUrls[position]);
                intent.putExtra("pictoset", MainActivity.pageImages[position]);
                title=MainActivity.pageTitles[position];
            }

        }

        ///  Ad less click
        else {
            intent = new Intent(fragment.getActivity(), WebViewActivity.class);
            intent.putExtra("urlToOpen", MainActivity.pageUrls[position]);
            intent.putExtra("pictoset", MainActivity.pageImages[position]);
            title=MainActivity.pageTitles[position];
        }

        // Every branch that reaches this point has set both intent and title, because the ad
        // branches return earlier.
        intent.putExtra("title", title);
        fragment.startActivity(intent);
    }
}
