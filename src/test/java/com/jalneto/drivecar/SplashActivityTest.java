/*
 * Covers the splash screen's two exits. With an interstitial loaded, it shows the ad and starts
 * the main screen after the ad is dismissed. With an empty AdMob interstitial id, no ad loads and
 * the main screen still starts once the delay passes. In both cases the splash finishes.
 */
package com.jalneto.drivecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalneto.drivecar.util.AppConfig;
import com.jalneto.drivecar.util.PrefKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestSupport.installSigned();
    }

    @Test
    public void showsTheInterstitialThenStartsMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs only tasks that are due, not delayed ones, so the ad has loaded but no
        // activity has been started yet.
        TestSupport.idle();
        assertNotNull(splash.interstitialAd);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advancing the main looper five seconds lets the splash's delayed step run and the ad go
        // through its show and dismiss.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // InterstitialCallback clears the ad once it is shown and starts MainActivity once dismissed.
        assertNull(splash.interstitialAd);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startsMainDirectlyWhenNoInterstitialLoaded() {
        // commit writes synchronously, so the empty id is stored before the splash reads its
        // settings.
        AppConfig.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(PrefKeys.admobInterstitialIdKey, "").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idle();
        assertNull(splash.interstitialAd);

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
