/*
 * String constants naming the fields read from config answers and the matching preference entries.
 * They fall into ad unit ids, on/off flags, integer values and two version markers.
 */
package com.jalneto.drivecar.util;

/**
 * Keys of the config server's JSON answers, also used as preference keys.
 */
public class PrefKeys {

    public static final String fbBannerIdKey = "fb_banner_id";
    public static final String fbInterstitialIdKey = "fb_interstitial_id";
    public static final String fbNativeIdKey = "fb_native_id";
    public static final String fbNativeBannerIdKey = "fb_native_banner_id";
    public static final String admobBannerIdKey = "admob_banner_id";
    public static final String admobInterstitialIdKey = "admob_interstitial_id";

    public static final String firstFlagKey = "first_flag";
    public static final String secondFlagKey = "second_flag";
    public static final String thirdFlagKey = "third_flag";
    public static final String fourthFlagKey = "fourth_flag";
    public static final String fifthFlagKey = "fifth_flag";

    public static final String firstValueKey = "first_value";
    public static final String secondValueKey = "second_value";
    public static final String thirdValueKey = "third_value";
    public static final String adModeKey = "ad_mode";

    /**
     * Stored versions of the id set and the flag set. ConfigTest shows that a changed ids version
     * in an answer leads to one request for the ids, and that ConfigSaveListener stores the
     * version it was given.
     */
    public static final String idsVersionKey = "ids_version";
    public static final String flagsVersionKey = "flags_version";
}
