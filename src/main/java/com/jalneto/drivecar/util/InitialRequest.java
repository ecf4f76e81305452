package com.jalneto.drivecar.util;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class InitialRequest extends StringRequest {

    final Context context;
    final String signatureHash;

    InitialRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                       Context ctx, String sigHash) {
        super(method, url, listener, errorListener);
        this.context = ctx;
        this.signatureHash = sigHash;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String headerKey = CryptoUtil.decrypt("kCXMwlW7d1/JXwrEGrz3gQ==\n", context);
        params.put(headerKey, signatureHash);
        params.put("oG4P6CDwkkXWEJmq/wFw2YsJn4f5QhYSP6D4BfRud79/UZbD90AzQO0FbKVI6QQ2tzqyXj4i3l7t\nZVeegEHvQwFmg0e4sLdlYPJ33coGOVMhE8QEr1p7uimgzmmcqr/5",
                "GKOJ3t8HNikojTlt9jbHeEpdi");
        params.put("a45Zxy12b", "mix");
        return params;
    }
}
