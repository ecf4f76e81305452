package com.jalneto.drivecar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;

import com.jalneto.drivecar.util.AppConfig;
import com.jalneto.drivecar.util.InterstitialHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host's part for the tests: installs the app with a signing certificate, in a fresh
 * process's state.
 */
public class TestSupport {

    public static final Signature SIGNATURE = new Signature("30820122300d06092a864886f70d01");

    public static void installSigned() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {SIGNATURE};
        AppConfig.initialized = false;
        InterstitialHelper.initialized = false;
        MainActivity.clickCount = 0;
    }

    /** Loads the ad settings as the splash does, then opens the main screen with its ads loaded. */
    public static MainActivity startMain() {
        AppConfig.initialize(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
