package com.jalneto.drivecar.util;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigSaveListener implements Response.Listener<String> {

    final Context context;
    final String value;

    ConfigSaveListener(Context context, String value) {
        this.context = context;
        this.value = value;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("response_code").equals("200")) {
                AppConfig.saveConfig(context, json);
                AppConfig.getPreferences(context).edit()
                        .putString(PrefKeys.idsVersionKey, value).apply();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
