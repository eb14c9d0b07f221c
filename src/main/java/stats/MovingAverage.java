/*
 * Keeps up to windowSize samples with the newest first, and returns their average after each
 * addition. Mode 0 gives the circular mean of angles in degrees, mode 1 the arithmetic mean, and
 * mode 2 the mean of absolute values.
 */
package stats;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MovingAverage {
    int windowSize = 10;
    List<Double> samples;
    double average = 0;
    int mode = 0;

    public MovingAverage(int sz, int mode)
    {
        samples = new ArrayList<Double>();
        windowSize = sz;
        this.mode = mode;
    }

    /**
     * A lone 0 sample acts as a placeholder: another 0 returns 0 with no change, and any other
     * value replaces it. Any mode other than 0, 1 or 2 returns the previous average unchanged.
     */
    public double addSample(double angle)
    {
        if(angle == 0
            && samples.size() == 1
            && samples.get(0) == 0) {
            return 0;
        }

        if(samples.size() == 1
                && samples.get(0) == 0) {
            samples.remove(samples.size()-1);
        }

        // Drops the oldest sample, which is the last in the list, so the window never exceeds
        // windowSize.
        if(samples.size() >= windowSize) {
            samples.remove(samples.size()-1);
        }

        samples.add(0, angle);

        if(this.mode == 0) {
            double sumsin = 0;
            double sumcos = 0;

            for (int i = 0; i < samples.size(); i++) {
                double rad = ((double) samples.get(i)) / 180.0 * Math.PI;
                sumsin += Math.sin(rad);
                sumcos += Math.cos(rad);
            }

            // Averaging unit vectors handles wraparound. For example, 350 and 10 give atan2(sin350
            // + sin10, cos350 + cos10) = atan2(0, 1.97) = 0, not 180. The result lies between -180
            // and 180.
            average = Math.atan2(sumsin, sumcos) * 180.0 / Math.PI;
        } else if (this.mode == 1) {
            double sum = 0;
            int items = samples.size();

            for (int i = 0; i < samples.size(); i++) {
                sum += samples.get(i);
            }

            // items is at least 1, because a sample was just added.
            average = sum / items;
            AppUtils.logDebug("mAvg: %f", average);
        } else if (this.mode == 2) {
            double sum = 0;
            int items = samples.size();

            for (int i = 0; i < samples.size(); i++) {
                sum += Math.abs(samples.get(i));
            }

            average = sum / items;
            AppUtils.logDebug("mAvg: %f", average);
        }
        return average;
    }
}
