package com.jalneto.drivecar.util;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ConfigErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Error.Response", "" + error.networkResponse);
    }
}
