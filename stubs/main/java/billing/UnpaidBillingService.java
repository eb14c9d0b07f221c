// Stand-in for the Play in-app billing service: nothing can be bought, and only products
// marked owned by a test's own call are reported as purchased.
package billing;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UnpaidBillingService extends BillingService.Stub {

    static final int RESULT_OK = 0;
    static final int RESULT_BILLING_UNAVAILABLE = 3;

    private final Set<String> owned = new LinkedHashSet<>();

    public synchronized void markOwned(String sku) {
        owned.add(sku);
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type,
            String continuationToken) {
        // Type and continuation token are ignored, unlike Play.
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (String sku : owned) {
            skus.add(sku);
            data.add(purchaseData(sku));
            // Empty, where Play gives each purchase a signature.
            signatures.add("");
        }
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", RESULT_OK);
        result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return result;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload) {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", RESULT_BILLING_UNAVAILABLE);
        return result;
    }

    private static String purchaseData(String sku) {
        try {
            return new JSONObject().put("productId", sku).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
