/*
 * Makes MainActivity's banner AdView visible only after an ad has loaded into it.
 */
package com.jalneto.drivecar;

import android.view.View;

class BannerListener extends com.google.android.gms.ads.AdListener
{
    final MainActivity activity;
    BannerListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        activity.adView.setVisibility(View.VISIBLE);
    }
}
