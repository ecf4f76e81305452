package com.jalneto.drivecar.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigSaveListener implements c.a.a.r.b_2<String> {

    final Context context;
    final String value;

    ConfigSaveListener(Context context, String value) {
        this.context = context;
        this.value = value;
    }

    @Override
    public void a(String response) {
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
