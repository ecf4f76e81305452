package com.jalneto.drivecar.util;

import android.app.Dialog;
import android.view.View;

/**
 * Close button click listener for ExitDialog.
 */
class CloseClickListener implements View.OnClickListener {
    
    final ExitDialog owner;
    final Dialog dialog;
    
    CloseClickListener(ExitDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
