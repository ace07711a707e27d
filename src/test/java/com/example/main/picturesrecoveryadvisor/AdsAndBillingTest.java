/*
 * Robolectric tests of the banner ads and the paid order on a guide page that is reached through
 * the launcher. Billing and ad listeners run only from the main looper, so a test clicks, idles
 * the looper, then checks preferences, toasts or owned purchases. paidByTest is static and decides
 * whether a billing flow buys, so a test turns it on only for itself, and unpaid() turns it off
 * after every test.
 */
package com.example.main.picturesrecoveryadvisor;

import static com.example.main.picturesrecoveryadvisor.DescriptionTest.openGuide;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsAndBillingTest {

    @After
    public void unpaid() {
        BillingClient.paidByTest = false;
    }

    /**
     * Runs every task posted to the main looper, which delivers the billing results queued by the
     * clicks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadedAdsSwapTheBanners() {
        // After setup, only adView2 of the three banner views is expected to be visible, with an
        // AdView placed first in the placeholder frame.
        Description pen = openGuide(1);
        assertEquals(View.GONE, pen.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, pen.findViewById(R.id.adView2).getVisibility());
        assertEquals(View.GONE, pen.findViewById(R.id.adView3).getVisibility());
        assertTrue(((FrameLayout) pen.findViewById(R.id.fl_adplaceholder)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void unpaidBuyStoresNothing() {
        Description pen = openGuide(1);
        // With paidByTest false, the flow ends USER_CANCELED with no purchase, so nothing may be
        // written to orderstore.
        pen.findViewById(R.id.buy).performClick();
        idle();
        assertTrue(pen.getSharedPreferences("orderstore", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void paidBuyStoresTheOrderAndConsumesIt() {
        Description pen = openGuide(1);
        // Set after the page opens and before the click, because launchBillingFlow reads the flag
        // at the moment of the call.
        BillingClient.paidByTest = true;
        pen.findViewById(R.id.buy1).performClick();
        idle();
        SharedPreferences orders = pen.getSharedPreferences("orderstore", Context.MODE_PRIVATE);
        assertTrue(orders.getBoolean("isorder", false));
        assertTrue(orders.getString("info", "").startsWith("you need to email this order number"));
        assertEquals("result success", ShadowToast.getTextOfLatestToast());

        // The page must consume what it bought, so a fresh query after idling answers an empty
        // list.
        List<Purchase> owned = new ArrayList<>();
        pen.mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().build(), (result, purchases) -> owned.addAll(purchases));
        idle();
        assertTrue(owned.isEmpty());
    }
}
