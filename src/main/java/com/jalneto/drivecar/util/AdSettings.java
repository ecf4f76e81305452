package com.jalneto.drivecar.util;

/**
 * Ad settings: AppConfig loads them from the preferences, which the config server's answers fill.
 */
public class AdSettings {

    public static boolean firstFlag;
    public static boolean secondFlag;
    public static boolean thirdFlag;
    public static boolean fourthFlag;
    public static boolean fifthFlag;

    public static String admobBannerId;
    public static String admobInterstitialId;
    public static String fbBannerId;
    public static String fbInterstitialId;
    public static String fbNativeId;
    public static String fbNativeBannerId;

    /**
     * The full-screen ad type: 1 Facebook, 2 AdMob, 11 none.
     */
    public static int adMode;
    /**
     * 1 shows native ads, anything else banners.
     */
    public static int firstValue;
    public static int secondValue;
    public static int thirdValue;
}
