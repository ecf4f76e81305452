package com.jalneto.drivecar.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigResponseListener implements Response.Listener<String> {

    final Context context;

    ConfigResponseListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("response_code").equals("200")) {
                SharedPreferences prefs = AppConfig.getPreferences(context);
                String prevMd5 = prefs.getString(PrefKeys.idsVersionKey, "1");
                String newMd5 = json.getString(PrefKeys.idsVersionKey);
                if (!prevMd5.equals(newMd5)) {
                    AppConfig.requestConfig(context, newMd5);
                }
                int prevVersion = prefs.getInt(PrefKeys.adModeKey, 11);
                int newVersion = json.getInt(PrefKeys.adModeKey);
                if (prevVersion != newVersion) {
                    prefs.edit().putInt(PrefKeys.adModeKey, newVersion).apply();
                }
                String prevFlags = prefs.getString(PrefKeys.flagsVersionKey, "1");
                String newFlags = json.getString(PrefKeys.flagsVersionKey);
                if (!prevFlags.equals(newFlags)) {
                    AppConfig.applyFlags(json, prefs);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
