/*
 * Drives a cold start under Robolectric. It starts the launcher activity, lets each activity run,
 * and follows every activity it starts until none is started. It then prints the final screen's
 * toolbar title and current card and draws its window into a PNG. installSigned runs first so the
 * app starts with a signing certificate and with its static flags reset.
 */
package com.jalneto.drivecar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android's launcher would, with Robolectric as the host: run it with
 * `mvn test -Dtest=AppStart`. It prints the screen the app reaches and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.installSigned();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // Each pass fully sets up the activity named by the intent, then advances the main looper
        // by five seconds so delayed work, such as a splash delay, can fire and start the next
        // screen. A null next intent ends the chain.
        while (intent != null) {
            System.out.println("Starting " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // The last activity is expected to be the main screen with its ViewPager; pager index 1 is
        // printed as card 2 because the count is shown one-based.
        ViewPager pager = activity.findViewById(R.id.viewPager);
        System.out.println("Screen: " + activity.getClass().getSimpleName()
                + ", toolbar: \"" + ((AppCompatActivity) activity).getSupportActionBar().getTitle() + "\""
                + ", card " + (pager.getCurrentItem() + 1) + ": \"" + MainActivity.pageTitles[pager.getCurrentItem()] + "\"");

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and native graphics mode makes the draw
        // produce real pixels for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
