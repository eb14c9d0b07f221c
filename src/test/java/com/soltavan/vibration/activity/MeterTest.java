/*
 * Exercises the measuring screen end to end. Fake accelerometer events are fed until the meter has
 * samples, and the graph and panel views are then drawn to bitmaps to look for red pixels. Other
 * tests cover the play, reset and scale buttons, sensor registration across pause and resume, and
 * saving a screenshot. The screenshot test sends the permission result to the activity by hand and
 * then checks the JPEG written to the output folder, or the settings prompt when permission is
 * refused. Each test begins with startAtMain, so the main screen is laid out before any view is
 * drawn.
 */
package com.soltavan.vibration.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;

import com.soltavan.vibration.AppTestBase;
import com.soltavan.vibration.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeterTest extends AppTestBase {
    /**
     * Used both to check the permission the activity requests and to build the grant or denial
     * sent back to it.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Uses the view's laid-out size. Bitmap.createBitmap rejects a zero width or height, so this
     * only works after layout.
     */
    private Bitmap draw(int id) {
        View view = activity.findViewById(id);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Stands in for "a reading was plotted". It returns true at the first pixel with red above 200
     * and green and blue below 80.
     */
    private static boolean hasRed(Bitmap bitmap) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int c = bitmap.getPixel(x, y);
                if (Color.red(c) > 200 && Color.green(c) < 80 && Color.blue(c) < 80) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Shakes the phone on each timer tick until the meter holds the given number of samples. */
    private void shakeUntil(int samples) throws InterruptedException {
        // At most 60 rounds, so a meter that never collects samples ends the loop and the later
        // assertions fail. The x value alternates +3 and -3 over 9.81 on z, so successive readings
        // differ. Each round waits 100 ms of real time and also advances the looper by 100 ms.
        for (int i = 0; i < 60 && app.meter.getSampleCount() < samples; i++) {
            shake(i % 2 == 0 ? 3f : -3f, 0, 9.81f);
            Thread.sleep(100);
            idle(100);
        }
    }

    @Test
    public void accelerometerReadingsReachTheMeterPanelAndGraph() throws InterruptedException {
        startAtMain();
        // The graph must have no red before any reading, otherwise the later hasRed check would
        // prove nothing.
        assertFalse(hasRed(draw(R.id.widget_graph)));
        shakeUntil(4);

        assertTrue(app.meter.currentValue > 0);
        assertTrue(app.meter.getSampleCount() >= 4);
        // Together these assert min ≤ average ≤ max for the collected samples.
        assertTrue(app.meter.getMax() >= app.meter.getAverage());
        assertTrue(app.meter.getAverage() >= app.meter.getMin());
        assertTrue(hasRed(draw(R.id.widget_graph)));
        assertTrue(hasRed(draw(R.id.widget_panel)));
    }

    @Test
    public void leavingTheAppStopsTheSensorAndComingBackStartsIt() {
        startAtMain();
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        controller.pause();
        // Pausing the activity must unregister every sensor listener.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        controller.resume();
        shake(3f, 0, 9.81f);
        // A single event after resume already changes currentValue, so resuming has registered a
        // listener again.
        assertTrue(app.meter.currentValue > 0);
    }

    @Test
    public void playPausesAndResumesTheMeterAndResetClearsIt() throws InterruptedException {
        startAtMain();
        shakeUntil(2);
        click(R.id.btn_play);
        // The first click pauses the meter: enabled is false and the button is no longer selected.
        assertFalse(app.enabled);
        assertFalse(activity.findViewById(R.id.btn_play).isSelected());
        int samples = app.meter.getSampleCount();
        Thread.sleep(300);
        idle(100);
        // While paused, 300 ms of real time and 100 ms of looper time add no samples.
        assertEquals(samples, app.meter.getSampleCount());

        click(R.id.btn_play);
        assertTrue(app.enabled);
        assertTrue(activity.findViewById(R.id.btn_play).isSelected());

        // Pauses again before reset, to show that reset also switches the meter back on as well as
        // clearing the samples and max.
        click(R.id.btn_play);
        click(R.id.btn_reset);
        assertTrue(app.enabled);
        assertEquals(0, app.meter.getSampleCount());
        assertEquals(0, app.meter.getMax(), 0f);
    }

    @Test
    public void scaleButtonsStepTheGraphScale() {
        startAtMain();
        draw(R.id.widget_graph);
        // The graph is drawn once before the scale is read, and the auto scale is then expected to
        // be 5.
        assertEquals(5f, app.meter.scaleMaxValue, 0f);

        // A manual step switches off autoScale. Steps go from 5 to 10, a further step up stays at
        // 10, and steps down stop at 5.
        click(R.id.btn_up_scale);
        assertFalse(app.meter.autoScale);
        assertEquals(10f, app.meter.scaleMaxValue, 0f);
        click(R.id.btn_up_scale);
        assertEquals(10f, app.meter.scaleMaxValue, 0f);
        click(R.id.btn_down_scale);
        assertEquals(5f, app.meter.scaleMaxValue, 0f);
        click(R.id.btn_down_scale);
        assertEquals(5f, app.meter.scaleMaxValue, 0f);
    }

    @Test
    public void pictureIsSavedAsJpegOnceStoragePermissionIsGranted() throws Exception {
        startAtMain();
        click(R.id.btn_take_picture);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The picture button asks for storage permission with request code 0, and nothing has been
        // written yet.
        assertEquals(0, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        File folder = new File(app.getOutputDirectory());
        assertFalse(folder.exists());

        shadowOf(app).grantPermissions(STORAGE);
        // The grant is recorded in the shadow application and the result is delivered straight to
        // the activity, which then saves the picture.
        activity.onRequestPermissionsResult(0, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED});

        assertTrue(folder.getPath().endsWith("DCIM/VibrationMeter"));
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg"));
        try (InputStream in = new FileInputStream(files[0])) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the single file is really JPEG data
            // and not just named .jpg.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // startsWith is used because the toast may carry more text after the completion message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.save_pic_completed)));
    }

    @Test
    public void refusedPermissionOffersTheAppSettings() {
        startAtMain();
        click(R.id.btn_take_picture);
        activity.onRequestPermissionsResult(0, STORAGE, new int[] {PackageManager.PERMISSION_DENIED});

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permission_is_require), shadowOf(dialog).getMessage().toString());
        // Pressing the dialog's positive button starts the system app-details screen for this
        // package, as a request for a result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.soltavan.vibration", settings.intent.getDataString());
        // listFiles returns null when the folder does not exist, so a denial must not even create
        // the output folder.
        assertNull(new File(app.getOutputDirectory()).listFiles());
    }
}
