/*
 * Exercises the main screen under Robolectric: the card pager, ad placement by screen height, card
 * clicks where the second click passes through a full-screen ad if one is set up, the menu intents
 * and the exit dialog. setUp resets the static config flags and click counter through
 * installSigned. Each test then opens the screen with startMain, so the ad settings are loaded
 * before the activity reads them.
 */
package com.jalneto.drivecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.jalneto.drivecar.util.AdSettings;
import com.jalneto.drivecar.util.AppConfig;
import com.jalneto.drivecar.util.InterstitialHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.installSigned();
    }

    /**
     * Looks the card up through the adapter at the pager's current index, so it follows any swipe.
     */
    private static CardView currentCard(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        return ((CardPagerAdapter) pager.getAdapter()).getCardView(pager.getCurrentItem());
    }

    private static CardFragment currentFragment(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Reaches the fragment behind the current card through the adapter, so tests can inspect
        // the ads it loaded.
        return (CardFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** Clicks the current card and returns the page it opened, or null. */
    private static Intent clickCard(MainActivity activity) {
        // Idling runs the work the click posted, including ad callbacks, before the started intent
        // is read. getNextStartedActivity also removes the intent it returns, so each call sees
        // only the newest start.
        currentCard(activity).performClick();
        TestSupport.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsSixteenCardsOnTheSecond() {
        MainActivity activity = TestSupport.startMain();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(16, pager.getAdapter().getCount());
        // The pager opens at index 1, the second of the 16 cards, so the title and image checked
        // are the second card's.
        assertEquals(1, pager.getCurrentItem());
        CardView card = currentCard(activity);
        assertEquals("Know the Basics", ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals(R.drawable.img2, shadowOf(card.findViewById(R.id.cardImage).getBackground()).getCreatedFromResId());
        // a short screen gets the banner
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void tallScreensShowNativeAds() {
        // A height of 1100dp gets the native ad, whose title view shows the native id here, and
        // hides the banner. At 900dp the container keeps a single child with no native title view.
        RuntimeEnvironment.setQualifiers("h1100dp");
        MainActivity activity = TestSupport.startMain();
        NativeAdLayout container = activity.findViewById(R.id.native_ad_container);
        assertEquals(AdSettings.fbNativeId, ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());

        RuntimeEnvironment.setQualifiers("h900dp");
        activity = TestSupport.startMain();
        container = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertNull(container.findViewById(R.id.native_ad_title));
    }

    @Test
    public void swipingScalesAndRaisesTheCards() {
        MainActivity activity = TestSupport.startMain();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        CardPagerAdapter adapter = (CardPagerAdapter) pager.getAdapter();
        // The page margin serves as the base elevation. The drag below moves a quarter of the
        // pager's width toward the next card.
        float base = adapter.getPageMargin();
        CardView current = adapter.getCardView(1);
        CardView next = adapter.getCardView(2);

        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() / 4f);
        // Part way through the swipe, the current card stays larger and higher than the next one,
        // while the next one is already scaled above 1 and raised above the base.
        assertTrue(current.getScaleX() > next.getScaleX());
        assertTrue(next.getScaleX() > 1f);
        assertTrue(current.getCardElevation() > next.getCardElevation());
        assertTrue(next.getCardElevation() > base);
    }

    @Test
    public void cardClickOpensItsPage() {
        MainActivity activity = TestSupport.startMain();
        Intent page = clickCard(activity);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page intent carries the card's asset page, image resource and title under the extra
        // names that WebViewActivity reads.
        assertEquals("file:///android_asset/page2.html", page.getStringExtra("urlToOpen"));
        assertEquals(R.drawable.img2, page.getIntExtra("pictoset", 0));
        assertEquals("Know the Basics", page.getStringExtra("title"));
    }

    @Test
    public void secondClickGoesThroughTheFacebookAd() {
        MainActivity activity = TestSupport.startMain();
        // adMode is set after startMain, because startMain loads the stored settings, which give
        // 11 when nothing is stored.
        AdSettings.adMode = 1;
        CardFragment fragment = currentFragment(activity);
        assertTrue(fragment.interstitialAd.isAdLoaded());
        // The first click opens the page directly. The second shows the loaded Facebook ad, which
        // no longer reports loaded afterwards, and still opens the same page with the same extras.
        clickCard(activity);
        Intent page = clickCard(activity);
        assertFalse(fragment.interstitialAd.isAdLoaded());
        assertEquals("file:///android_asset/page2.html", page.getStringExtra("urlToOpen"));
        assertEquals("Know the Basics", page.getStringExtra("title"));
    }

    @Test
    public void secondClickGoesThroughTheGoogleAd() {
        MainActivity activity = TestSupport.startMain();
        AdSettings.adMode = 2;
        CardFragment fragment = currentFragment(activity);
        // With mode 2, the Google ad held in rewardedAd is used on the second click and is null
        // afterwards.
        assertNotNull(fragment.rewardedAd);
        clickCard(activity);
        Intent page = clickCard(activity);
        assertNull(fragment.rewardedAd);
        assertEquals("file:///android_asset/page2.html", page.getStringExtra("urlToOpen"));
        assertEquals("Know the Basics", page.getStringExtra("title"));
    }

    @Test
    public void secondClickOpensDirectlyWithoutAds() {
        MainActivity activity = TestSupport.startMain();
        CardFragment fragment = currentFragment(activity);
        // adMode 11: no full-screen ad
        clickCard(activity);
        assertEquals("Know the Basics", clickCard(activity).getStringExtra("title"));
        // Under mode 11, both ads are still loaded after two clicks, showing that neither was
        // used.
        assertTrue(fragment.interstitialAd.isAdLoaded());
        assertNotNull(fragment.rewardedAd);
        // adMode 2 with no ad loaded
        AdSettings.adMode = 2;
        // With mode 2 but no ad held, the second click still opens the page directly.
        fragment.rewardedAd = null;
        clickCard(activity);
        assertEquals("Know the Basics", clickCard(activity).getStringExtra("title"));
    }

    @Test
    public void menuItemsStartTheirIntents() {
        MainActivity activity = TestSupport.startMain();
        shadowOf(activity).clickMenuItem(R.id.Share);
        // Share goes through a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.jalneto.drivecar"));

        shadowOf(activity).clickMenuItem(R.id.Rate);
        // The market: intent is started without an exception under Robolectric, so the market URI
        // is recorded rather than the web fallback.
        assertEquals("market://details?id=com.jalneto.drivecar",
                shadowOf(activity).getNextStartedActivity().getDataString());

        shadowOf(activity).clickMenuItem(R.id.FeedBack);
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto:" + activity.getString(R.string.feedback_email), feedback.getDataString());
        assertEquals(activity.getString(R.string.app_name), feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        shadowOf(activity).clickMenuItem(R.id.more);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer"));

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the more-apps item starts nothing and shows a toast instead.
        shadowOf(manager).setActiveNetworkInfo(null);
        shadowOf(activity).clickMenuItem(R.id.more);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheExitDialog() {
        MainActivity activity = TestSupport.startMain();
        // Yes is expected to clear the helper's initialized flag, so the helper is initialized
        // first to make that check meaningful.
        InterstitialHelper.initialize(activity);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both No and the close icon dismiss the dialog without finishing the activity.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only Yes finishes the activity, and it also clears both static initialized flags, so a
        // later start loads the settings and the interstitial again.
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(AppConfig.initialized);
        assertFalse(InterstitialHelper.initialized);
        assertTrue(activity.isFinishing());
    }
}
