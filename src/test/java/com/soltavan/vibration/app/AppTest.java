/*
 * Checks that the calibration origin, kept separately for each unit, and the chart duration
 * survive destroying the activity and starting it again. The meter's fields are overwritten with
 * 99 before the restart, so the asserted values can only come from storage.
 */
package com.soltavan.vibration.app;

import static org.junit.Assert.assertEquals;

import com.soltavan.vibration.AppTestBase;

import org.junit.Test;

public class AppTest extends AppTestBase {

    @Test
    public void calibrationOriginPerUnitAndChartDurationAreReadBackAfterARestart() {
        start(true);
        app.setCalibrationOrigin(1.2f);
        app.setChartDuration(120);
        app.meter.unit = 1;
        // Unit 1 gets 0.7 while unit 0 keeps the 1.2 set above.
        app.setCalibrationOrigin(0.7f);
        app.meter.calibrationOffset = 99;
        app.meter.duration = 99;
        controller.pause().stop().destroy();

        start(true);
        assertEquals(0.7f, app.meter.calibrationOffset, 0f);
        assertEquals(120, app.meter.duration);
        // Switching the meter back to unit 0 makes getCalibrationOrigin return that unit's value,
        // 1.2.
        app.meter.unit = 0;
        assertEquals(1.2f, app.getCalibrationOrigin(), 0f);
    }
}
