/*
 * Draws the splash screen: a white background, the logo with a rounded border, the app name beside
 * it and a waiting message below, all placed around the canvas centre. The first draw also records
 * app.startTime, and later draws leave it alone because only -1 triggers the write.
 */
package app.ui.info;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;

import app.ids.ColorIds;
import app.ids.DimenIds;
import app.ids.ResourceIds;
import app.ui.setting.BaseSettingView;
import app.util.AppUtils;

/**
 * 	スプラッシュ(アプリ初期表示)
 */
public class SplashView extends BaseSettingView {
	public SplashView(Context context) {
		super(context);
		setWillNotDraw(false);
		initPaints();
	}
	
	@Override
	public void initPaints(){
		super.initPaints();
	}


	@SuppressWarnings("deprecation")
	@Override
	public void onDraw(Canvas canvas) {
		if (app.startTime == -1) {
			app.startTime = System.currentTimeMillis();
		}
		int w = canvas.getWidth();
		int h = canvas.getHeight();
		
		int margin_b = AppUtils.dpToPxInt(20);
		int logoSize = AppUtils.dpToPxInt(80);
		// The margins cancel, so offsetX is half the logo size, 40 dp, and the logo and title
		// shift left by that much.
		float offsetX = (logoSize + margin_b - margin_b) / 2f;
		// Logo

		strokePaint.setStyle(Style.FILL);
		strokePaint.setColor(Color.WHITE);
		canvas.drawRect(new Rect(0, 0, getWidth(), getHeight()), strokePaint);

		Bitmap logoImage = app.getLogoBitmap();
		// The logo box is 40 dp square, twice margin_b, running from 60 to 20 dp left of centre;
		// the title box starts at its right edge and runs to 80 dp right of centre.
		RectF rect_logo = new RectF(w/2 - margin_b - offsetX, h/2 - margin_b, w/2 + margin_b - offsetX, h/2 + margin_b);
		canvas.drawBitmap(logoImage, null, rect_logo, strokePaint);
		logoImage.recycle();
		strokePaint.setStyle(Style.STROKE);
		strokePaint.setStrokeWidth(AppUtils.dpToPx(1));
		strokePaint.setColor(context.getResources().getColor(ColorIds.dark_gray));
		canvas.drawRoundRect(rect_logo, AppUtils.dpToPx(5), AppUtils.dpToPx(5), strokePaint);

		
		strokePaint.setStyle(Style.FILL);
		strokePaint.setTextSize(context.getResources().getDimension(DimenIds.textsize_splash));
		
		
		float titleWidth = w/2 - offsetX;
		RectF rectTitle = new RectF(
				titleWidth + margin_b, 
				h/2 - margin_b, 
				titleWidth + logoSize + margin_b * 2,
				h/2 + margin_b);
		AppUtils.drawTextCentered(app.getAppName(), AppUtils.toRect(rectTitle), strokePaint, canvas);

		strokePaint.setTextSize(context.getResources().getDimension(DimenIds.textsize_small));
		
		
		// The message sits 100 dp below the logo and is 30 dp tall, spanning from the logo's left
		// edge to the title's right edge.
		RectF rectTime = new RectF(
				rect_logo.left, 
				rect_logo.bottom + AppUtils.dpToPx(100), 
				rectTitle.right, 
				rect_logo.bottom + AppUtils.dpToPx(100) + AppUtils.dpToPx(30));
		AppUtils.drawTextCentered(context.getString(ResourceIds.wait), AppUtils.toRect(rectTime), strokePaint, canvas);
	}	
}
