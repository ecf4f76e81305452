package com.jalneto.drivecar;

import android.util.Log;

class RewardedLoadListener extends com.google.android.gms.ads.e.b_2
{

    final CardPagerAdapter adapter;

    RewardedLoadListener(CardPagerAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void a(com.google.android.gms.ads.e.a_2 ad)
    {
        // A successful load stores the ad in adapter.rewardedAd. A failure nulls it again.
        adapter.rewardedAd= ad;
        Log.i("", "onAdLoaded");

    }

    @Override
    public void a(com.google.android.gms.ads.l error)
    {
        Log.i("", error.c());
        adapter.rewardedAd= null;
    }
}
