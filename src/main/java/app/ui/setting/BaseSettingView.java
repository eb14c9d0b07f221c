/*
 * Base panel for the settings screens: a focusable, clickable LinearLayout that holds the app
 * singleton, its context as a BaseActivity, shared paints and an optional banner helper.
 * Subclasses call initPaints before drawing. The banner helper is created there only if
 * helperEnabled is already true, and the lifecycle methods forward resume, pause and destroy to it
 * under the same flag. The title helpers look up fixed view ids and skip silently when the view is
 * absent. The text helpers place strings inside rectangles using their measured glyph bounds.
 */
package app.ui.setting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.DimenIds;
import app.ids.ViewIds;
import app.activity.BaseActivity;
import ads.BannerAds;
import app.App2;
import app.util.AppUtils;

public class BaseSettingView extends LinearLayout {

    protected App2 app;
    protected Context context;
    protected BaseActivity lifecycle;

    /**
     * drawRightText and drawTextCentered(String, RectF) draw on this field, so a subclass must
     * assign it before calling them.
     */
    protected Canvas canvas;
    protected Paint fillPaint;
    public Paint infoPaint;
    protected TextPaint textPaint;
    public Paint strokePaint;


    protected boolean enabled = false;
    protected boolean helperEnabled = false;

    private BannerAds viewHelper;

    public BaseSettingView(Context context) {
        super(context);
        init(context);
    }

    public BaseSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setFocusable(true);
        setClickable(true);
        app = App2.getInstance();
        this.context = context;
        // The view must be created from a BaseActivity; any other Context makes this cast throw
        // ClassCastException.
        this.lifecycle = (BaseActivity) context;
    }

    protected void initPaints() {
        // Paints
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.BLACK);
        // 1dp is converted with the system display density, e.g. 2px at density 2.0.
        strokePaint.setStrokeWidth(AppUtils.dpToPx(1));

        infoPaint = new Paint();
        infoPaint.setAntiAlias(true);
        infoPaint.setTextSize(context.getResources().getDimension(DimenIds.textsize_info));
        infoPaint.setColor(Color.BLACK);
        infoPaint.setStyle(Paint.Style.FILL);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.BLACK);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(getDimen(DimenIds.textsize_small));

        // helperEnabled must be true before this runs. If it is set later, viewHelper stays null
        // while onResume, onPause and onDestroy dereference it.
        if (helperEnabled) {
            viewHelper = new BannerAds(context, this);
        }
    }

    // Resume/Stop
    public void onStart() {
    }

    public void onResume() {
        if (helperEnabled)
            this.viewHelper.resume();
    }

    public void onPause() {
        if (helperEnabled)
            this.viewHelper.pause();

        // Every pause also runs onStop, so subclasses that override onStop get it on each pause.
        onStop();
    }

    public void onDestroy() {
        if (helperEnabled) {
            this.viewHelper.destroy();
        }
    }

    public void onStop() {
    }

    // ViewIds
    public EditText getTitleEditText() {
        EditText title = (EditText) this.findViewById(ViewIds.edittext_title);
        return title;
    }

    protected void setViewSelected(int id, boolean flag) {
        View view = this.findViewById(id);
        if (view != null)
            view.setSelected(flag);
    }

    public void setTitleText(int resId) {
        TextView tv = (TextView) this.findViewById(ViewIds.textview_title);
        if (tv != null) {
            tv.setText(resId);
        }
    }

    public void setTitleText(String title) {
        TextView tv = (TextView) this.findViewById(ViewIds.textview_title);
        if (tv != null) {
            tv.setText(title);
        }
    }

    public void setTitleTextSize(float size) {
        TextView tv = (TextView) this.findViewById(ViewIds.textview_title);
        if (tv != null) {
            // The size is taken as raw pixels, such as a getDimen result, not as sp.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    // util
    public String getStringById(int resId) {
        return this.context.getResources().getString(resId);
    }

    // Touch
    public boolean onButtonClick(View view) {
        return false;
    }

    public float getDimen(int dimensionId) {
        return context.getResources().getDimension(dimensionId);
    }

    public int getColorById(int colorId) {
        return context.getResources().getColor(colorId);
    }

    // Text
    public int textWidth(Paint paint, String s) {
        Rect r = new Rect();
        // Measures the glyph bounding box of s with this paint; s must not be null.
        paint.getTextBounds(s, 0, s.length(), r);
        return r.width();
    }

    public int textHeight(Paint paint, String s) {
        Rect r = new Rect();
        paint.getTextBounds(s, 0, s.length(), r);
        return r.height();
    }

    public void drawRightText(String str, RectF r) {
        // Draws with the shared infoPaint and canvas after rounding the float rectangle to
        // integers.
        drawTextRight(str, AppUtils.toRect(r), infoPaint, canvas);
    }

    public void drawTextRight(String str, Rect r, Paint paint, Canvas canvas) {
        paint.setTextAlign(Paint.Align.RIGHT);

        //　テキストサイズを取得する
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);

        // The text ends at r.right, and the glyph box is centred vertically: bounds top -20 and
        // bottom 4 (height 24) with centerY 100 give a baseline of 100 + 12 - 4 = 108, so the box
        // spans 88 to 112.
        canvas.drawText(str, r.right, r.centerY() + rect.height() / 2f - rect.bottom, paint);
    }

    public void drawTextCentered(String str, RectF r) {
        drawTextCentered(str, AppUtils.toRect(r), infoPaint, canvas);
    }

    /**
     * Centers the text in rect, the same as AppUtils.drawTextCentered.
     */
    public void drawTextCentered(String str, Rect rect, Paint paint, Canvas canvas) {
        paint.setTextAlign(Paint.Align.LEFT);

        //　テキストサイズを取得する
        Rect r = new Rect();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(str, 0, str.length(), r);
        // Subtracting r.left shifts the glyph box itself onto the centre: width 40, left 2 and
        // centerX 100 give x = 100 - 20 - 2 = 78, so the ink spans 80 to 120.
        canvas.drawText(str, rect.centerX() - r.width() / 2f - r.left, rect.centerY() + r.height() / 2f - r.bottom, paint);
    }

    public void drawMultiLineText(String str, RectF rect, Layout.Alignment align, Canvas canvas) {
        // Wraps str to the rectangle's width using textPaint, with no extra line spacing. Only the
        // rectangle's left, top and width are used, and no clip is set, so longer text can run
        // past its bottom.
        StaticLayout mStaticLayout = new StaticLayout(str, textPaint, (int) rect.width(), align, 1.0f, 0.0f, false);

        // save and restore bracket the translate, so later drawing on this canvas keeps its
        // original origin.
        canvas.save();

        float y = rect.top;

        // 矩形の左上から少し上にずらして描画
        canvas.translate(rect.left, y - AppUtils.dpToPx(3));

        mStaticLayout.draw(canvas);
        canvas.restore();
    }
}
