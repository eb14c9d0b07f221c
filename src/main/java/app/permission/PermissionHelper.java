/*
 * Maps a request code to a set of runtime permissions, checks whether all of them are granted,
 * requests them, and shows a dialog that sends the user to app settings. Code 0 selects storage
 * write, 1 selects audio recording and 2 selects both. checkPermissions and requestPermissions
 * both work on that chosen set. The dialog's listeners read the shared context and requestCode
 * back from this helper.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.ids.ResourceIds;
import app.util.AppUtils;

public class PermissionHelper {

    String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] audioPermissions = {Manifest.permission.RECORD_AUDIO};
    String[] audioStoragePermissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    Context context;
    String[] permissions;
    int requestCode;

    public PermissionHelper(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;

        // Any other code leaves permissions null; on API 23 and later, checkPermissions then ends
        // in its catch block and returns false.
        if (requestCode == 0) {
            permissions = storagePermissions;
        } else if (requestCode == 1) {
            permissions = audioPermissions;
        } else if (requestCode == 2) {
            permissions = audioStoragePermissions;
        }
    }

    public boolean checkPermissions() {
        try {
            // Before API 23 permissions are granted at install time, so the check passes without
            // querying.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int granted = 0;
                for (int i = 0; i < permissions.length; i++) {
                    if (context.checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                        granted++;
                    }
                }
                // True only when every permission in the set is granted; e.g. code 2 with only
                // RECORD_AUDIO granted counts 1 of 2 and falls through to false.
                if (granted == permissions.length) {
                    return true;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
            return false;
        }
        return false;
    }

    public void requestPermissions() {
        // The context must be an Activity, whose onRequestPermissionsResult receives requestCode.
        // Below API 23 nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((Activity) context).requestPermissions(permissions, requestCode);
        }
    }

    public void showPermissionDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(ResourceIds.permission_is_require);
        alertDialogBuilder.setPositiveButton(ResourceIds.open_app_setting, new OpenSettingListener(this));
        alertDialogBuilder.setNegativeButton(ResourceIds.close, new CancelClickListener(this));
        // Back presses and outside taps cannot dismiss the dialog, so the user must pick one of
        // the two buttons.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }
}
