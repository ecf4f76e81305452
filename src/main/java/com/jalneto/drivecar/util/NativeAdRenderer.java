package com.jalneto.drivecar.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalneto.drivecar.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRenderer {

    public static void populate(NativeAd nativeAd, Context context, NativeAdLayout nativeAdLayout) {
        if (nativeAd != null) {
            nativeAd.unregisterView();
        }
        if (nativeAdLayout != null) {
            if (nativeAdLayout.getChildCount() > 0) {
                nativeAdLayout.removeAllViews();
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            ViewGroup adView = (ViewGroup) inflater.inflate(R.layout.fb_native_xml_layout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            ViewGroup adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView optionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(optionsView, 0);

            MediaView adIcon = adView.findViewById(R.id.native_ad_icon);
            TextView adTitle = adView.findViewById(R.id.native_ad_title);
            MediaView adMedia = adView.findViewById(R.id.native_ad_media);
            TextView adSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView adBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button adCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            adTitle.setText(nativeAd.getAdvertiserName());
            adBody.setText(nativeAd.getAdBodyText());
            adSocialContext.setText(nativeAd.getAdSocialContext());
            adCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            adCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adTitle);
            clickableViews.add(adCallToAction);
            nativeAd.registerViewForInteraction(adView, adMedia, adIcon, clickableViews);
        }
    }
}
