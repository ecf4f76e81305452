/*
 * Checks how often AdFrequencyController shows the shared Facebook interstitial. setUp loads the
 * settings and the helper's ad, zeroes the show counter and idles so that the ad finishes loading.
 */
package com.jalneto.drivecar.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalneto.drivecar.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdFrequencyControllerTest {

    private Application app;

    @Before
    public void setUp() {
        TestSupport.installSigned();
        app = RuntimeEnvironment.getApplication();
        AppConfig.initialize(app);
        InterstitialHelper.initialize(app);
        AdFrequencyController.showCount = 0;
        TestSupport.idle();
    }

    @Test
    public void showsTheInterstitialOnEverySecondCall() {
        AdSettings.adMode = 1;
        // The first call leaves the ad loaded and the second shows it. Calls three and four repeat
        // the cycle, and since no ad is ready on call four, it starts a new load that the idle
        // completes.
        AdFrequencyController.maybeShowInterstitial(app);
        assertTrue(InterstitialHelper.interstitialAd.isAdLoaded());
        AdFrequencyController.maybeShowInterstitial(app);
        assertFalse(InterstitialHelper.interstitialAd.isAdLoaded());
        // the next show loads a new one
        AdFrequencyController.maybeShowInterstitial(app);
        AdFrequencyController.maybeShowInterstitial(app);
        TestSupport.idle();
        assertTrue(InterstitialHelper.interstitialAd.isAdLoaded());
    }

    @Test
    public void neverShowsWithAdMode11() {
        // Mode 11 turns showing off, so the ad loaded in setUp is still loaded after two calls.
        AdSettings.adMode = 11;
        AdFrequencyController.maybeShowInterstitial(app);
        AdFrequencyController.maybeShowInterstitial(app);
        assertTrue(InterstitialHelper.interstitialAd.isAdLoaded());
    }
}
