package com.jalneto.drivecar.util;

import android.util.Log;

import c.a.a.w;

final class SaveErrorListener implements c.a.a.r.a_2 {
    @Override
    public void a(w error) {
        Log.d("Error.Response", "" + error.a);
    }
}
