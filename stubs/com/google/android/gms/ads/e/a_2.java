// Stand-in for Google's mobile ads SDK, which is not served: no network and no ad content.
package com.google.android.gms.ads.e;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.l;

/**
 * An interstitial. a(context, unitId, request, callback) loads one later on the main thread: with
 * an ad unit id it succeeds, without one it fails. a(activity) shows it once.
 */
public class a_2 {
    private k callback;
    private boolean loaded = true;

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(new l("No ad unit id"));
            } else {
                loadCallback.a(new a_2());
            }
        });
    }

    public void a(k callback) {
        this.callback = callback;
    }

    public void a(Activity activity) {
        boolean wasLoaded = loaded;
        loaded = false;
        if (callback == null) {
            return;
        }
        if (wasLoaded) {
            callback.d();
            callback.b();
        } else {
            callback.a(new com.google.android.gms.ads.a_2("The ad was shown already"));
        }
    }
}
