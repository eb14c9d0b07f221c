/*
 * Drives ChartData directly under the Robolectric runner. Readings go through addSample with a
 * tick index, and the tests check which readings are kept, the buffer caps, the statistics, the
 * calibration offset, the display scale, the scale maximum and the time labels. JUnit makes a new
 * instance for each test, so each test starts from a fresh meter.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import app.settings.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartDataTest {
    private final ChartData meter = new ChartData();

    /**
     * Sets unit 1 and presets tickCount to 9, then feeds the values at indexes 0 upward. With this
     * preset every value passed is kept, as the three-value statistics test shows.
     */
    private ChartData pga(float... values) {
        meter.unit = 1;
        meter.tickCount = 9;
        for (int i = 0; i < values.length; i++) {
            meter.addSample(values[i], i);
        }
        return meter;
    }

    @Test
    public void warmUpTicksAndMissingReadingsAreDropped() {
        // A reading of -1 is not counted: tickCount stays 0 afterwards.
        meter.addSample(-1, 0);
        assertEquals(0, meter.tickCount);
        // Nine readings of 4 add nothing to either buffer. Only the next reading is the first one
        // kept in both.
        for (int i = 0; i < 9; i++) {
            meter.addSample(4, i);
        }
        assertEquals(0, meter.getSampleCount());
        assertEquals(0, meter.getRawCount());
        meter.addSample(4, 9);
        assertEquals(1, meter.getSampleCount());
        assertEquals(1, meter.getRawCount());
    }

    @Test
    public void chartDurationSetsWhichTicksAreKept() {
        // With a 60 s duration, ten readings give ten raw records but only five samples, so the
        // samples keep a subset of the ticks.
        meter.duration = 60;
        meter.tickCount = 9;
        for (int i = 0; i < 10; i++) {
            meter.addSample(i, i);
        }
        assertEquals(5, meter.getSampleCount());
        assertEquals(10, meter.getRawCount());
        assertEquals(8f, meter.values.get(0), 0f);
    }

    @Test
    public void buffersAreCappedAndTheRunningSumFollowsThem() {
        meter.unit = 1;
        meter.tickCount = 9;
        // 310 readings overflow both caps. The stats match only the newest values 10 to 309, whose
        // mean is (10 + 309) / 2 = 159.5. So both the running sum and the minimum drop the oldest
        // readings as they leave.
        for (int i = 0; i < 310; i++) {
            meter.addSample(i, i);
        }
        assertEquals(AppConstants.maxSamples, meter.getSampleCount());
        assertEquals(AppConstants.maxRawRecords, meter.getRawCount());
        assertEquals(309f, meter.getMax(), 0f);
        assertEquals(10f, meter.getMin(), 0f);
        assertEquals(159.5f, meter.getAverage(), 0.01f);
    }

    @Test
    public void statsAndReadingsTakeTheOffsetPerUnitWithAFloorAtZero() {
        pga(1, 2, 6);
        assertEquals(6f, meter.getMax(), 0f);
        assertEquals(1f, meter.getMin(), 0f);
        assertEquals(3f, meter.getAverage(), 0f);
        // An offset of -0.5 lowers 6 to 5.5. 0.2 - 0.5 is below zero, so it becomes 0, and an
        // index past the end also reads 0.
        meter.calibrationOffset = -0.5f;
        assertEquals(5.5f, meter.getSample(0), 0f);
        assertEquals(0f, meter.applyOffset(0.2f), 0f);
        assertEquals(0f, meter.getSample(99), 0f);

        // In unit 0 the offset is applied after conversion to the display scale: 1 maps to 2.84,
        // so the result is 2.84 - 2.5 = 0.34. A reading of 0.01 maps low enough that subtracting
        // 2.5 floors at 0.
        meter.unit = 0;
        meter.calibrationOffset = -2.5f;
        assertEquals(2.84f - 2.5f, meter.applyOffset(1f), 0.001f);
        assertEquals(0f, meter.applyOffset(0.01f), 0f);
    }

    @Test
    public void displayScaleFollowsItsBands() {
        // Each expected value is a slope times log10 of the input plus an intercept, with a
        // different pair per band. At 0.1, log10 is -1, giving -0.896 + 2.68. At 10 it is 1,
        // giving 3.43 + 1.69. At 1000 it is 3, giving 3.32 * 3 + 2.04.
        assertEquals(0f, meter.toDisplayScale(0), 0f);
        assertEquals(-0.896f + 2.68f, meter.toDisplayScale(0.1f), 0.001f);
        assertEquals(2.84f, meter.toDisplayScale(1f), 0.001f);
        assertEquals(1.09f * (float) Math.log10(0.17) + 2.84f, meter.toDisplayScale(0.17f), 0.001f);
        assertEquals(3.43f + 1.69f, meter.toDisplayScale(10f), 0.001f);
        assertEquals(3.32f * 3 + 2.04f, meter.toDisplayScale(1000f), 0.001f);
    }

    @Test
    public void autoScaleRoundsUpAndIsCapped() {
        // pga keeps adding to the same meter, so the maximum builds up over the calls. It rounds
        // up to the next step of 5, 10, 50 or 100: 3.2 gives 5, 7 gives 10 and 32 gives 50. 700 is
        // capped at 100.
        pga(3.2f);
        assertEquals(5f, meter.getScaleMax(), 0f);
        pga(7f);
        assertEquals(10f, meter.getScaleMax(), 0f);
        pga(32f);
        assertEquals(50f, meter.getScaleMax(), 0f);
        pga(700f);
        assertEquals(100f, meter.getScaleMax(), 0f);
        // The same samples give a top of 10 in unit 0.
        meter.unit = 0;
        assertEquals(10f, meter.getScaleMax(), 0f);
        meter.reset();
        // With autoScale off, getScaleMax returns the stored scaleMaxValue as is.
        meter.autoScale = false;
        meter.scaleMaxValue = 50;
        assertEquals(50f, meter.getScaleMax(), 0f);
    }

    @Test
    public void manualScaleStepsBetweenFiveAndTheUnitsTop() {
        meter.unit = 1;
        meter.scaleMaxValue = 5;
        // In unit 1 the steps are 5, 10, 50 and 100. Stepping past either end repeats the end
        // value, and reset turns autoScale back on.
        float[] up = {10, 50, 100, 100};
        for (float expected : up) {
            meter.scaleUp();
            assertEquals(expected, meter.scaleMaxValue, 0f);
        }
        float[] down = {50, 10, 5, 5};
        for (float expected : down) {
            meter.scaleDown();
            assertEquals(expected, meter.scaleMaxValue, 0f);
        }
        meter.reset();
        assertEquals(true, meter.autoScale);
    }

    @Test
    public void elapsedAndExtraTimeLabels() {
        // At 100 ticks the elapsed label reads 30 s with no extra time. At 450 ticks it reads 45
        // s, and the extra label reads 15 s, the difference from 30 s.
        meter.tickCount = 100;
        assertEquals("30 s", meter.getElapsedLabel());
        assertEquals("0 s", meter.getExtraTimeLabel());
        meter.tickCount = 450;
        assertEquals("45 s", meter.getElapsedLabel());
        assertEquals("15 s", meter.getExtraTimeLabel());
        // 7200 seconds formats in hours as 2 hour.
        meter.duration = 7200;
        assertEquals("2 hour", meter.formatDuration());
    }
}
