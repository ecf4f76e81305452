package com.jalneto.drivecar.util;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button click listener for ExitDialog.
 */
class CancelClickListener implements View.OnClickListener {
    
    final ExitDialog owner;
    final Dialog dialog;
    
    CancelClickListener(ExitDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
