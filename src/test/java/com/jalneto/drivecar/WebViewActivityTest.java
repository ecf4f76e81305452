/*
 * Tests the page screen reached from the main screen's second card: its title, loaded asset page
 * and header image, how its WebViewClient handles links, the back path and which ad fills the
 * container. Each page is built from the very intent the card click started, so its extras are
 * exactly what the main screen sends.
 */
package com.jalneto.drivecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.jalneto.drivecar.util.AdSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() {
        TestSupport.installSigned();
    }

    /** Opens the second card's page from the main screen. */
    private static WebViewActivity openPage() {
        MainActivity main = TestSupport.startMain();
        ViewPager pager = main.findViewById(R.id.viewPager);
        ((CardPagerAdapter) pager.getAdapter()).getCardView(1).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        // Building the activity from the captured intent replays the start that the card click
        // asked for.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        TestSupport.idle();
        return activity;
    }

    @Test
    public void showsTheClickedPage() {
        WebViewActivity activity = openPage();
        assertEquals("Know the Basics", activity.getSupportActionBar().getTitle().toString());
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/page2.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(R.drawable.img2, shadowOf(activity.findViewById(R.id.image).getBackground()).getCreatedFromResId());
    }

    @Test
    public void linksOpenInPlaceOrInAnotherApp() {
        WebViewActivity activity = openPage();
        WebView webView = activity.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A web URL returns false, so the WebView loads it in place and the activity stays open.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/"));
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        // A mailto: link returns true: the activity hands it to another app with ACTION_VIEW and
        // finishes itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:someone@example.com"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:someone@example.com", mail.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReturnsToMain() {
        WebViewActivity activity = openPage();
        // Back explicitly starts MainActivity instead of only finishing this page.
        activity.onBackPressed();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen below comes back to the top instead of a new one on top of this page.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void showsTheNativeBannerOrAGoogleBanner() {
        WebViewActivity activity = openPage();
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        // By default the container holds one view that is not a Google AdView. An empty native
        // banner id switches it to an AdView, and a firstValue of 0 shows the banner view instead.
        assertEquals(1, container.getChildCount());
        assertFalse(container.getChildAt(0) instanceof AdView);

        // The static setting is changed between openPage calls and is read by the page that is
        // built next.
        AdSettings.fbNativeBannerId = "";
        activity = openPage();
        container = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);

        AdSettings.firstValue = 0;
        activity = openPage();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }
}
