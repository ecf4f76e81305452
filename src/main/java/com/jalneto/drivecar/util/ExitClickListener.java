package com.jalneto.drivecar.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Yes/Exit button click listener for ExitDialog.
 */
class ExitClickListener implements View.OnClickListener {
    
    final ExitDialog owner;
    final Dialog dialog;
    final Activity activity;
    
    ExitClickListener(ExitDialog owner, Dialog dialog, Activity activity) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppConfig.initialized = false;
        InterstitialHelper.initialized = false;
        activity.finishAffinity();
    }
}
