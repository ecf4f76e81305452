/*
 * Tests what config answers do to the stored preferences and to AdSettings. It covers the defaults
 * after initialize, how ConfigResponseListener stores the ad mode and flags, when it asks for the
 * ids, and how ConfigSaveListener applies a set of ids with its version. It also checks that a
 * response_code other than 200 leaves everything unchanged.
 */
package com.jalneto.drivecar.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.jalneto.drivecar.R;
import com.jalneto.drivecar.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestSupport.installSigned();
        app = RuntimeEnvironment.getApplication();
        prefs = AppConfig.getPreferences(app);
        AppConfig.initialize(app);
    }

    private static JSONObject answer(String ids, int adMode, String flags) throws Exception {
        // Builds a 200 answer with the given ids version, ad mode and flags version. Flags are
        // sent as the strings "0" and "1" and values as ints; only second_flag is on, and
        // first_value is 0.
        return new JSONObject().put("response_code", "200").put(PrefKeys.idsVersionKey, ids)
                .put(PrefKeys.adModeKey, adMode).put(PrefKeys.flagsVersionKey, flags)
                .put(PrefKeys.firstFlagKey, "0").put(PrefKeys.secondFlagKey, "1").put(PrefKeys.thirdFlagKey, "0")
                .put(PrefKeys.fourthFlagKey, "0").put(PrefKeys.fifthFlagKey, "0")
                .put(PrefKeys.firstValueKey, 0).put(PrefKeys.secondValueKey, 2).put(PrefKeys.thirdValueKey, 3);
    }

    /** How many times the ids were asked for: each request fails, as the server can't be had. */
    private static int idsRequests() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Volley")) {
            // Only log lines containing this marker are counted, so other Volley messages do not
            // add to the total.
            if (item.msg.contains("YhHw/X41S6C4mcTqItHHt4=")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void defaultsHoldBeforeAnyAnswer() {
        // Before any answer, every id comes from the app's string resources, adMode is 11 (no
        // full-screen ad) and firstValue is 1 (native ads).
        assertEquals(app.getString(R.string.admob_banner_ad_id), AdSettings.admobBannerId);
        assertEquals(app.getString(R.string.admob_full_ad_id), AdSettings.admobInterstitialId);
        assertEquals(app.getString(R.string.fb_banner), AdSettings.fbBannerId);
        assertEquals(app.getString(R.string.fb_full_ad_id), AdSettings.fbInterstitialId);
        assertEquals(app.getString(R.string.fb_native_ad_id), AdSettings.fbNativeId);
        assertEquals(app.getString(R.string.fb_native_banner_ad_id), AdSettings.fbNativeBannerId);
        assertEquals(11, AdSettings.adMode);
        assertEquals(1, AdSettings.firstValue);
    }

    @Test
    public void answerStoresAdModeAndAppliesChangedFlags() throws Exception {
        // An answer with flags version 1 stores the ad mode but writes no flags, and firstFlag
        // keeps its default of true. The answer with version 2 writes the flags to both the
        // preferences and AdSettings.
        new ConfigResponseListener(app).onResponse(answer("1", 2, "1").toString());
        assertEquals(2, prefs.getInt(PrefKeys.adModeKey, 11));
        assertFalse(prefs.contains(PrefKeys.firstFlagKey));

        assertTrue(AdSettings.firstFlag);
        new ConfigResponseListener(app).onResponse(answer("1", 1, "2").toString());
        assertEquals(1, prefs.getInt(PrefKeys.adModeKey, 11));
        assertFalse(prefs.getBoolean(PrefKeys.firstFlagKey, true));
        assertTrue(prefs.getBoolean(PrefKeys.secondFlagKey, false));
        assertFalse(AdSettings.firstFlag);
        assertTrue(AdSettings.secondFlag);
        // Values are stored as sent: first_value 0 and third_value 3.
        assertEquals(0, prefs.getInt(PrefKeys.firstValueKey, 1));
        assertEquals(3, prefs.getInt(PrefKeys.thirdValueKey, 1));
    }

    @Test
    public void asksForTheIdsOnlyWhenTheirVersionChanged() throws Exception {
        // Ids version 1 makes no request. The half-second sleep gives any background request time
        // to log, so a count of zero means none was made.
        new ConfigResponseListener(app).onResponse(answer("1", 11, "1").toString());
        Thread.sleep(500);
        assertEquals(0, idsRequests());

        // Version 2 leads to one request off the main thread. The loop polls the log for up to
        // five seconds of uptime and then expects exactly one request.
        new ConfigResponseListener(app).onResponse(answer("2", 11, "1").toString());
        long end = SystemClock.uptimeMillis() + 5000;
        while (idsRequests() == 0 && SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, idsRequests());
    }

    @Test
    public void savedIdsReachAdSettings() throws Exception {
        JSONObject ids = new JSONObject().put("response_code", "200")
                .put(PrefKeys.fbBannerIdKey, "fb-banner-2").put(PrefKeys.fbInterstitialIdKey, "fb-full-2")
                .put(PrefKeys.fbNativeIdKey, "fb-native-2").put(PrefKeys.fbNativeBannerIdKey, "fb-native-banner-2")
                .put(PrefKeys.admobBannerIdKey, "admob-banner-2").put(PrefKeys.admobInterstitialIdKey, "admob-full-2");
        // ConfigSaveListener takes the version as an argument and stores it, and each of the six
        // ids reaches AdSettings.
        new ConfigSaveListener(app, "5").onResponse(ids.toString());
        assertEquals("5", prefs.getString(PrefKeys.idsVersionKey, "1"));
        assertEquals("fb-banner-2", AdSettings.fbBannerId);
        assertEquals("fb-full-2", AdSettings.fbInterstitialId);
        assertEquals("fb-native-2", AdSettings.fbNativeId);
        assertEquals("fb-native-banner-2", AdSettings.fbNativeBannerId);
        assertEquals("admob-banner-2", AdSettings.admobBannerId);
        assertEquals("admob-full-2", AdSettings.admobInterstitialId);
    }

    @Test
    public void answersOtherThan200ChangeNothing() throws Exception {
        // Given code 500, neither listener writes anything: the preferences stay empty and the
        // banner id keeps its resource default.
        new ConfigResponseListener(app).onResponse(answer("2", 2, "2").put("response_code", "500").toString());
        new ConfigSaveListener(app, "5").onResponse(answer("2", 2, "2").put("response_code", "500")
                .put(PrefKeys.fbBannerIdKey, "fb-banner-2").toString());
        assertTrue(prefs.getAll().isEmpty());
        assertEquals(app.getString(R.string.fb_banner), AdSettings.fbBannerId);
    }
}
