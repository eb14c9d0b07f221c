/*
 * Draws the main meter panel: an animated dial above, and the current reading with its unit and a
 * max/avg/min row along the bottom. onDraw calls drawDial then drawStats each frame; both read the
 * shared meter state and share the inherited paints, so each step sets the size, colour, style or
 * typeface it needs before drawing. The needle and scrolling trace move above and below the centre
 * line as the meter's tick count advances.
 */
package com.soltavan.vibration.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.settings.AppConstants;
import app.view.base.BaseLuxView;

import com.soltavan.vibration.R;

public class MainPanel extends BaseLuxView {

    /**
     * Device picture
     */
    Bitmap deviceBitmap;
    /**
     * Decoded once in initPaints, like deviceBitmap, and scaled into the needle rectangle on each
     * draw.
     */
    Bitmap pinBitmap;

    public MainPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Display Max, Avg, Min
     *
     * @param canvas drawing canvas
     */
    private void drawStats(Canvas canvas) {
        //Get margins and dims
        float marginMedium = getDimen(R.dimen.margin_medium);
        float marginLarge = getDimen(R.dimen.margin_large);
        float reading_height = getDimen(R.dimen.height_panel_digit);
        float box_height = getDimen(R.dimen.height_info_box);
        float box_width = getDimen(R.dimen.width_info_box);

        //Draw main reading
        RectF readingArea = new RectF(0, getHeight() - reading_height, getWidth(), getHeight() - marginMedium - box_height);
        // The reading strip lies between the dial and the info boxes; the value uses the meter's
        // format string, which drawInfoBox reuses so all numbers match.
        String messureStringAmp = String.format(vibrationApp.meter.getValueFormat(), vibrationApp.meter.getCurrentValue());
        infoPaint.setTextSize(getDimen(R.dimen.textsize_main));
        // Bold is only for the main reading; the next block restores the normal typeface because
        // infoPaint is shared with the legend and boxes.
        infoPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        float measureAmpWidth = textWidth(infoPaint, messureStringAmp);
        float measureAmpHeight = textHeight(infoPaint, messureStringAmp);
        drawTextCentered(messureStringAmp, readingArea);

        //Draw legend
        infoPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        infoPaint.setTextSize(getDimen(R.dimen.textsize_large));
        String units = vibrationApp.meter.getUnitAbbr();
        float h = textHeight(infoPaint, units);
        float w = textHeight(infoPaint, units);
        // The unit starts three large margins right of the reading's right edge, its bottom
        // aligned with the bottom of the reading's text box.
        RectF units_rect = new RectF(
                readingArea.centerX() + measureAmpWidth / 2 + getDimen(R.dimen.margin_large) * 3,
                readingArea.centerY() + measureAmpHeight / 2 - h,
                readingArea.centerX() + measureAmpWidth / 2 + getDimen(R.dimen.margin_large) * 3 + w,
                readingArea.centerY() + measureAmpHeight / 2);
        drawTextCentered(units, units_rect);

        //Draw Stats table
        RectF box = new RectF(
                getWidth() / 4 - box_width / 2,
                getHeight() - box_height,
                getWidth() / 4 + box_width / 2,
                getHeight() - marginMedium);
        // The three boxes share size and height and are centred at a quarter, a half and three
        // quarters of the width, holding max, average and min.
        drawInfoBox(getStringById(R.string.max), vibrationApp.meter.getMax(), box, canvas);
        box.set(getWidth() / 2 - box_width / 2,
                getHeight() - box_height,
                getWidth() / 2 + box_width / 2,
                getHeight() - marginMedium);
        drawInfoBox(getStringById(R.string.avg), vibrationApp.meter.getAverage(), box, canvas);
        box.set(getWidth() * 3 / 4 - box_width / 2,
                getHeight() - box_height,
                getWidth() * 3 / 4 + box_width / 2,
                getHeight() - marginMedium);
        drawInfoBox(getStringById(R.string.min), vibrationApp.meter.getMin(), box, canvas);
    }

