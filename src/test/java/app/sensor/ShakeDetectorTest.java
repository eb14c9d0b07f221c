/*
 * Tests ShakeDetector by sending synthetic accelerometer events through the Robolectric
 * SensorManager shadow and collecting each vibration value the detector reports. It also tests
 * MovingAverage in its three modes. setUp registers the accelerometer with the shadow before the
 * detector is created.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import stats.MovingAverage;

@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final List<Float> vibrations = new ArrayList<>();
    private SensorManager sensors;
    private ShakeDetector detector;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        sensors = activity.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(accelerometer);
        detector = new ShakeDetector(activity);
    }

    private void read(float x, float y, float z) {
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {x, y, z}).build());
    }

    private float last() {
        return vibrations.get(vibrations.size() - 1);
    }

    @Test
    public void gravityIsRemovedAndShakingShows() {
        // Each event yields exactly one value, so 100 readings give 100 values. A still device
        // reading only gravity on z ends near zero, which shows the constant part is removed.
        detector.start(vibrations::add);
        for (int i = 0; i < 100; i++) {
            read(0, 0, 9.81f);
        }
        assertEquals(100, vibrations.size());
        assertTrue(last() < 0.01f);

        // Alternating +2 and -2 on x around that steady gravity pushes the value above 50 within
        // 30 readings.
        for (int i = 0; i < 30; i++) {
            read(i % 2 == 0 ? 2f : -2f, 0, 9.81f);
        }
        assertTrue(last() > 50f);
    }

    @Test
    public void readingsWithoutAListenerAreIgnored() {
        // Neither an event before start nor a direct computeVibration call may throw or report
        // anything. After stop the detector is no longer a listener, so a later event adds
        // nothing.
        read(1, 2, 3);
        detector.computeVibration();
        detector.start(vibrations::add);
        detector.stop();
        assertFalse(shadowOf(sensors).hasListener(detector));
        read(1, 2, 3);
        assertTrue(vibrations.isEmpty());
    }

    @Test
    public void movingAverageAveragesAnglesValuesOrMagnitudes() {
        // Mode 0 treats samples as angles: 350 and 10 average to 0, not 180, because the wrap at
        // 360 is handled.
        MovingAverage angles = new MovingAverage(10, 0);
        angles.addSample(350);
        assertEquals(0, angles.addSample(10), 1e-9);

        // Mode 1 is a plain mean, so -2 and 4 give 1.
        MovingAverage values = new MovingAverage(10, 1);
        values.addSample(-2);
        assertEquals(1, values.addSample(4), 1e-9);

        // Mode 2 averages magnitudes, so -2 counts as 2 and the mean with 4 is 3.
        MovingAverage magnitudes = new MovingAverage(10, 2);
        magnitudes.addSample(-2);
        assertEquals(3, magnitudes.addSample(4), 1e-9);
    }

    @Test
    public void movingAverageKeepsItsWindowAndDropsALeadingZero() {
        // Window of 2. The zeros added before any nonzero value are not counted, so 6 alone
        // averages 6 rather than 3. After 2 and then 4, the window holds only those two, giving 3.
        MovingAverage average = new MovingAverage(2, 1);
        assertEquals(0, average.addSample(0), 1e-9);
        assertEquals(0, average.addSample(0), 1e-9);
        assertEquals(6, average.addSample(6), 1e-9);
        average.addSample(2);
        assertEquals(3, average.addSample(4), 1e-9);
    }
}
