/*
 * Draws a dimmed overlay with two centred, rounded buttons, one for the free version above the
 * middle and one for purchase below it, and turns touches on them into navigation or a purchase.
 * draw recomputes both button rectangles from the canvas size on each pass, and onTouchEvent tests
 * touches against them, so the hit areas follow the last drawn layout. Before the first draw, both
 * rectangles are empty and no touch matches.
 */
package app.ui.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.text.Layout.Alignment;
import android.text.TextPaint;
import android.view.MotionEvent;

import app.ids.DimenIds;
import app.ids.DrawableIds;
import app.ids.ResourceIds;
import app.ui.setting.BaseSettingView;
import app.util.AppUtils;

public class PurchaseView extends BaseSettingView {
	Paint borderPaint;
	Paint overlayPaint;
	TextPaint titlePaint;
	TextPaint subtitlePaint;
	RectF freeRect = new RectF();
	RectF purchaseRect = new RectF();
	
	Bitmap cartBitmap;
	
	public PurchaseView(Context context){
		super(context);
		// Clears the will-not-draw flag so the framework runs this view's own drawing.
		setWillNotDraw(false);
		initPaints();
	}
	
	@Override
	public void initPaints(){
		// infoPaint, which drawMultiLineText also reads, comes from the base paints
		super.initPaints();
		borderPaint = new Paint();
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(Color.BLACK);
		borderPaint.setStrokeWidth(AppUtils.dpToPx(1));
		borderPaint.setStyle(Style.STROKE);
		
		overlayPaint = new Paint();
		overlayPaint.setAntiAlias(true);
		overlayPaint.setColor(Color.BLACK);
		overlayPaint.setStyle(Style.FILL);

		titlePaint = new TextPaint();
		titlePaint.setAntiAlias(true);
		titlePaint.setColor(Color.WHITE);
		titlePaint.setStyle(Paint.Style.FILL);
		titlePaint.setTextSize(getDimen(DimenIds.textsize_medium));
		
		subtitlePaint = new TextPaint();
		subtitlePaint.setAntiAlias(true);
		subtitlePaint.setColor(Color.WHITE);
		subtitlePaint.setTextSize(getDimen(DimenIds.textsize_medium));
		// drawMultiLineText draws the purchase label with textPaint: white on the dark overlay.
		textPaint = subtitlePaint;
		
		cartBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.img_cart);
	}

	@Override
	public void draw(Canvas canvas){
		// Each button is 300 by 70 dp; the free button ends 10 dp above the vertical centre and
		// the purchase button starts 10 dp below it.
		float btnWidth = AppUtils.dpToPx(300);
		float btnHeight = AppUtils.dpToPx(70);
		float cartWidth = AppUtils.dpToPx(30);
		float cartHeight = AppUtils.dpToPx(30);
		float margin = AppUtils.dpToPx(10);
		float radius = AppUtils.dpToPx(5);
		
		RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
		
		float btnLeft = rect.centerX() - btnWidth / 2f;
		freeRect = new RectF(btnLeft, rect.centerY() - margin - btnHeight, btnLeft + btnWidth, rect.centerY() - margin);
		purchaseRect = new RectF(btnLeft, rect.centerY()+ margin, btnLeft + btnWidth, rect.centerY()+ margin + btnHeight);
		
		// Alpha 0xA0 darkens what was drawn before without hiding it.
		overlayPaint.setColor(Color.argb(0xA0, 0, 0, 0));
		canvas.drawRect(rect, overlayPaint);
		
		// 無料版ボタン
		borderPaint.setColor(Color.WHITE);
		canvas.drawRoundRect(freeRect, radius, radius, borderPaint);
		AppUtils.drawTextCentered(getStringById(ResourceIds.button_free_ver), AppUtils.toRect(freeRect), titlePaint, canvas);
		
		// 購入ボタン
		canvas.drawRoundRect(purchaseRect, radius, radius, borderPaint);
		// The 30 dp cart icon sits 20 dp in from the purchase button's left edge and is centred
		// vertically; the label rectangle starts right after it, 50 dp in.
		RectF cartRect = new RectF(purchaseRect.left + margin * 2, 
				purchaseRect.centerY() - cartHeight/2, 
				purchaseRect.left + margin * 2 + cartWidth, 
				purchaseRect.centerY()+ cartHeight/2);
		canvas.drawBitmap(cartBitmap, null, cartRect, borderPaint);
		
		RectF purchaseTextRect = new RectF(purchaseRect);
		purchaseTextRect.left += margin * 2 + cartWidth;
		drawMultiLineText(getStringById(ResourceIds.button_purchase_ver), purchaseTextRect, Alignment.ALIGN_CENTER, canvas);
		
		// The custom drawing comes first, and the view's own content is drawn over it.
		super.draw(canvas);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		float x = event.getX();
		float y = event.getY();
		
		switch(action){
		case MotionEvent.ACTION_DOWN:
			// The free button closes this view only when an interstitial is loaded; otherwise it
			// shows the waiting view.
			if(freeRect.contains(x, y)){
				// 無料版ボタンが押された
				if (lifecycle.interstitialManager.interstitial.isLoaded()) {
					lifecycle.popTopViewSafely();
				} else {
					lifecycle.showWaitingView();
				}
			}else if(purchaseRect.contains(x, y)){
				// 購入ボタンが押された
				lifecycle.resourceManager.launchPurchase();
			}
			break;
		}
		
		// Returns true for every event, so touches never pass on, even outside the buttons.
		return true;
	}
}
