/*
 * Positive-button handler for the permission dialog: it opens the system app-details settings
 * screen for this package, where the user can grant the missing permissions.
 */
package app.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class OpenSettingListener implements DialogInterface.OnClickListener {

    final PermissionHelper helper;

    OpenSettingListener(PermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // 設定を開く
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + helper.context.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        ((Activity) helper.context).startActivityForResult(intent, helper.requestCode);

    }
}
