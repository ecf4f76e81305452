/*
 * Main screen. It builds a PageItem for each entry of the parallel static arrays, sets up a card
 * ViewPager with CardPagerAdapter and CardPagerListener, and chooses an ad format by screen height
 * and AdSettings.firstValue. The static pageImages, pageTitles and pageUrls arrays are all indexed
 * by the same page position from card clicks and ad callbacks, so they must keep the same length
 * and order. clickCount is static and counts card taps across all fragments. Back shows an exit
 * dialog, and the options menu shares the app, rates it, sends feedback or opens a store page.
 */
package com.jalneto.drivecar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.jalneto.drivecar.util.AdSettings;
import com.jalneto.drivecar.util.ExitDialog;
import com.jalneto.drivecar.util.NativeAdRenderer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * Main activity of the application
 */
public class MainActivity extends AppCompatActivity
{

    /**
     * Filled once in onCreate by populateItems and passed to the adapter, which makes one page per
     * entry.
     */
    private ArrayList<PageItem> items = new ArrayList<PageItem>();
    /**
     * Drawable ids for each card image and each web page header. Index i pairs with pageTitles[i]
     * and pageUrls[i], and populateItems loops over this array's length, so this array sets the
     * page count.
     */
    public static int[] pageImages = {

            R.drawable.img1,
            R.drawable.img2,
            R.drawable.img3,
            R.drawable.img4,
            R.drawable.img5,

            R.drawable.img6,
            R.drawable.img7,
            R.drawable.img8,
            R.drawable.img9,
            R.drawable.img10,

            R.drawable.img11,
            R.drawable.img12,
            R.drawable.img13,
            R.drawable.img14,
            R.drawable.img15,

            R.drawable.img16
    };

    // title of pages
    public static String[] pageTitles =
    {
            "Know About Clutch, Gear And Brake",
            "Know the Basics",
            "Clutch and Stick",
            "How Clutch Works",
            "Know About Practice Shifting",

            "Location of the Gears",
            "Real Driving Scenario",
            "Drive Manual Car",
            "Driving a Stick Shift",
            "Drive Car in Easy Way",

            "Guide For Drive Manual Car",
            "Drive A Stick Shift In Easy Steps",
            "Drive Car for Beginners",
            "Easiest Ways To Drive Car",
            "How To Drive A Car",

            "Teach Me How to Drive Car"
    };


    // url of pages
    public static String[] pageUrls =
    {
            "file:///android_asset/page1.html",
            "file:///android_asset/page2.html",
            "file:///android_asset/page3.html",
            "file:///android_asset/page4.html",
            "file:///android_asset/page5.html",

            "file:///android_asset/page6.html",
            "file:///android_asset/page7.html",
            "file:///android_asset/page8.html",
            "file:///android_asset/page9.html",
            "file:///android_asset/page10.html",

            "file:///android_asset/page11.html",
            "file:///android_asset/page12.html",
            "file:///android_asset/page13.html",
            "file:///android_asset/page14.html",
            "file:///android_asset/page15.html",

            "file:///android_asset/page16.html"

    };

    private NativeBannerAd nativeBannerAd;
    private NativeAd nativeAd;
    AdView adView;
    /**
     * Shared by all CardClickListeners and reset to 0 on every second tap, so between taps it
     * holds only 0 or 1.
     */
    public static int clickCount;

    // converts an int of dp to pixels
    public static float dpToPx(final int dp, final Context context)
    {
        // The result is dp multiplied by the display density. For example, 2dp at density 3.0 is
        // 6.0 pixels.
        return dp * context.getResources().getDisplayMetrics().density;
    }


    // method called BACK button is pressed
    @Override
    public void onBackPressed()
    {

        // super is not called, so back doesn't finish the activity here; it only shows the exit
        // dialog.
        new ExitDialog().showExitDialog(MainActivity.this );
    }




    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        // Set toolbar for this screen
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // This must run before the ad choice below, which reads screenHeight.
        readScreenMetrics();

        final ViewPager pager = (ViewPager) findViewById(R.id.viewPager);
        // Items must be filled before the adapter is built, because the adapter sizes its page
        // list from them.
        populateItems();

        // native ads only on tall enough screens, banner otherwise
        if(AdSettings.firstValue==1)
        {
            // Example with firstValue 1: a height of 1200 loads a full native ad, 900 a native
            // banner ad (loadNativeAd splits at 1000), and 700 the standard banner.
            if(screenHeight>=800) {
                loadNativeAd();
            }
            else loadBannerAd();
        }
        else {
            loadBannerAd();
        }

