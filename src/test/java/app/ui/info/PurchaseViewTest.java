/*
 * Exercises the purchase screen against a fake in-app billing service bound through the
 * Robolectric application shadow. Each test starts at the main view and installs a new
 * BillingManager. It then idles so billing can answer, and checks the top view, the app's dirty
 * flag or the activity's result handling. The fake counts buy-intent requests and otherwise keeps
 * UnpaidBillingService's behaviour.
 */
package app.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import ads.BillingManager;
import app.ids.ViewIds;
import billing.UnpaidBillingService;
import com.soltavan.vibration.AppTestBase;

import org.junit.Before;
import org.junit.Test;

public class PurchaseViewTest extends AppTestBase {
    private int buyIntentRequests;
    /**
     * Counts each call and then defers to the base, so a test can see a request was made even
     * though no purchase activity is started.
     */
    private final UnpaidBillingService billing = new UnpaidBillingService() {
        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
            buyIntentRequests++;
            return super.getBuyIntent(apiVersion, packageName, sku, type, payload);
        }
    };

    @Before
    public void startWithBillingService() {
        startAtMain();
        // The bind intent's action and package must match what the billing client binds to.
        // Otherwise the shadow would not hand it this fake.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "BillingService"), billing);
    }

    private PurchaseView purchaseScreen() {
        // The manager is built after the binding is registered, so it talks to the fake. The idle
        // lets its replies arrive before the top view is checked.
        activity.resourceManager = new BillingManager(activity);
        idle(200);
        assertEquals(ViewIds.view_purchase, activity.getTopViewId());
        PurchaseView view = (PurchaseView) activity.viewStack.peek();
        View window = activity.getWindow().getDecorView();
        // The window is drawn once into an off-screen bitmap before the view is returned, so
        // touches land on a screen that has been drawn.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return view;
    }

    private void touch(PurchaseView view, RectF button) {
        // Only an ACTION_DOWN at the rectangle's centre is sent, with no up event, and the idle
        // lets any posted work run.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, button.centerX(), button.centerY(), 0));
        idle(100);
    }

    @Test
    public void unpaidUserSeesThePurchaseScreen() {
        purchaseScreen();
        // The dirty flag stays false while the product is unowned. Back on the purchase screen
        // finishes the activity.
        assertFalse(app.dirty);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ownedProductKeepsThePurchaseScreenAway() {
        // Marking the product owned before the manager is built sends the app straight to the main
        // view and sets dirty.
        billing.markOwned("pro_upgrade");
        activity.resourceManager = new BillingManager(activity);
        idle(200);
        assertEquals(ViewIds.view_main, activity.getTopViewId());
        assertTrue(app.dirty);
    }

    @Test
    public void freeVersionWithoutAnAdWaitsThenCloses() {
        PurchaseView view = purchaseScreen();
        touch(view, view.freeRect);
        // Choosing free with no ad shows a waiting view. Back is ignored while it shows, and after
        // the longer idle the view goes and the main view is on top.
        assertNotNull(activity.waitingView);
        activity.onBackPressed();
        assertEquals(ViewIds.view_purchase, activity.getTopViewId());
        idle(5200);
        assertNull(activity.waitingView);
        assertEquals(ViewIds.view_main, activity.getTopViewId());
    }

    @Test
    public void purchaseButtonAsksBillingWhichHandsOutNoBuyIntent() {
        PurchaseView view = purchaseScreen();
        touch(view, view.purchaseRect);
        assertEquals(1, buyIntentRequests);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(ViewIds.view_purchase, activity.getTopViewId());
    }

    @Test
    public void boughtProductClosesThePurchaseScreen() {
        purchaseScreen();
        Intent result = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"pro_upgrade\"}");
        // Request code 1001 with RESPONSE_CODE 0 and purchase data naming pro_upgrade counts as a
        // completed purchase.
        shadowOf(activity).callOnActivityResult(1001, Activity.RESULT_OK, result);
        idle(200);
        assertTrue(app.dirty);
        assertEquals(ViewIds.view_main, activity.getTopViewId());
    }
}
