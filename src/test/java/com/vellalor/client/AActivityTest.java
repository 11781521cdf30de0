/*
 * Robolectric tests of the AActivity screen against a MockWebServer from AppTesting.backend, with
 * a customer_id stored in the app's preferences. The first test follows a first page, two swipe-up
 * pages and a refresh. It checks each request's form fields and page_number and the rows on the
 * list. The second checks the toast for no network, a result of "0", a body that is not JSON and
 * an empty page. It also checks that a swipe on an empty list sends no request.
 */
package com.vellalor.client;

import static com.vellalor.client.AppTesting.form;
import static com.vellalor.client.AppTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.vellalor.client.activity.AActivity;
import com.vellalor.client.view.RefreshLayout;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AActivityTest {
    /**
     * Answers queued with answer() are served in order, one per request.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTesting.backend();
        // commit() writes synchronously, so the value is in place before any screen is built. The
        // first test expects it back as the driver_id form field.
        RuntimeEnvironment.getApplication().getSharedPreferences(BuildConfig.SP_NAME, Context.MODE_PRIVATE)
                .edit().putString("customer_id", "c7").commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void answer(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    /**
     * Builds a list response. page("a", "b") gives
     * {"result":"1","annoucements":[{"content":"a"},{"content":"b"}]}, and page() gives an empty
     * array. Contents are not escaped, so they must not contain quotes.
     */
    private static String page(String... contents) {
        StringBuilder rows = new StringBuilder();
        for (String content : contents) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"content\":\"").append(content).append("\"}");
        }
        return "{\"result\":\"1\",\"annoucements\":[" + rows + "]}";
    }

    /**
     * One gesture from y 400 to 200, an upward drag of 200 pixels that RefreshLayout compares with
     * the touch slop at finger-up.
     */
    private static void swipeUp(RefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    /**
     * Reads an on-screen child, so the index counts from the first visible row.
     */
    private static String row(ListView list, int index) {
        return ((TextView) list.getChildAt(index)).getText().toString();
    }

    @Test
    public void showsTheFirstPageAndAppendsThePagesOfEachSwipeUp() throws Exception {
        answer(page("停运通知", "新春活动"));
        AActivity screen = Robolectric.buildActivity(AActivity.class).setup().get();
        // takeRequest returns null if nothing arrives within five seconds, and the test then fails
        // on getPath.
        RecordedRequest first = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/androidcustomers/get_notifications", first.getPath());
        Map<String, String> sent = form(first);
        assertEquals("c7", sent.get("driver_id"));
        assertEquals("0", sent.get("page_number"));
        assertEquals("创速跑腿", sent.get("appname"));
        assertEquals("示例公司", sent.get("company"));
        ListView list = screen.findViewById(R.id.a_list);
        // Rows arrive after the response, so the test waits for both children before reading them.
        until(() -> list.getChildCount() == 2);
        assertEquals("停运通知", row(list, 0));
        assertEquals("新春活动", row(list, 1));

        RefreshLayout refresh = screen.findViewById(R.id.a_refresh);
        answer(page("司机招募"));
        swipeUp(refresh);
        // The footer is there as soon as the swipe is dispatched, since RefreshLayout calls
        // setLoading(true) before onLoad.
        assertEquals(1, list.getFooterViewsCount());
        RecordedRequest more = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/androidcustomers/get_notifications", more.getPath());
        // Each load-more asks for the next page number: 1 here, then 2 after the next swipe.
        assertEquals("1", form(more).get("page_number"));
        // Once the page is in, the footer has to go and the third row has to appear below the
        // first two.
        until(() -> list.getFooterViewsCount() == 0 && list.getChildCount() == 3);
        assertEquals("司机招募", row(list, 2));

        answer(page("暂停服务"));
        swipeUp(refresh);
        assertEquals("2", form(server.takeRequest(5, TimeUnit.SECONDS)).get("page_number"));
        // getCount counts all four rows, whether or not each is on screen.
        until(() -> list.getFooterViewsCount() == 0 && list.getCount() == 4);

        answer(page("新公告"));
        // A pull-down ends in the layout's refresh listener.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // A refresh starts again at page 0. The expected count of 1 means the new page replaces
        // the rows rather than adding to them.
        assertEquals("0", form(server.takeRequest(5, TimeUnit.SECONDS)).get("page_number"));
        until(() -> list.getCount() == 1);
        assertEquals("新公告", row(list, 0));
    }

    @Test
    public void reportsEachFailedLoadAndRefusesLoadMoreBeforeAFirstPage() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the screen is expected to toast httperr, stop refreshing and
        // send nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AActivity offline = Robolectric.buildActivity(AActivity.class).setup().get();
        assertEquals(offline.getString(R.string.httperr), ShadowToast.getTextOfLatestToast());
        assertFalse(((RefreshLayout) offline.findViewById(R.id.a_refresh)).isRefreshing());
        assertEquals(0, server.getRequestCount());
        // The saved network is put back so the loads below reach the server.
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // Each pair is a response body and the toast it should raise: a result of "0", a body that
        // is not JSON, and a valid but empty page.
        String[][] cases = {
                {"{\"result\":\"0\",\"msg\":\"无\"}", offline.getString(R.string.no_result)},
                {"<html>busy</html>", offline.getString(R.string.jsonerr)},
                {page(), offline.getString(R.string.no_result)},
        };
        AActivity screen = null;
        for (String[] each : cases) {
            // Clearing toasts first keeps the previous case's toast from satisfying the wait
            // below.
            ShadowToast.reset();
            answer(each[0]);
            screen = Robolectric.buildActivity(AActivity.class).setup().get();
            until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(each[1], ShadowToast.getTextOfLatestToast());
        }

        // The last screen got an empty first page: a swipe up asks for nothing and drops the footer.
        int asked = server.getRequestCount();
        swipeUp(screen.findViewById(R.id.a_refresh));
        assertEquals(0, ((ListView) screen.findViewById(R.id.a_list)).getFooterViewsCount());
        // Gives a stray request time to reach the server before the count is compared.
        Thread.sleep(200);
        assertEquals(asked, server.getRequestCount());
    }
}
