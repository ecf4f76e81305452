// Stand-in for Google's mobile ads SDK, which is not served: no network and no ad content.
package com.google.android.gms.ads;

/** An ad request, made by its builder f_2.a_2. */
public class f_2 {

    public static class a_2 {
        public f_2 a() {
            return new f_2();
        }
    }
}
