/*
 * A button that paints its own white or gray shape with a soft shadow, chosen by the shape field,
 * and centres its own text over it. Each constructor runs initPaints, which prepares the paints
 * and switches to a software layer. onSizeChanged then derives the centre and radius and attaches
 * the shadow to fillPaint. draw paints the shape and the text first and calls super.draw last, so
 * the inherited button drawing lands on top.
 */
package com.soltavan.core.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import lib.common.core.AttrIds;
import app.ids.ColorIds;
import app.ids.DimenIds;
import config.ShapeStyle;
import app.util.AppUtils;

public class ShadowButton extends AppCompatButton {
    /**
     * radius, centerX and centerY are set only in onSizeChanged and stay 0 until the first layout.
     */
    private float radius;
    private float centerX;
    private float centerY;
    private Paint backgroundPaint;
    private Paint fillPaint;

    private Paint strokePaint;
    private Paint textPaint;
    private String text;
    private Bitmap icon;

    /**
     * Kept for the resource lookups in draw and onSizeChanged, which need initPaints to have run
     * first.
     */
    private Context context;
    /**
     * draw compares this with the OVAL, RECTANGLE and BAR codes; any other value, such as
     * TRANSPARENT, paints no shape and only the text.
     */
    public int shape;

    public ShadowButton(Context context) {
        super(context);
        initPaints(context);
        shape = ShapeStyle.TRANSPARENT.getCode();
    }

    public void initPaints(Context context) {
        this.context = context;

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setStrokeWidth(0.0F);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(0.0F);
        // software layer, so the shadow layer of fillPaint is rendered
        setLayerType(LAYER_TYPE_SOFTWARE, this.fillPaint);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(AppUtils.dpToPx(1));

        textPaint = new Paint();
        // getDimension runs outside any try block here, so a missing textsize_medium resource
        // makes the constructor throw.
        textPaint.setTextSize(this.context.getResources().getDimension(DimenIds.textsize_medium));
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // The shadow radius is also used as an inset, so that the blurred edge stays inside
            // the view bounds. A missing resource jumps to the catch, which skips the custom
            // painting but still reaches super.draw.
            float shadow_size = context.getResources().getDimension(DimenIds.radius_shadow);
            // The RECTANGLE and BAR branches below overwrite this colour and change the style to
            // STROKE, and the paint keeps those changes between frames.
            if (isPressed()) {
                backgroundPaint.setColor(Color.argb(255, 220, 220, 220));
            } else {
                backgroundPaint.setColor(Color.WHITE);
            }

            if (shape == ShapeStyle.OVAL.getCode()){
                fillPaint.setColor(context.getResources().getColor(ColorIds.white));
                // Example: for a 100x60 view, radius is 30; with a shadow of 4, the circle has
                // radius 26 and is centred at (50,30).
                canvas.drawCircle(centerX, centerY, radius - shadow_size, fillPaint);

                // This logs on every frame while the shape is OVAL.
                AppUtils.logDebug("x y r : %f %f %f ", centerX, centerY, (radius - shadow_size) );

            }else if (shape  == ShapeStyle.RECTANGLE.getCode()){
                // Example: on a 200x80 canvas with a shadow of 4, the rectangle is (4,4,196,76).
                RectF rect = new RectF(shadow_size, shadow_size,
                        canvas.getWidth() - shadow_size,
                        canvas.getHeight() - shadow_size);
                fillPaint.setColor(context.getResources().getColor(ColorIds.light_gray_background));
                // Corner radii of 0 give square corners.
                canvas.drawRoundRect(rect, 0, 0, fillPaint);

                backgroundPaint.setStyle(Paint.Style.STROKE);
                backgroundPaint.setStrokeWidth(AppUtils.dpToPx(2));
                backgroundPaint.setColor(context.getResources().getColor(ColorIds.dark_gray));
            }else if (shape  == ShapeStyle.BAR.getCode()) {
                RectF rect = new RectF(shadow_size, shadow_size,
                        canvas.getWidth() - shadow_size,
                        canvas.getHeight() - shadow_size);

                fillPaint.setColor(Color.WHITE);
                // Rounds the corners by 10dp, converted to pixels.
                float r = AppUtils.dpToPx(10);
                canvas.drawRoundRect(rect, r, r, fillPaint);

                backgroundPaint.setStyle(Paint.Style.STROKE);
                backgroundPaint.setStrokeWidth(AppUtils.dpToPx(2));
                backgroundPaint.setColor(context.getResources().getColor(ColorIds.dark_gray));
            }

            // text comes only from setText(String) or from android:text in XML; when it is null,
            // no text is drawn.
            if (text != null){
                Rect rect = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
                // The text is centred over the whole canvas, not over the inset shape.
                AppUtils.drawTextCentered(text, rect, textPaint, canvas);
            }

        } catch (Resources.NotFoundException ex){
            AppUtils.logError(ex.getMessage());
        }
        // This runs after the custom painting, so the inherited drawing goes over it, even when a
        // resource lookup failed.
        super.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh){
        super.onSizeChanged(w, h, oldw, oldh);
        // w / 2 is integer division before the widening to float, so w=101 gives 50.0; radius
        // likewise halves the smaller side as an int.
        centerX = w / 2;
        centerY = h / 2;
        radius = Math.min(w, h) / 2;
        // Zero offsets spread the shadow evenly on all sides; it only shows because initPaints set
        // a software layer.
        fillPaint.setShadowLayer(context.getResources().getDimension(DimenIds.radius_shadow),
                0, 0, context.getResources().getColor(ColorIds.shadow));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Forces a redraw when the selection state changes.
        invalidate();
    }

    /**
     * This overload is chosen only for String arguments, and other CharSequence values go to the
     * inherited setText. It stores the text without invalidating, so it shows on the next draw.
     */
    public void setText(String t){
        text = t;
    }

    public ShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray styleable = context.obtainStyledAttributes(attrs,
                new int[] { android.R.attr.text, AttrIds.shape_ex, AttrIds.bitmap_id });

        // Indices follow the attribute array above, which must be in ascending id order; an XML
        // button with no shape value defaults to OVAL, while the code-created one defaults to
        // TRANSPARENT.
        shape = styleable.getInt(1, ShapeStyle.OVAL.getCode());
        CharSequence txt = styleable.getText(0);
        if (txt != null){
            this.text = txt.toString();
        }

        // A resource id of 0 means the attribute is absent, so no bitmap is decoded.
        int bid = styleable.getResourceId(2, 0);
        if (bid != 0) {
            icon = BitmapFactory.decodeResource(context.getResources(), bid);
        }

        initPaints(context);

        // The TypedArray must be recycled after the last read and not used afterwards.
        styleable.recycle();
    }

    public ShadowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // attrs is not read and defStyleAttr is dropped, so shape keeps the int default of 0 and
        // any XML text is ignored.
        super(context, attrs);
        initPaints(context);
    }
}