    @Override
    public void initPaints() {
        super.initPaints();
        setWillNotDraw(false);
        // Decoded here rather than per frame; the constructor calls this method, so both bitmaps
        // exist before the first draw.
        deviceBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_device);
        pinBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pin);
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.canvas = canvas;
        drawDial(canvas);
        drawStats(canvas);
    }

    /**
     * Draw pga-speedometer
     *
     * @param canvas drawing canvas
     */
    private void drawDial(Canvas canvas) {

        float margin_large = getDimen(R.dimen.margin_large);
        float margin_small = getDimen(R.dimen.margin_small);
        float reading_height = getDimen(R.dimen.height_panel_digit);
        RectF max = new RectF(margin_large, margin_large, getWidth() - margin_large, getHeight() - reading_height - margin_large);
        float off, originX, originY;
        float cursor;

        // Draw device
        canvas.drawBitmap(deviceBitmap, null, max, strokePaint);

        // Draw pga-needle
        float value = vibrationApp.meter.getCurrentValue();
        // Full scale is 10 for MMI and 100 otherwise; larger values are clamped so the needle and
        // trace stay inside the dial.
        float divisions;
        if (vibrationApp.meter.isMmi()) {
            divisions = 10;
        } else {
            divisions = 100;
        }
        if (value > divisions) {
            value = divisions;
        }
        //Initial value always at center
        off = value * (max.height() / 2 - margin_small) / divisions;

        //Alternate position
        if (vibrationApp.meter.tickCount < 10 || vibrationApp.meter.tickCount % 4 == 3 || vibrationApp.meter.tickCount % 4 == 1) {
            // The offset is value times half the usable height over full scale, e.g. 50 on a 100
            // scale, 400 px dial and 10 px small margin gives 95 px. Before tick 10 and on odd
            // ticks the needle rests at centre; ticks divisible by 4 lift it by the offset,
            // remainder 2 lowers it.
            off = 0;
        } else if (vibrationApp.meter.tickCount % 4 == 0) {
            off *= -1;
        }
        RectF needle = new RectF(
                max.left + max.width() * 0.79f,
                max.top + max.height() * 0.45f + off,
                max.left + max.width() * 0.88f,
                max.top + max.height() * 0.55f + off);

        //Draw scroll analogic view
        RectF scroll_zone = new RectF(
                max.left,
                max.centerY() - (max.height() / 2 - margin_small),
                needle.left,
                max.centerY() + (max.height() / 2 - margin_small));
        // The trace starts at the needle's centre height; each slot is the scroll zone width over
        // maxRawRecords.
        originY = needle.centerY();
        cursor = needle.right;
        float timeOff = scroll_zone.width() / AppConstants.maxRawRecords;
        float prevX;

        // Draw blue straight
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setColor(getColorById(R.color.line_blue));
        strokePaint.setStrokeWidth(getDimen(R.dimen.line_blue));
        // Walks 110 slots leftwards from the needle's right edge, drawing a line where tickCount
        // minus the slot is a multiple of ten, e.g. tick 23 marks slots 3, 13, 23 and so on; each
        // tick shifts every line one slot left, so the grid scrolls.
        for (int i = 0; i < 110; i++) {

            if ((vibrationApp.meter.tickCount - i) % 10 == 0) {
                strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                strokePaint.setColor(getColorById(R.color.line_blue));
                strokePaint.setStrokeWidth(getDimen(R.dimen.line_blue));
                canvas.drawLine(cursor,
                        max.top + max.height() * 0.01f,
                        cursor,
                        max.bottom - max.height() * 0.01f,
                        strokePaint);
            }
            cursor -= timeOff;
        }

        //Draw blue dashed straight
        strokePaint.setStrokeWidth(getDimen(R.dimen.line_blue_dot));
        strokePaint.setColor(getColorById(R.color.line_blue_dot));
        for (int i = 0; i < 7; i++) {
            // cursor is reused as a y offset: the seven lines sit at eighths of the dial height,
            // e.g. 50 to 350 px for 400 px.
            cursor = (i + 1) * 0.125f * max.height();
            canvas.drawLine(max.left + max.width() * 0.02f,
                    max.top + cursor,
                    needle.right,
                    max.top + cursor,
                    strokePaint);
        }

        //Draw pga-pin
        canvas.drawBitmap(pinBitmap, null, needle, strokePaint);

        //Draw analog scroll data
        originX = scroll_zone.right;
        // The pin was drawn after both grids so it covers them; the trace runs leftwards from the
        // needle's left edge.
        strokePaint.setColor(Color.RED);
        strokePaint.setStrokeWidth(getDimen(R.dimen.line_graph));
        if (vibrationApp.meter.getRawCount() >= 2) {
            // Draws indices 1 to count minus 2, each one slot further left, scaled like the needle
            // and placed above or below centre by the parity of tickCount plus the index, so the
            // zigzag flips on every tick.
            for (int i = 1; i < vibrationApp.meter.getRawCount() - 1; i++) {
                float newY = vibrationApp.meter.getRawSample(i);
                if (newY > divisions) {
                    newY = divisions;
                }
                newY = newY * (max.height() / 2 - margin_small) / divisions;

                //Alternate position
                if ((vibrationApp.meter.tickCount + i) % 2 == 0) {
                    newY = scroll_zone.centerY() - newY;
                } else {
                    newY = scroll_zone.centerY() + newY;
                }
                prevX = originX + timeOff;
                strokePaint.setColor(Color.RED);
                strokePaint.setStrokeWidth(getDimen(R.dimen.line_graph));
                // Each segment joins the new point to the previous one a slot to the right; the
                // first ends at needle centre height.
                canvas.drawLine(originX, newY, prevX, originY, strokePaint);
                originX -= timeOff;
                originY = newY;
            }
        }
    }

    /**
     * Draw info box with a title and a value
     *
     * @param title    title shown on top
     * @param value    number to show below the title
     * @param position position and size to draw
     * @param canvas   drawing canvas
     */
    private void drawInfoBox(String title, float value, RectF position, Canvas canvas) {
        // A fixed-height title strip sits above the value area; sizes are set on each call because
        // the paint is shared.
        float box_title_height = getDimen(R.dimen.height_info_box_title);
        RectF top_rect = new RectF(position.left, position.top, position.right, position.top + box_title_height);
        RectF bottom_rect = new RectF(position.left, position.top + box_title_height, position.right, position.bottom);

        //Format value
        String valueString = String.format(vibrationApp.meter.getValueFormat(), value);

        //Draw title
        infoPaint.setTextSize(getDimen(R.dimen.textsize_xsmall));
        drawTextCentered(title, top_rect);

        //Draw value
        infoPaint.setTextSize(getDimen(R.dimen.textsize_large));
        drawTextCentered(valueString, bottom_rect);
    }
}
