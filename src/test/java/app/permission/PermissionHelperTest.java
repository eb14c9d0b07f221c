/*
 * Tests PermissionHelper on the activity that AppTestBase starts. Requests are read back from the
 * shadow's last recorded permission request. Checks are run against permissions granted on the
 * application shadow.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.soltavan.vibration.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class PermissionHelperTest extends AppTestBase {
    private static final String AUDIO = Manifest.permission.RECORD_AUDIO;
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * The request must carry the code the helper was built with. That code selects the permission
     * set and is also the request code sent.
     */
    private String[] requested(int requestCode) {
        new PermissionHelper(activity, requestCode).requestPermissions();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        return request.requestedPermissions;
    }

    @Test
    public void eachRequestCodeAsksForItsPermissionSet() {
        start(true);
        assertArrayEquals(new String[] {STORAGE}, requested(0));
        assertArrayEquals(new String[] {AUDIO}, requested(1));
        // Code 2 asks for audio, then storage, in that order.
        assertArrayEquals(new String[] {AUDIO, STORAGE}, requested(2));
    }

    @Test
    public void grantedOnlyWhenTheWholeSetIsGranted() {
        start(true);
        shadowOf(app).grantPermissions(AUDIO);
        assertTrue(new PermissionHelper(activity, 1).checkPermissions());
        // Code 2 also needs storage, so granting audio alone is not enough.
        assertFalse(new PermissionHelper(activity, 2).checkPermissions());
        shadowOf(app).grantPermissions(STORAGE);
        assertTrue(new PermissionHelper(activity, 2).checkPermissions());
        // An unknown code such as 7 reports not granted, even with both permissions granted.
        assertFalse(new PermissionHelper(activity, 7).checkPermissions());
    }
}
