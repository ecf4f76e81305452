// Stand-in for Google's mobile ads SDK, which is not served: no network and no ad content.
package com.google.android.gms.ads;

/** A full-screen ad's callback: d() shown, b() dismissed, a(error) failed to show. */
public abstract class k {
    public void a(a_2 error) {
    }

    public void b() {
    }

    public void d() {
    }
}
