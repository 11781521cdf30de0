/*
 * Tests the agreement screen against a MockWebServer. With a "fail" result, the screen is expected
 * to show its built-in agreement text, switch to one row's text on click, and back out one level
 * at a time. With a "pass" result carrying three URLs, a row is expected to open WebViewActivity
 * on the server's URL.
 */
package com.vellalor.client;

import static com.vellalor.client.AppTesting.click;
import static com.vellalor.client.AppTesting.form;
import static com.vellalor.client.AppTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.vellalor.client.activity.AgreementActivity;
import com.vellalor.client.activity.WebViewActivity;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTesting.backend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String text(AgreementActivity screen) {
        return ((TextView) screen.findViewById(R.id.wtxy_tv)).getText().toString();
    }

    @Test
    public void opensABuiltInAgreementAndBacksOutLevelByLevel() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"fail\"}"));
        AgreementActivity screen = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        // The loading dialog has to be up while the request is in flight. It is captured before
        // the response so the same dialog can be waited on below.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/customersv2/get_agreement", request.getPath());
        Map<String, String> sent = form(request);
        assertEquals("星河快送", sent.get("appname"));
        assertEquals("示例公司", sent.get("company"));
        // The dialog closing marks the response as handled.
        until(() -> !loading.isShowing());
        assertTrue(text(screen).startsWith("本星河快送平台服务协议"));

        click(screen.findViewById(R.id.wdxy_djddll));
        // Opening a row hides the row list.
        assertEquals(View.GONE, screen.findViewById(R.id.wdxy_djddll).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.wdxy_zcddline).getVisibility());
        assertTrue(text(screen).startsWith("\t\t\t1、本协议适用于星河快送代驾项目"));
        // The row's text opens scrolled to its top.
        assertEquals(0, screen.findViewById(R.id.agreement_scroll).getScrollY());

        click(screen.findViewById(R.id.wdxy_back));
        // The first back only returns from the row's text to the list; the next press finishes the
        // screen.
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wdxy_djddll).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wdxy_zcddline).getVisibility());
        assertTrue(text(screen).startsWith("本星河快送平台服务协议"));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void opensTheServerUrlOfARowInTheWebViewScreen() throws Exception {
        // Each URL gets its own path, so only car_url can match what the web screen loads.
        String car = server.url("/agreement/car").toString();
        server.enqueue(new MockResponse().setBody("{\"result\":\"pass\",\"content_url\":\"" + server.url("/agreement/dj")
                + "\",\"knight_url\":\"" + server.url("/agreement/pt") + "\",\"car_url\":\"" + car + "\"}"));
        AgreementActivity screen = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> !loading.isShowing());

        // Clicking the zcddll row is expected to start WebViewActivity with car_url as its url
        // extra.
        click(screen.findViewById(R.id.wdxy_zcddll));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        // The shadow WebView records the last URL passed to loadUrl.
        assertEquals(car, shadowOf((WebView) web.findViewById(R.id.webview_web)).getLastLoadedUrl());
        assertEquals("协议", ((TextView) web.findViewById(R.id.webview_title)).getText().toString());
        click(web.findViewById(R.id.webview_back));
        assertTrue(web.isFinishing());
    }
}
