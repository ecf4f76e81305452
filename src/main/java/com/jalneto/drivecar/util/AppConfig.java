package com.jalneto.drivecar.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.jalneto.drivecar.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {

    public static boolean initialized = false;

    public static void initialize(Context context) {
        if (initialized) return;
        initialized = true;
        loadConfig(context);

        String endpoint = CryptoUtil.decrypt(
                "L9LX6qQNpkgct+0Cz8EkCrwPIeFPLRDWeGMKlKBUoGCI76dX+mPMB9mgnKOtdpT6fZ2Zy8/27IO4\nIigcVMETeaURyqB2ao7rzXT44IadjIo=",
                context);
        String signatureHash = "" + CryptoUtil.getSignatureHash(context);

        Volley.newRequestQueue(context).add(new InitialRequest(Request.Method.POST, endpoint,
                new ConfigResponseListener(context),
                new ConfigErrorListener(), context, signatureHash));
    }

    private static void copyString(Context context, SharedPreferences.Editor editor,
                                    JSONObject json, String key) {
        try {
            editor.putString(key, json.getString(key));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void copyInt(SharedPreferences.Editor editor, JSONObject json, String key) {
        try {
            editor.putInt(key, json.getInt(key));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void loadExtras(SharedPreferences prefs, Context context) {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    static void requestConfig(Context context, String md5Hash) {
        String endpoint = CryptoUtil.decrypt(
                "L9LX6qQNpkgct+0Cz8EkCrwPIeFPLRDWeGMKlKBUoGCI76dX+mPMB9mgnKOtdpT6fZ2Zy8/27IO4\nIigcVMETeYhHw/X41S6C4mcTqItHHt4=",
                context);
        String signatureHash = "" + CryptoUtil.getSignatureHash(context);

        Volley.newRequestQueue(context).add(new ValueRequest(Request.Method.POST, endpoint,
                new ConfigSaveListener(context, md5Hash),
                new SaveErrorListener(), context, signatureHash));
    }

    static void saveConfig(Context context, JSONObject json) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        copyString(context, editor, json, PrefKeys.fbBannerIdKey);
        copyString(context, editor, json, PrefKeys.fbInterstitialIdKey);
        copyString(context, editor, json, PrefKeys.fbNativeIdKey);
        copyString(context, editor, json, PrefKeys.fbNativeBannerIdKey);
        copyString(context, editor, json, PrefKeys.admobBannerIdKey);
        copyString(context, editor, json, PrefKeys.admobInterstitialIdKey);
        editor.apply();
        loadConfig(context);
    }

    static void applyFlags(JSONObject json, SharedPreferences prefs) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            if (json.getString(PrefKeys.firstFlagKey).equals("1")) {
                AdSettings.firstFlag = true;
                editor.putBoolean(PrefKeys.firstFlagKey, true);
            } else {
                AdSettings.firstFlag = false;
                editor.putBoolean(PrefKeys.firstFlagKey, false);
            }
            if (json.getString(PrefKeys.secondFlagKey).equals("1")) {
                AdSettings.secondFlag = true;
                editor.putBoolean(PrefKeys.secondFlagKey, true);
            } else {
                AdSettings.secondFlag = false;
                editor.putBoolean(PrefKeys.secondFlagKey, false);
            }
            if (json.getString(PrefKeys.thirdFlagKey).equals("1")) {
                AdSettings.thirdFlag = true;
                editor.putBoolean(PrefKeys.thirdFlagKey, true);
            } else {
                AdSettings.thirdFlag = false;
                editor.putBoolean(PrefKeys.thirdFlagKey, false);
            }
            if (json.getString(PrefKeys.fourthFlagKey).equals("1")) {
                AdSettings.fourthFlag = true;
                editor.putBoolean(PrefKeys.fourthFlagKey, true);
            } else {
                AdSettings.fourthFlag = false;
                editor.putBoolean(PrefKeys.fourthFlagKey, false);
            }
            if (json.getString(PrefKeys.fifthFlagKey).equals("1")) {
                AdSettings.fifthFlag = true;
                editor.putBoolean(PrefKeys.fifthFlagKey, true);
            } else {
                AdSettings.fifthFlag = false;
                editor.putBoolean(PrefKeys.fifthFlagKey, false);
            }
            copyInt(editor, json, PrefKeys.firstValueKey);
            copyInt(editor, json, PrefKeys.secondValueKey);
            copyInt(editor, json, PrefKeys.thirdValueKey);
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void loadConfig(Context context) {
        SharedPreferences prefs = getPreferences(context);
        AdSettings.firstFlag = prefs.getBoolean(PrefKeys.firstFlagKey, true);
        AdSettings.secondFlag = prefs.getBoolean(PrefKeys.secondFlagKey, true);
        AdSettings.thirdFlag = prefs.getBoolean(PrefKeys.thirdFlagKey, true);
        AdSettings.fourthFlag = prefs.getBoolean(PrefKeys.fourthFlagKey, true);
        AdSettings.fifthFlag = prefs.getBoolean(PrefKeys.fifthFlagKey, true);
        AdSettings.admobBannerId = prefs.getString(PrefKeys.admobBannerIdKey, context.getString(R.string.admob_banner_ad_id));
        AdSettings.admobInterstitialId = prefs.getString(PrefKeys.admobInterstitialIdKey, context.getString(R.string.admob_full_ad_id));
        AdSettings.fbBannerId = prefs.getString(PrefKeys.fbBannerIdKey, context.getString(R.string.fb_banner));
        AdSettings.fbInterstitialId = prefs.getString(PrefKeys.fbInterstitialIdKey, context.getString(R.string.fb_full_ad_id));
        AdSettings.fbNativeId = prefs.getString(PrefKeys.fbNativeIdKey, context.getString(R.string.fb_native_ad_id));
        AdSettings.fbNativeBannerId = prefs.getString(PrefKeys.fbNativeBannerIdKey, context.getString(R.string.fb_native_banner_ad_id));
        AdSettings.adMode = prefs.getInt(PrefKeys.adModeKey, 11);
        AdSettings.firstValue = prefs.getInt(PrefKeys.firstValueKey, 1);
        AdSettings.secondValue = prefs.getInt(PrefKeys.secondValueKey, 1);
        AdSettings.thirdValue = prefs.getInt(PrefKeys.thirdValueKey, 1);
        loadExtras(prefs, context);
    }
}
