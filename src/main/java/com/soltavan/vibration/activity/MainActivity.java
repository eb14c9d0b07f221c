/*
 * onCreate builds a RelativeLayout root, shows the main view, turns on the inherited timer,
 * speech, helper and splash flags, resets the meter and then runs setupActivity. The accelerometer
 * check comes last. resetMeter loads meter settings from the App. On each timer tick, onTick adds
 * the meter's current value as a sample and redraws the panel and graph. The title bar's back
 * button is converted to a menu button, which onButtonClick then routes to the settings menu.
 */
package com.soltavan.vibration.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.util.AppUtils;
import app.view.main.MainView;
import com.soltavan.core.widget.TitleBar;
import com.soltavan.vibration.R;

/**
 * Main screen: it sets up the meter, checks the accelerometer, and feeds a sample into the meter on
 * each tick.
 */
public class MainActivity extends BaseActivity {
    public MainView mainView;

    public void resetMeter() {
        app.enabled = true;
        // The speech setting is read again from the App on every reset.
        app.ttsOn = app.isTtsOn();

        app.meter.reset();

        // These are assigned after reset() so that they are the values the meter keeps.
        app.meter.tickCount = -10;
        app.meter.calibrationOffset = app.getCalibrationOrigin();
        app.meter.duration = app.getChartDuration();
    }

    public boolean checkAccelerometer() {
        // When the accelerometer is missing, a non-cancelable dialog whose only button finishes the
        // activity is shown and false is returned.
        if (!(getPackageManager().hasSystemFeature("android.hardware.sensor.accelerometer"))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.error_no_accel)).setCancelable(false).setPositiveButton(getResources().getString(R.string.exit), new ExitDialogListener(this));
            builder.create().show();
            // onCreate ignores this result; the activity keeps running until the dialog's button
            // finishes it.
            return false;
        }

        return true;
    }

    @Override
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            // This id exists only because setupActivity calls TitleBar.switchToMenuButton, which
            // gives the back button this id.
            case R.id.btn_menu:
                showViewById(R.id.menu);
                break;

            default:
                super.onButtonClick(v);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootLayout = new RelativeLayout(this);

        // The cast relies on createView returning a MainView for view_main.
        mainView = (MainView) showViewById(R.id.view_main);

        setContentView(rootLayout);

        timerEnabled = true;
        ttsEnabled = true;
        primaryHelperEnabled = true;
        splashEnabled = true;

        resetMeter();

        // This runs after setContentView, because it looks up widget_title in the content.
        setupActivity();
        checkAccelerometer();

        AppUtils.logError("Activity Created:" + System.currentTimeMillis());
    }

    @Override
    public void setupActivity() {
        super.setupActivity();

        TitleBar titleBar = (TitleBar) findViewById(R.id.widget_title);
        titleBar.switchToMenuButton();
    }

    @Override
    public void onPermissionGranted() {
        // The picture is saved only once this callback reports that the permission was granted.
        mainView.savePicture();
    }

    @Override
    public void onTick() {
        if (app.enabled) {
            try {
                // tickCount here is the activity's inherited counter, not the app.meter.tickCount
                // set in resetMeter.
                app.meter.addSample(app.meter.currentValue, tickCount);
                invalidateViewById(R.id.widget_panel);
                invalidateViewById(R.id.widget_graph);
            }catch (Exception e){
                // The error is logged and swallowed, so later ticks keep running; for this tick
                // both redraws are skipped.
                AppUtils.logError(e.getMessage());
            }
        }
    }
}
