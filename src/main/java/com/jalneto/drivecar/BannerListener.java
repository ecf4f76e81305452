package com.jalneto.drivecar;

import android.view.View;

class BannerListener extends com.google.android.gms.ads.c_2
{
    final MainActivity activity;
    BannerListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void k()
    {
        // Relies on activity.adView already being assigned by loadBannerAd.
        activity.adView.setVisibility(View.VISIBLE);
    }
}
