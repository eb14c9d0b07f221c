package com.soltavan.vibration.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import app.App2;
import app.model.ChartData;
import app.settings.AppConstants;
import config.PrefKeys;

import com.soltavan.vibration.R;

public class App extends App2 {


    public boolean ttsOn = PrefKeys.ttsOnDefault;

    public boolean enabled = true;

    /**
     * Measurement data shown by the widgets
     */
    public ChartData meter = new ChartData();

    public static App getInstance() {
        return (App) instance;
    }

    @Override
    public String getInterstitialUnitId() {
        return getString(R.string.ad_unit_id_full);
    }

    @Override
    public String getAppId() {
        return getString(R.string.app_id);
    }

    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }

    @Override
    public Bitmap getLogoBitmap() {
        Drawable drawable = getDrawable(R.drawable.ic_launcher);
        // The bitmap takes the drawable's intrinsic size; a drawable with no intrinsic size
        // reports -1 there.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Get the chart duration stored in the preferences
     *
     * @return chart duration in seconds
     */
    public int getChartDuration() {
        return prefs.getInt(AppConstants.PREF_CHART_DURATION, AppConstants.defaultDuration);
    }

    /**
     * Returns the path only; the directory is not created here.
     */
    public String getOutputDirectory() {
        return Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).getAbsolutePath()
                + "/" + "VibrationMeter";
    }

    /**
     * Stores the value under the MMI or PGA key depending on the current unit, so each unit keeps
     * its own origin; getCalibrationOrigin reads the same key.
     */
    public void setCalibrationOrigin(float value) {
        if (meter.isMmi()) {
            prefsEditor.putFloat(AppConstants.PREF_CALIB_ORIGIN_MMI, value);
        } else {
            prefsEditor.putFloat(AppConstants.PREF_CALIB_ORIGIN_PGA, value);
        }
        // commit() writes synchronously, so the stored offset is on disk before the in-memory
        // meter copy is updated.
        prefsEditor.commit();
        meter.calibrationOffset = value;
    }

    public void setChartDuration(int duration) {
        prefsEditor.putInt(AppConstants.PREF_CHART_DURATION, duration);
        prefsEditor.commit();
        meter.duration = duration;
    }

    /**
     * Only persists the unit; meter is not updated here, unlike setCalibrationOrigin and
     * setChartDuration.
     */
    public void setUnit(int unit) {
        prefsEditor.putInt(AppConstants.PREF_UNIT, unit);
        prefsEditor.commit();
    }

    public float getCalibrationOrigin() {
        if (meter.isMmi()) {
            return prefs.getFloat(AppConstants.PREF_CALIB_ORIGIN_MMI, AppConstants.mmiBaseOffset);
        } else {
            return prefs.getFloat(AppConstants.PREF_CALIB_ORIGIN_PGA, AppConstants.pgaBaseOffset);
        }
    }
}
