/*
 * Static helpers that turn the options menu's choices into outgoing intents: shared text through a
 * chooser, a store page to rate the app and a feedback mail, plus a connectivity check. Each link
 * is built from the running package name rather than a fixed id.
 */
package com.jalneto.drivecar;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * Actions of the options menu.
 */
public class AppUtils
{
    /**
     * Prefix of the web store page; the package name is appended to it both in the shared text and
     * in the rating fallback.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public static void shareApp(Activity activity)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": " + STORE_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }

    public static void rateApp(Activity activity)
    {
        try
        {
            // The market: scheme needs an app that handles it; when none does, startActivity
            // throws ActivityNotFoundException and the web store page opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        catch (ActivityNotFoundException e)
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + activity.getPackageName())));
        }
    }

    public static void sendFeedback(Activity activity, String appName, String email)
    {
        // ACTION_SENDTO with a mailto: URI limits the choice to mail apps, and appName becomes the
        // subject line.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        activity.startActivity(intent);
    }

    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A device with no active network gives null here, which counts as unavailable rather than
        // failing.
        return info != null && info.isConnected();
    }
}
