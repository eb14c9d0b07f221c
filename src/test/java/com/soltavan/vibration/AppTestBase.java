/*
 * Shared launcher for the Robolectric tests. start stubs the accelerometer feature and sensor,
 * builds MainActivity from the package's launch intent and runs its lifecycle to the resumed
 * state. The other helpers advance the main looper, click views and feed accelerometer events, and
 * they read the fields that start fills in. So start or startAtMain must run before any helper is
 * used.
 */
package com.soltavan.vibration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import com.soltavan.vibration.activity.MainActivity;
import com.soltavan.vibration.app.App;

import java.time.Duration;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Starts the app as the launcher does: a phone with an accelerometer, MainActivity from the manifest. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected SensorManager sensors;
    /**
     * Created once per test instance and registered with the sensor manager in start, so shake and
     * the app's listeners use the same sensor.
     */
    protected Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    protected App app;

    protected MainActivity start(boolean hasAccelerometer) {
        app = App.getInstance();
        // Set before the activity is built, so the feature check the activity makes during setup
        // sees this value.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, hasAccelerometer);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Guards that the manifest's launcher entry really is MainActivity before the test relies
        // on it.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, launch);
        activity = controller.get();
        sensors = activity.getSystemService(SensorManager.class);
        // The sensor is added after the activity exists, because the sensor manager comes from it,
        // but before setup, so listeners registered while the activity is created and resumed can
        // find it.
        shadowOf(sensors).addSensor(accelerometer);
        // Drives the activity through create, start and resume.
        controller.setup();
        return activity;
    }

    /** Starts the app and waits out the 5 s splash, so the main screen is on top. */
    protected MainActivity startAtMain() {
        start(true);
        idle(5000);
        return activity;
    }

    /**
     * Runs after each test and stops the activity's timer, so scheduled work does not outlive the
     * test. A test that never called start has a null activity and is skipped.
     */
    @After
    public void stopTimer() {
        if (activity != null) {
            activity.stopTimer();
        }
    }

    protected void idle(long millis) {
        // Moves the main looper's clock forward and runs every task that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void click(int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Idles 200 ms after the click so work posted by the click handler has run before the test
        // checks anything.
        idle(200);
    }

    /**
     * Values are x, y, z in order, delivered to every listener currently registered for the
     * accelerometer.
     */
    protected void shake(float... xyz) {
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(xyz).build());
    }
}
