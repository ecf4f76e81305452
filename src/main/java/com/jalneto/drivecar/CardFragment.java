/*
 * Shows one pager card with an image and title taken from its arguments, and attaches a
 * CardClickListener to it. Each onCreateView starts two interstitial loads: AdMob through
 * CardAdLoadListener into rewardedAd, and Audience Network through InterstitialListener into
 * interstitialAd. The click listener checks both fields later. selectedPosition is static and so
 * shared by all cards: each created view overwrites it, and a click sets it to the clicked card
 * before any ad callback reads it.
 */
package com.jalneto.drivecar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.jalneto.drivecar.util.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

public class CardFragment extends Fragment
{
    private CardView cardView;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd rewardedAd;
    public static int selectedPosition=0;

    /**
     * The argument key "tittle" must match the read in onCreateView. The stored position feeds the
     * click listener and the shared selectedPosition.
     */
    public static Fragment newInstance(int position, int pageImage,String title)
    {
        Fragment f = new CardFragment();

        final Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("imageid", pageImage);
        args.putString("tittle", title);

        f.setArguments(args);

        return f;
    }




    @SuppressLint("DefaultLocale")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.item_viewpager, container, false);


        // This runs on every view creation, so a card whose view is recreated requests fresh ads.
        loadRewardedAd(getActivity());

        loadInterstitialAd(getActivity());

        cardView = (CardView) view.findViewById(R.id.cardView);
        RelativeLayout relativeLayout=(RelativeLayout) view.findViewById(R.id.fullclick);
        final TextView titleTextView = (TextView) view.findViewById(R.id.title);
        final ImageView imageView = (ImageView) view.findViewById(R.id.cardImage);

        // Example: a card elevation of 2 gives a maximum elevation of 16.
        cardView.setMaxCardElevation(cardView.getCardElevation() * 8.0F);
        final int pagePosition = getArguments().getInt("position");
        selectedPosition=pagePosition;
        CardPagerAdapter.currentPosition=pagePosition;

        final int imageId = getArguments().getInt("imageid");
        final String tittle= getArguments().getString("tittle");
        titleTextView.setText(tittle);
        imageView.setBackgroundResource(imageId);

        cardView.setOnClickListener(new CardClickListener(this,pagePosition));

        return view;
    }

    public void loadRewardedAd(Activity activity)
    {
        final AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AdSettings.admobInterstitialId, adRequest, new CardAdLoadListener(this));
    }

    public void loadInterstitialAd(Activity activity)
    {
        // This replaces any earlier interstitialAd, including one that CardPagerAdapter.getItem
        // copied in.
        interstitialAd = new InterstitialAd(activity, AdSettings.fbInterstitialId);
        InterstitialAdListener listener = new InterstitialListener(this);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());

    }


    public CardView getCardView() {
        return cardView;
    }
}
