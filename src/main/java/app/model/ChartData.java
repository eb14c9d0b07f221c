/*
 * Holds one chart's readings and turns them into display values. addSample feeds readings in,
 * keeping a downsampled, newest-first history for the chart and a shorter raw history, and updates
 * the maximum, minimum and running sum after each kept sample. The getters pass stored readings
 * through applyOffset, which converts them to the MMI scale when unit is 0 and adds
 * calibrationOffset, so stored values stay in the input scale. getScaleMax, scaleUp and scaleDown
 * share scaleMaxValue and the autoScale flag, and reset clears the histories and statistics for a
 * new run.
 */
package app.model;

import com.soltavan.vibration.R;
import com.soltavan.vibration.app.App;

import app.settings.AppConstants;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartData {

    /**
     * Newest first: index 0 is the latest kept sample, and the oldest is dropped past
     * AppConstants.maxSamples.
     */
    public List<Float> values = Collections.synchronizedList(new ArrayList<Float>());
    /**
     * Every reading after warm-up, newest first, capped at AppConstants.maxRawRecords.
     */
    public List<Float> rawValues = Collections.synchronizedList(new ArrayList<Float>());

    /**
     * Starts at -1, the same value that addSample skips.
     */
    public float currentValue = -1;

    /**
     * Chart span in seconds; with ten ticks treated as a second, it sets how many ticks fall
     * between kept samples.
     */
    public int duration = AppConstants.defaultDuration;

    /**
     * 0 means MMI; any other value is treated as PGA.
     */
    public int unit = AppConstants.defaultUnit;

    public float calibrationOffset;
    public boolean autoScale = true;
    public float scaleMaxValue = 0;
    /**
     * maxValue, minValue and averageValue stay in raw input units; their getters convert them.
     */
    public float maxValue = 0;
    public float minValue = 0;
    public float sumValue = 0;
    public float averageValue = 0;

    /**
     * Counts accepted readings; the elapsed-time labels read it as tenths of a second.
     */
    public int tickCount = 0;

    /**
     * Readings of -1 are dropped before counting, and the first nine counted readings are warm-up
     * that is never stored. After that, a reading joins values only when tickCounter is a multiple
     * of mod, but it always joins rawValues.
     */
    public void addSample(float value, int tickCounter) {
        if (value == -1) {
            return;
        }

        tickCount++;

        if (tickCount < 10) {
            return;
        } else {
            AppUtils.logDebug("lapseTick=%d", tickCount);
            // With the defaults, 30 * 10 / 300 gives 1, so every tick is kept; a 60-second
            // duration gives 2, keeping every other tick.
            int mod = (duration * 10) / AppConstants.maxSamples;
            AppUtils.logDebug("mod=%d", mod);

            if (tickCounter % mod != 0) {
                // ignore
            } else {
                AppUtils.logDebug("listsize:%d", values.size());
                // The sum follows values exactly, because the evicted oldest sample is subtracted
                // below, so the average covers only the current list.
                sumValue += value;
                values.add(0, value);

                if (values.size() > AppConstants.maxSamples) {
                    float v = values.remove(values.size() - 1);
                    sumValue -= v;
                }
            }
        }

        rawValues.add(0, value);
        if (rawValues.size() > AppConstants.maxRawRecords) {
            rawValues.remove(rawValues.size() - 1);
        }

        // The statistics cover the downsampled list only, not rawValues, and stay unchanged while
        // that list is empty.
        if (values.size() > 0) {
            maxValue = Collections.max(values);
            minValue = Collections.min(values);
            averageValue = sumValue / values.size();
        }
    }

    /**
     * An out-of-range position is logged and read as 0 rather than thrown; getRawSample does the
     * same.
     */
    public float getSample(int position) {
        try {
            float value = values.get(position);
            return applyOffset(value);
        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
            return 0;
        }
    }
    public float getRawSample(int position) {
        try {
            float value = rawValues.get(position);
            return applyOffset(value);
        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
            return 0;
        }
    }

    public float getAverage() {
        return applyOffset(averageValue);
    }
    /**
     * Integer division truncates: 90 seconds reads as 1 minute and 5400 as 1 hour.
     */
    public String formatDuration() {
        if (duration >= 60 * 60) {
            return String.format("%d %s", (duration / (60 * 60)), App.getInstance().getString(R.string.hour));
        } else if (duration >= 60) {
            return String.format("%d %s", (duration / 60), App.getInstance().getString(R.string.minute));
        } else {
            return String.format("%d %s", duration, App.getInstance().getString(R.string.second));
        }
    }

    public float getBaseOffset() {
        if (isMmi()) {
            return AppConstants.mmiBaseOffset;
        } else {
            return AppConstants.pgaBaseOffset;
        }
    }

    public String getValueFormat() {
        if (unit == 0) {

        } else {

        }
        return "%.1f";
    }
    public float getMax() {
        return applyOffset(this.maxValue);
    }

    public float getMin() {
        return applyOffset(this.minValue);
    }

    /**
     * With autoScale on, rounds the converted maximum up to 5 or 10 times a power of ten: 3.2
     * gives p = 1 and 5, 7 gives 10, and a PGA of 42 gives p = 10 and 50. The result is capped at
     * 10 for MMI or 100 for PGA and kept at least 5. A maximum of 0 makes p zero and the quotient
     * NaN, which casts to 0, so the floor of 5 applies. With autoScale off, the stored value is
     * returned unchanged.
     */
    public float getScaleMax() {
        if (autoScale) {
            float v = getMax();
            float p = (float) Math.pow(10, (int) Math.log10(v));
            if ((int) (v / p) >= 5) {
                scaleMaxValue = p * 10;
            } else {
                scaleMaxValue = p * 5;
            }
            float max = 10;
            if (!isMmi()) {
                max = 100;
            }
            if (scaleMaxValue > max) {
                scaleMaxValue = max;
            }
            if (scaleMaxValue < 5) {
                scaleMaxValue = 5;
            }
        }

        return scaleMaxValue;
    }

    public int getSampleCount() {
        return values.size();
    }

    /**
     * Shows the larger of the elapsed seconds and the duration: 35 seconds elapsed with a
     * 30-second duration shows 35, and 12 seconds shows 30.
     */
    public String getElapsedLabel() {
        int sec = tickCount / 10;

        if (sec > duration) {
            sec = tickCount / 10;
        } else {
            sec = duration;
        }

        return formatSeconds(sec);
    }

    /**
     * Seconds past the duration, or 0 before it: 350 ticks with a 30-second duration gives 5.
     */
    public String getExtraTimeLabel() {
        int sec = tickCount / 10;

        if (sec > duration) {
            sec = tickCount / 10 - duration;
        } else {
            sec = 0;
        }
        return formatSeconds(sec);
    }

    public String getUnitName() {
        if (unit == 0) {
            return App.getInstance().getString(R.string.unit_mmi);
        } else {
            return App.getInstance().getString(R.string.unit_pga);
        }
    }

    public String getUnitAbbr() {
        if (unit == 0) {
            return App.getInstance().getString(R.string.unit_mmi_abbr);
        } else {
            return App.getInstance().getString(R.string.unit_pga_abbr);
        }
    }

    public int getRawCount() {
        return rawValues.size();
    }

    public boolean isMmi() {
        return unit == 0;
    }

    /**
     * Steps down 100 to 50 to 10 to 5 and stops at 5. Any manual step turns autoScale off until
     * reset.
     */
    public void scaleDown() {
        if (scaleMaxValue <= 5) return;
        autoScale = false;
        float p = (float) Math.pow(10, (int) Math.log10(scaleMaxValue));
        if ((int) (scaleMaxValue / p) == 1) {
            scaleMaxValue = scaleMaxValue / 2f;
        } else {
            scaleMaxValue = scaleMaxValue / 5f;
        }
        AppUtils.logDebug("scaleMaxValue:%f", scaleMaxValue);
    }

    /**
     * Mirrors scaleDown, going 5 to 10 to 50 to 100, and stops at 10 for MMI and 100 for PGA.
     */
    public void scaleUp() {
        float max = 10;
        if (!isMmi()) {
            max = 100;
        }
        if (scaleMaxValue >= max) return;

        autoScale = false;
        float p = (float) Math.pow(10, (int) Math.log10(scaleMaxValue));
        if ((int) (scaleMaxValue / p) == 1) {
            scaleMaxValue = scaleMaxValue * 5f;
        } else {
            scaleMaxValue = scaleMaxValue * 2f;
        }
        AppUtils.logDebug("scaleMaxValue:%f", scaleMaxValue);
    }

    public float getCurrentValue() {
        return applyOffset(currentValue);
    }

    // 区間ごとの対数近似で表示スケールへ変換する
    public float toDisplayScale(float pga) {
        // Piecewise linear in log10 of the reading, with the band chosen by the reading itself: 1
        // falls in the 0.17 to 1.4 band and gives 2.84, and 10 falls in the 9.2 to 18 band and
        // gives 3.43 + 1.69 = 5.12. Zero returns 0 before the logarithm is taken.
        if (pga == 0) return 0;

        float mmi = (float) Math.log10(pga);

        if(pga < 0.17d) {
            mmi = 0.896f * mmi + 2.68f;
        } else if (pga < 1.4d) {
            mmi = 1.09f * mmi + 2.84f;
        } else if (pga < 3.9d) {
            mmi = 2.24f * mmi + 2.67f;
        } else if(pga < 9.2d) {
            mmi = 2.68f * mmi + 2.41f;
        } else if(pga < 18.0f) {
            mmi = 3.43f * mmi + 1.69f;
        } else if(pga < 34.0f) {
            mmi = 3.62f * mmi + 1.45f;
        } else if(pga < 65.0f) {
            mmi = 3.55f * mmi + 1.55f;
        } else if(pga < 124.0f) {
            mmi = 3.56f * mmi + 1.53f;
        } else {
            mmi = 3.32f * mmi + 2.04f;
        }
        return mmi;
    }

    /**
     * Leaves unit, duration, calibrationOffset, currentValue and scaleMaxValue as they are; the
     * next getScaleMax recomputes the scale because autoScale is on again.
     */
    public void reset() {
        rawValues.clear();
        values.clear();
        autoScale = true;
        sumValue = 0;
        averageValue = 0;
        this.maxValue = 0;
        this.minValue = 0;
        tickCount = 0;
    }


    public String formatSeconds(int sec) {
        return String.format("%d %s", sec, App.getInstance().getString(R.string.second_abbr));
    }

    public float applyOffset(float value) {
        float i;

        if (unit == 0) {
            // MMI converts the stored reading before adding the offset; PGA adds it directly.
            // Results below 0, and the NaN of a negative reading in MMI, become 0.
            i = toDisplayScale(value);
            i += calibrationOffset;
        } else {
            i = value + calibrationOffset;
        }

        if (i < 0 || Float.isNaN(i)) {
            i = 0;
        }

        return i;
    }
}
