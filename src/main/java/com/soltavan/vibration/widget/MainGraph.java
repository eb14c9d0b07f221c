/*
 * Draws the meter's sample history as a chart: six labelled horizontal grid lines from zero to the
 * meter's scale maximum, eleven vertical grid lines, two time labels under the plot, then the
 * samples as a red polyline. Everything is recomputed from the view size and the meter state on
 * each onDraw, and formatValue produces the compact axis labels.
 */
package com.soltavan.vibration.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.settings.AppConstants;
import app.view.base.BaseLuxView;

import com.soltavan.vibration.R;

public class MainGraph extends BaseLuxView {


    public MainGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Truncates toward zero and shortens with k or M, e.g. 2500 gives "2k", 1500000 gives "1M" and
     * 12.7 gives "12"; values below 1000, negatives included, take the plain branch.
     */
    private String formatValue(float value) {
        if (value >= 1000000) {
            return String.format("%dM", (int) (value / 1000000));
        } else if (value >= 1000) {
            return String.format("%dk", (int) (value / 1000));
        } else {
            return String.format("%d", (int) (value));
        }
    }

    @Override
    public void initPaints() {
        super.initPaints();
        setWillNotDraw(false);
        infoPaint.setTextSize(getDimen(R.dimen.textsize_xsmall));
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.canvas = canvas;
        RectF graph = new RectF(0, 0, getWidth(), getHeight());
        RectF max = new RectF(graph);
        RectF axis = new RectF();
        float frameWidth = getDimen(R.dimen.margin_graph_frame);
        float frameMargin = getDimen(R.dimen.margin_small);
        max.inset(frameWidth, frameWidth);
        // The plot area is the view inset by the frame width on every side, cut into ten columns
        // and five rows.
        float hoff = max.width() / 10;
        float voff = max.height() / 5;

        //Draw frame
        float graphLimit = vibrationApp.meter.getScaleMax();
        float step = graphLimit / 5;
        strokePaint.setColor(getColorById(R.color.graph_line));
        strokePaint.setStrokeWidth(getDimen(R.dimen.line_graph));
        float yCursor = getHeight() - frameWidth;
        float xLimit = getWidth() - frameWidth;
            for (int i = 0; i <= 5; i++) {
                canvas.drawLine(frameWidth, yCursor, xLimit, yCursor, strokePaint);
                String label = formatValue(i * step);
                float h = textHeight(infoPaint, label);
                // Each label sits in the left margin, right-aligned and vertically centred on its
                // grid line.
                axis.set(0, yCursor - h / 2, frameWidth - frameMargin, yCursor + h / 2);
                drawRightText(label, axis);
                yCursor -= voff;
            }
        // yCursor is reused as the x position of each vertical line, from the left frame edge in
        // steps of a tenth of the plot width.
        yCursor = frameWidth;
            float yLimit = getHeight() - frameWidth;
            for (int i = 0; i <= 10; i++) {
                canvas.drawLine(yCursor, frameWidth, yCursor, yLimit, strokePaint);
                yCursor += hoff;
            }

        //Draw Text labels
        String elapsed = vibrationApp.meter.getElapsedLabel();
        // The elapsed label goes just below the bottom-right corner of the plot area, the
        // extra-time label below its bottom-left corner.
        float h = textHeight(infoPaint, elapsed);
        float w = textWidth(infoPaint, elapsed);
        axis.set(max.right - frameMargin, max.bottom + frameMargin,
                max.right - frameMargin - w, max.bottom + frameMargin + h);
        drawTextCentered(elapsed, axis);
        String extraTime = vibrationApp.meter.getExtraTimeLabel();
        h = textHeight(infoPaint, extraTime);
        w = textWidth(infoPaint, extraTime);
        axis.set(max.left + frameMargin, max.bottom + frameMargin,
                max.left + frameMargin + w, max.bottom + frameMargin + h);
        drawTextCentered(extraTime, axis);

        //Draw Data
        // Spacing follows maxSamples, not the current sample count, so a partly filled buffer
        // covers only part of the width.
        float timeoff = max.width() / AppConstants.maxSamples;
        strokePaint.setColor(Color.RED);
        strokePaint.setStrokeWidth(getDimen(R.dimen.line_graph));
        float xCursor = frameWidth;
        if (vibrationApp.meter.getSampleCount() >= 2) {
            for (int i = vibrationApp.meter.getSampleCount() - 1; i >= 1; i--) {
                // A sample maps linearly up from the frame bottom, so with a scale maximum of 50 a
                // sample of 25 lands at mid-height; the highest index is drawn at the left edge
                // and each lower index one step to the right.
                float yA = getHeight() - frameWidth - (vibrationApp.meter.getSample(i) / graphLimit) * max.height();
                float yB = getHeight() - frameWidth - (vibrationApp.meter.getSample(i - 1) / graphLimit) * max.height();

                //Handle scale overflow
                if (yA < max.top) {
                    // Only values above the scale maximum are clamped, pinning the line to the top
                    // edge.
                    yA = max.top;
                }

                //Handle scale overflow
                if (yB < max.top) {
                    yB = max.top;
                }

                canvas.drawLine(xCursor, yA, xCursor + timeoff, yB, strokePaint);
                xCursor += timeoff;
            }
        }
    }

}
