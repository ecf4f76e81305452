package com.jalneto.drivecar.util;

import android.content.Context;

public class AdFrequencyController {

    public static int showCount = 0;

    public static void maybeShowInterstitial(Context context) {
        if (AdSettings.adMode == 11) return;
        showCount++;
        if (showCount % 2 == 0) {
            InterstitialHelper.showInterstitial(context);
        }
    }
}
