/*
 * Shows one page chosen on the main screen. It reads the page url, header image and title from the
 * launching intent's extras, loads the url into a WebView with JavaScript on, and adds either a
 * native banner or a standard banner ad according to AdSettings.firstValue. UrlClient shows a
 * loading dialog while a page loads, but only while the activity is resumed. It hands non-http
 * links to other apps and then closes this screen. Back returns to the existing MainActivity.
 */
package com.jalneto.drivecar;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalneto.drivecar.util.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class WebViewActivity extends AppCompatActivity
{
    public ProgressDialog progressDialog = null;
    /**
     * Set true in onResume and false in onPause. The loading dialog is created or dismissed only
     * while this is true.
     */
    boolean resumed = false;

   private WebView webView;
   private InterstitialAd interstitialAd;

    AdView adView;
    String caller="";
    NativeBannerAd nativeBannerAd;

    private void loadNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, AdSettings.fbNativeBannerId );
        NativeAdLoadListener listener = new NativeAdLoadListener(this);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }

   @Override
   public void onBackPressed()
   {
       // CLEAR_TOP with SINGLE_TOP brings back the MainActivity already in the task and removes
       // the activities above it, so back doesn't stack a new main screen.
       startActivity(new Intent(this, MainActivity.class)
               .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      // Clears all cookies before loading. Any exception is swallowed here, so the page still
      // opens.
      try
      {
         CookieSyncManager.createInstance(this);
         CookieManager.getInstance().removeAllCookie();

      }
      catch (Exception ex)
      {

      }
      // requestWindowFeature must be called before setContentView.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.webview);
      if(AdSettings.firstValue==1) {
          loadNativeBannerAd();
      }
      else {
          loadBannerAd();
      }

      Intent intent = getIntent();
      // The card and ad launchers shown all add urlToOpen. A missing pictoset reads as 0.
      String urlToOpen= intent.getExtras().getString("urlToOpen");
      int pictoset= intent.getExtras().getInt("pictoset");
      String title= intent.getExtras().getString("title");
      caller=intent.getExtras().getString("caller");

      Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
      toolbar.setTitle(title);
      setSupportActionBar(toolbar);

      // getString returns null when the extra is absent, hence the fallback to an empty string.
      if (caller==null)
          caller="";

      webView = (WebView)findViewById(R.id.webView);

      ImageView imageView = (ImageView) findViewById(R.id.image);
      imageView.setBackgroundResource(pictoset);
      webView.loadUrl(urlToOpen);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setWebViewClient(new UrlClient());





   }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

    }

    @Override
   protected void onPause()
   {
      resumed = false;
      super.onPause();
   }
  
   @Override
   protected void onResume()
   {
      resumed = true;
      super.onResume();
   }

   private class UrlClient extends WebViewClient
   {
        /**
         * on Page loading finished
         */
         @Override
         public void onPageFinished(WebView view, String url)
         {
            // The dialog is dismissed only while the activity is resumed. If a load finishes while
            // paused, the dialog stays open.
            if(progressDialog != null && progressDialog.isShowing() && (resumed == true))
            {
               progressDialog.dismiss();
               progressDialog=null;
            }
            super.onPageFinished(view, url);
        }

      /**
       * on Page loading started
       */
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon)
      {
          // Example: a load that starts while paused shows no dialog. A load that starts while
          // resumed with no dialog open shows one, and later starts reuse the open dialog.
          if((progressDialog == null)&&(resumed == true))
          {
              progressDialog = ProgressDialog.show(WebViewActivity.this, "", "Loading...", true);
          }
          super.onPageStarted(view, url, favicon);
      }

      /**
       * Opens non-http links in another app, loads http(s) links in the webview
       */
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url)
      {


         Log.d("OverrideUrlLoading", url);
         boolean override=false;
         try
         {
            // Example: a tel: or mailto: link goes to ACTION_VIEW, the dialog is closed and the
            // activity finishes. An https link is loaded here instead.
            if (!url.startsWith("http://") && !url.startsWith("https://"))
            {
               Log.d("OverrideUrlLoading "+"", url);
               Intent callIntent = new Intent(Intent.ACTION_VIEW);
               callIntent.setData(Uri.parse(url));
               startActivity(callIntent);

                   // Returning true tells the WebView not to load this url itself.
                   override= true;
               if (progressDialog != null && progressDialog.isShowing())
               {
                   progressDialog.dismiss();
                   progressDialog=null;
               }


               finish();
            }
            else
            {
               Log.d("OverrideUrlLoading "+"", url);
               // Loads the http(s) link in this same WebView.
               view.loadUrl(url);
               override= false;

            }
         }
         catch (Exception e)
         {
            // If no app handles the link, startActivity throws before override is set, so the
            // method returns false and this activity stays open.
            e.printStackTrace();
         }

         return override;

      }
   }

    public void loadBannerAd()
    {
        adView = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new WebAdListener(this));

    }

}
