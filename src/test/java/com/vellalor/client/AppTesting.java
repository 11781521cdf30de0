/*
 * Helpers that drive the app under Robolectric. startMainWithFix grants fine location, builds
 * MainActivity and feeds simulated GPS fixes until the activity holds one. backend starts a
 * MockWebServer and points the okhttpfinal replacement at it through a system property. until,
 * click and form let a test wait for answers on the main looper, tap views and read back a posted
 * form. The price tests call backend first, then startMainWithFix, then open the screen under test
 * and read the recorded request with form.
 */
package com.vellalor.client;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.vellalor.client.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Starts the app as the device would: location allowed, then a GPS fix from satellites each second. */
public final class AppTesting {
    /**
     * The permission is granted before the activity is built, since setup() runs the activity's
     * start-up while building it. One 10-second deadline covers both loops below. The activity is
     * returned even if it holds no fix by then, in which case getGeolocation stays null.
     */
    public static MainActivity startMainWithFix(double latitude, double longitude) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLocationManager locationManager = shadowOf((LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        long end = System.currentTimeMillis() + 10000;
        // Waits until the activity has registered a GPS listener, because simulateLocation only
        // reaches listeners already registered; each pass runs the main looper so pending
        // registration work can happen.
        while (locationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty()
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each pass sends a fresh fix stamped with the current wall clock and elapsed-realtime
        // clock. It then advances the main looper clock by one second so work timed on it runs;
        // three passes, for example, move that clock three seconds.
        while (main.getGeolocation() == null && System.currentTimeMillis() < end) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAltitude(30);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            Bundle extras = new Bundle();
            extras.putInt("satellites", 8);
            fix.setExtras(extras);
            locationManager.simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        return main;
    }

    /** Points the okhttpfinal replacement at a server on this machine that answers as the backend. */
    public static MockWebServer backend() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        // HttpRequest.post swaps in this URL's scheme, host and port and keeps the request path,
        // so a post to a backend path such as /androidcustomers/get_price_new arrives here with
        // that path. The property stays set for the whole JVM; each call starts a server on a new
        // port and overwrites it.
        System.setProperty("okhttpfinal.server", server.url("/").toString());
        return server;
    }

    /** Runs the main looper until the condition holds, as the answers arrive from other threads. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Gives the condition five seconds. The looper runs before each check, so a callback that
        // another thread posted to the main Handler has run before the condition is read; on
        // timeout the AssertionError fails the test.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met in time");
    }

    /** A tap, then the main looper runs, as ButterKnife ignores a second tap until it has. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The form fields that a request posted. */
    public static Map<String, String> form(RecordedRequest request) throws Exception {
        Map<String, String> fields = new HashMap<>();
        // Splits the url-encoded body on & and each pair on its first =, so an = inside a value is
        // kept: a=1&b=x%3Dy gives a→1 and b→x=y. A repeated key keeps its last value.
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return fields;
    }
}
