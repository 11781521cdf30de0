/*
 * Prints the app's start screen: the app name, the text of each visible Button that is a direct
 * child of the layout root, and the location MainActivity holds after a simulated fix, or none.
 */
package com.vellalor.client;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.amap.api.location.AMapLocation;
import com.vellalor.client.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the app's start screen on the Robolectric host, fed a GPS fix in Dalian. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity main = AppTesting.startMainWithFix(38.914, 121.614);
        // Child 0 of android.R.id.content is the root of the layout the activity set, so buttons
        // nested deeper are not listed.
        ViewGroup screen = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("== " + main.getString(R.string.app_name) + " ==");
        for (int i = 0; i < screen.getChildCount(); i++) {
            View entry = screen.getChildAt(i);
            if (entry instanceof Button && entry.getVisibility() == View.VISIBLE) {
                System.out.println("entry: " + ((Button) entry).getText());
            }
        }
        AMapLocation fix = main.getGeolocation();
        System.out.println(fix == null ? "location: none" : "location: " + fix.getLatitude() + ", " + fix.getLongitude()
                + " (" + fix.getProvider() + ", accuracy " + fix.getAccuracy() + " m)");
    }
}
