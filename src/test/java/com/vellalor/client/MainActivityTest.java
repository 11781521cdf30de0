/*
 * Starts the app with a GPS fix near the given point and checks that MainActivity keeps it within
 * 0.01 degrees. Then checks that tapping the errand price entry opens PriceListdetActivity with
 * sub set to pt, the value the price tests use for the errand table.
 */
package com.vellalor.client;

import static com.vellalor.client.AppTesting.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vellalor.client.activity.MainActivity;
import com.vellalor.client.activity.PriceListdetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void holdsTheGpsFixAndOpensTheErrandPriceList() throws Exception {
        MainActivity main = AppTesting.startMainWithFix(38.914, 121.614);
        // AMap shifts a fix inside China to its GCJ-02 grid by a few hundred metres.
        assertEquals(38.914, main.getGeolocation().getLatitude(), 0.01);
        assertEquals(121.614, main.getGeolocation().getLongitude(), 0.01);

        // click runs the main looper after the tap, so the started intent is recorded before it is
        // read.
        click(main.findViewById(R.id.main_price_pt));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PriceListdetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pt", next.getStringExtra("sub"));
    }
}
