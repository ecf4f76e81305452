package com.jalneto.drivecar;

import android.util.Log;

class AdLoadListener2 extends com.google.android.gms.ads.e.b_2
{

    final CardFragment fragment;

    AdLoadListener2(CardFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void a(com.google.android.gms.ads.e.a_2 ad)
    {
        // A successful load stores the ad in fragment.rewardedAd. A failure nulls it, so clicks
        // open pages directly.
        fragment.rewardedAd= ad;
        Log.i("", "onAdLoaded");

    }

    @Override
    public void a(com.google.android.gms.ads.l error)
    {
        Log.i("", error.c());
        fragment.rewardedAd= null;
    }
}
