/*
 * Binds to the in-app billing service on construction. Once BillingConnection reports the link, it
 * checks whether the upgrade item is owned and then either flags the application or shows the
 * purchase view. Only that connection fills and clears service, so checkPurchase and
 * launchPurchase work only between connect and disconnect; each catches its own errors and only
 * logs them. The context must be a BaseActivity, since the constructor casts it.
 */
package ads;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import app.App2;
import app.activity.BaseActivity;
import app.ids.ResourceIds;
import app.ids.ViewIds;
import app.util.AppUtils;
import billing.BillingService;

import java.util.ArrayList;

public class BillingManager {
    /**
     * Created during field initialization, before the constructor runs bindBillingService, which
     * passes it to bindService.
     */
    public ServiceConnection connection = new BillingConnection(this);
    public BillingService service;
    private Context context;
    private BaseActivity host;

    public BillingManager(Context context) {
        this.context = context;
        this.host = (BaseActivity) context;
        bindBillingService();
    }

    /**
     * Asks the service (API version 3) for owned in-app items. Returns true as soon as one sku
     * equals the upgrade sku resource string. A non-zero response code, any missing list or any
     * exception gives false. Only the single bundle returned by this one call is examined.
     */
    private boolean hasProPurchase() {
        try {
            Bundle ownedItems = service.getPurchases(3, context.getPackageName(), "inapp", null);

            int response = ownedItems.getInt("RESPONSE_CODE");
            if (response == 0) {
                ArrayList<String> ownedSkus =
                        ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                ArrayList<String> purchaseDataList =
                        ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatureList =
                        ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                String continuationToken =
                        ownedItems.getString("INAPP_CONTINUATION_TOKEN");

                if(null != ownedSkus && null != purchaseDataList && null != signatureList) {

                    AppUtils.logInfo("ownedItems size:%d", ownedSkus.size());
                    // The three lists are read together by index, so the sku, data and signature
                    // at position i belong to one purchase.
                    for (int i = 0; i < purchaseDataList.size(); ++i) {
                        String purchaseData = purchaseDataList.get(i);
                        String signature = signatureList.get(i);
                        String sku = ownedSkus.get(i);
                        int cmp = sku.compareTo(context.getString(ResourceIds.sku_pro_upgrade));

                        if (cmp == 0) {
                            AppUtils.logError("billQueryPurchaseTest true");
                            return true;
                        }
                    }
                }
            }
        } catch(Exception e) {
            AppUtils.logError(e.getMessage());
        }
        return false;
    }

    /**
     * Called from BillingConnection after the connection is made. Without the upgrade, it shows
     * the purchase view through runOnUiThread so the view change runs on the UI thread. With the
     * upgrade, it sets the application's dirty flag.
     */
    final void checkPurchase() {
        try {
            boolean hasPurchase = hasProPurchase();
            if(!hasPurchase) {
                AppUtils.logDebug("billTest fail");
                ((Activity) context).runOnUiThread(() ->
                         host.showViewById(ViewIds.view_purchase));
            } else {
                AppUtils.logDebug("billTest success");
                App2.getInstance().dirty = true;
            }
        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
        }
    }

    private void bindBillingService() {
        Intent serviceIntent = new Intent(
                "com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // BIND_AUTO_CREATE starts the service if needed. The result arrives later in
        // BillingConnection.onServiceConnected, not here.
        context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbind() {
        // Unbinds only while service is set, that is, after a connect and before any disconnect
        // callback.
        if (service != null) {
            ((Activity) context).unbindService(connection);
        }
    }

    /**
     * Requests a buy intent for the upgrade item with API version 3 and a fixed extra string. It
     * then starts the intent with request code 1001, so the purchase result reaches the activity's
     * onActivityResult under that code. If BUY_INTENT is null, nothing is started.
     */
    public void launchPurchase() {
        try {
            AppUtils.logInfo("billPurchase");

            Bundle buyIntentBundle = service.getBuyIntent(3, context.getPackageName(),
                    "pro_upgrade", "inapp", "bGoa+V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzK");

            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            if (pendingIntent != null) {
                ((Activity) context).startIntentSenderForResult(pendingIntent.getIntentSender(),
                        1001,
                        new Intent(),
                        Integer.valueOf(0),
                        Integer.valueOf(0),
                        Integer.valueOf(0));
            }
        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
        }
    }
}
