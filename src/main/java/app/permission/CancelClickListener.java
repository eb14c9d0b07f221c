/*
 * Negative-button handler for the permission dialog; its click runs no code, so the dialog just
 * closes.
 */
package app.permission;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final PermissionHelper helper;

    CancelClickListener(PermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
