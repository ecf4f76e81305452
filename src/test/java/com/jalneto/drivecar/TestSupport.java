package com.jalneto.drivecar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host's part for the tests: installs the app with a signing certificate.
 */
public class TestSupport {

    public static final Signature SIGNATURE = new Signature("30820122300d06092a864886f70d01");

    public static void installSigned() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {SIGNATURE};
    }
}