        // Set necessary margins for ViewPager
        final float density = dpToPx(2,this);
        // The 2dp value, converted to pixels, becomes the page margin that
        // CardSource.getPageMargin returns.
        final CardPagerAdapter adapter = new CardPagerAdapter(getSupportFragmentManager(), density, items,this);
        final CardPagerListener cardPagerListener=new CardPagerListener(pager, adapter);
        cardPagerListener.setEnlarged(true);
        pager.setAdapter(adapter);
        pager.setPageTransformer(false, cardPagerListener);
        // Index 1 selects the second card. ViewPager clamps the index if there are fewer items.
        pager.setCurrentItem(1); // sets second item selected in the page


    }

   // create the options menu
   @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.option_menu, menu);
        return true;
    }

    // handles the options menu items
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        // Handle item selection
        switch (item.getItemId())
        {

            case R.id.Share:
                AppUtils.shareApp(this);
                return true;

            case R.id.Rate:
                AppUtils.rateApp(this);
                return true;

            case R.id.FeedBack:
                AppUtils.sendFeedback(this, getString(R.string.app_name), getResources().getString(R.string.feedback_email));
                return true;

            case R.id.more:
                if(AppUtils.isNetworkAvailable(getApplicationContext()))
                {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // ACTION_VIEW on a web link lets the system choose an app to open it. This is
                    // tried only when AppUtils reports a network.
                    i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                    startActivity(i);
                }else
                    Toast.makeText(getApplicationContext(), "check your internet connection", Toast.LENGTH_SHORT).show();
                return true;

            default:
                // Unhandled ids are passed to super, but its result is ignored and true is
                // returned below.
                super.onOptionsItemSelected(item);

        }//end of switch
        return true;
     } // end of onOptionsItemSelected


    private void loadNativeAd()
    {
        NativeAdListener listener = new NativeAdCallback();
        // Uses the same 1000-pixel split as NativeAdCallback.onAdLoaded. Taller screens get a full
        // NativeAd, others a NativeBannerAd, and only the matching field is assigned.
        if(screenHeight>1000) {
            nativeAd = new NativeAd(this, AdSettings.fbNativeId);
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build());
        }
        else {
            nativeBannerAd = new NativeBannerAd(this, AdSettings.fbNativeBannerId);
            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build());
        }

    }

    /**
     * populate items in the screen with image and title.
     */


    private void populateItems()
    {
        // Loops over pageImages' length and reads pageTitles at the same index, so pageTitles must
        // be at least as long.
        for (int i = 0; i < pageImages.length; i++)
        {
            final PageItem item = new PageItem();
            item.imageId = pageImages[i];
            item.title = pageTitles[i];
            items.add(item);
        }
    }


    // load banner ad
    public void loadBannerAd()
    {
        // Kept in a field so that BannerListener can make it visible once an ad loads.
        adView = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerListener(this));

    }

    /// get height and width of the screen
    public int screenHeight;
    public int screenWidth;

    public void readScreenMetrics()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        final Display defaultDisplay = getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(displayMetrics);
        // Values are raw pixels, not dp, and the 800 and 1000 thresholds compare against them
        // directly.
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
    }

    /**
     * One listener serves both native formats. It re-checks the 1000-pixel height to know which
     * field loadNativeAd assigned.
     */
    private class NativeAdCallback implements NativeAdListener
    {

        @Override
        public void onMediaDownloaded(final Ad ad)
        {
        }

        @Override
        public void onError(final Ad ad, final AdError adError)
        {

        }

        @Override
        public void onAdLoaded(final Ad ad)
        {

            if(screenHeight>1000) {
                if (nativeAd == null) {
                    return;
                }


                final NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
                // The container is cleared before the ad is added, so a repeated callback does not
                // stack ad views.
                nativeAdLayout.removeAllViews();
                NativeAdRenderer.populate(nativeAd, getApplicationContext(), nativeAdLayout);
            }
            else
            {
                if (nativeBannerAd == null) {
                    return;
                }

                // Renders the native banner ad as a template view of the HEIGHT_120 type.
                final View adViewFb = NativeBannerAdView.render(MainActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                final NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(adViewFb);
            }
        }

        @Override
        public void onAdClicked(final Ad ad)
        {
        }

        @Override
        public void onLoggingImpression(final Ad ad)
        {
        }
    }




}
