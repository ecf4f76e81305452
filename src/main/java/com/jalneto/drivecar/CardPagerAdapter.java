/*
 * Supplies CardFragments to the ViewPager, one page per PageItem, and exposes each page's CardView
 * and margin through CardSource. The fragments list starts with placeholder fragments so that
 * getCount matches the number of items. instantiateItem swaps in the fragment the pager is
 * actually using, so getCardView reaches the live card. getItem builds fresh fragments from each
 * item's image and title and hands them the adapter's current ad references.
 */
package com.jalneto.drivecar;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalneto.drivecar.util.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends FragmentStatePagerAdapter implements CardSource
{
    private List<CardFragment> fragments;
    private float pageMargin;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd rewardedAd;
    private ArrayList<PageItem> items;
    public static int currentPosition;

    public CardPagerAdapter(FragmentManager fm, float pageMargin,ArrayList<PageItem> items, MainActivity mainActivity)
    {
        super(fm);
        this.fragments = new ArrayList<CardFragment>();
        this.pageMargin = pageMargin;
        this.items=items;
        for (int i = 0; i < items.size(); i++)
        {
            // These placeholders have no view yet, so getCardView on them returns null until
            // instantiateItem replaces them.
            addFragment(new CardFragment());

        }

        // The AdMob ad is requested only when adMode is not 1.
        if(!(AdSettings.adMode == 1))
        loadRewardedAd(mainActivity);
    }

    @Override
    public float getPageMargin() {
        return pageMargin;
    }


    public void loadRewardedAd(Activity activity)
    {
        final AdRequest adRequest = new AdRequest.Builder().build();
        // RewardedLoadListener stores the result in rewardedAd. Only fragments that getItem
        // creates after the load completes receive that value.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AdSettings.admobInterstitialId, adRequest, new RewardedLoadListener(this));
    }



    public CardView getCardView(int position)
    {
        return fragments.get(position).getCardView();
    }

    public void addFragment(CardFragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position)
    {
        // The ad fields are copied at creation time, so a null copied here stays null in the
        // fragment until the fragment loads its own ad in onCreateView.
        Fragment fragment=CardFragment.newInstance(position, items.get(position).imageId,items.get(position).title);
        ((CardFragment)fragment).interstitialAd=interstitialAd;
        ((CardFragment)fragment).rewardedAd=rewardedAd;

        return fragment;
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        Object fragment = super.instantiateItem(container, position);
        // The pager calls this for each page it shows, whether the fragment is newly made by
        // getItem or restored from saved state, so the list tracks the fragment in use at that
        // index.
        fragments.set(position, (CardFragment) fragment);
        return fragment;
    }
}
