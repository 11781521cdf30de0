/*
 * Checks PriceListdetActivity's three price tables against a MockWebServer backend. The sub extra
 * (pt, zc or dj) picks the request path and the table; each test reads the posted form, then waits
 * on the main looper until rows built from the JSON answer appear. Saved preferences and the fix
 * MainActivity holds feed the request. The last test covers a missing fix, an empty or failed
 * answer, an HTTP error and a body that is not JSON.
 */
package com.vellalor.client;

import static com.vellalor.client.AppTesting.click;
import static com.vellalor.client.AppTesting.form;
import static com.vellalor.client.AppTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellalor.client.activity.MainActivity;
import com.vellalor.client.activity.PriceListdetActivity;

import java.util.ArrayList;
import java.util.List;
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

@RunWith(RobolectricTestRunner.class)
public class PriceListdetActivityTest {
    /**
     * A new server for each test, so requests and queued answers don't carry over between tests.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTesting.backend();
        // commit writes the preferences synchronously before any activity is opened; the driver
        // table test expects customer_type_id 3 from this json, and customer_id c9 sent as c_id.
        RuntimeEnvironment.getApplication().getSharedPreferences(BuildConfig.SP_NAME, Context.MODE_PRIVATE).edit()
                .putString("json", "{\"customer_type_id\":\"3\",\"time_model\":\"1\",\"distance_model\":\"1\"}")
                .putString("customer_id", "c9").commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The answer is queued before the activity is built, so it is waiting when the request comes
     * in. A null answer queues nothing, for cases where no request should be sent or the caller
     * queued one itself.
     */
    private PriceListdetActivity open(String sub, String answer) throws Exception {
        if (answer != null) {
            server.enqueue(new MockResponse().setBody(answer));
        }
        return Robolectric.buildActivity(PriceListdetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceListdetActivity.class).putExtra("sub", sub)).setup().get();
    }

    /**
     * Every child of the table, the header row included, must hold both text views. Non-breaking
     * spaces in the shown text become plain spaces, so expected strings can use ordinary spaces.
     */
    private static List<String> rows(PriceListdetActivity screen) {
        ViewGroup table = screen.findViewById(R.id.pricelist_ll);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            View row = table.getChildAt(i);
            rows.add((text(row, R.id.pricelist_mess1) + " | " + text(row, R.id.pricelist_value1)).replace('\u00a0', ' '));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The request is expected to carry the location as MainActivity holds it, compared as
     * String.valueOf text rather than the raw coordinates fed in, plus fixed app and company
     * names.
     */
    private static void assertSentFrom(MainActivity main, Map<String, String> sent) {
        assertEquals(String.valueOf(main.getGeolocation().getLatitude()), sent.get("latitude"));
        assertEquals(String.valueOf(main.getGeolocation().getLongitude()), sent.get("longitude"));
        assertEquals("创速跑腿", sent.get("appname"));
        assertEquals("示例公司", sent.get("company"));
    }

    @Test
    public void errandsTableNamesEachServiceAndShowsMinutes() throws Exception {
        MainActivity main = AppTesting.startMainWithFix(38.914, 121.614);
        PriceListdetActivity screen = open("pt", "{\"result\":\"pass\",\"knight_prices\":["
                + "{\"knight_type\":\"2\",\"period\":\"08:00-20:00\",\"price\":\"10\",\"basic_distance\":\"3\",\"basic_weight\":\"5\","
                + "\"unit_distance_out_of_basic\":\"1\",\"unit_price_distance_out_of_basic\":\"2\",\"unit_weight_out_of_basic\":\"1\","
                + "\"unit_price_weight_out_of_basic\":\"1.5\",\"unit_time_out_of_basic\":\"600\",\"basic_time\":\"1800\"},"
                + "{\"knight_type\":\"3\",\"period\":\"全天\",\"price\":\"15\",\"unit_time_out_of_basic\":\"90\",\"basic_time\":\"1800\","
                + "\"unit_price_time_out_of_basic\":\"4\"},"
                + "{\"knight_type\":\"1\",\"period\":\"夜间\",\"price\":\"12\",\"basic_distance\":\"4\",\"basic_weight\":\"6\","
                + "\"unit_time_out_of_basic\":\"\"}]}");
        // takeRequest waits up to five seconds and returns null if nothing arrived, which then
        // fails at getPath.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/androidcustomers/get_price_new", request.getPath());
        Map<String, String> sent = form(request);
        assertSentFrom(main, sent);
        // Unlike the driver table, the errand request carries no customer_type_id.
        assertFalse(sent.containsKey("customer_type_id"));
        // The answer comes back on an OkHttp thread and is handed to the main looper, so the test
        // waits until all three rows are built.
        until(() -> rows(screen).size() == 3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pricelist_pt).getVisibility());
        List<String> rows = rows(screen);
        // knight_type 2 is expected under 帮我买, with distance and weight add-ons; its
        // unit_time_out_of_basic of 600 adds no time line to this row.
        assertEquals("帮我买\n08:00-20:00 | 起步 10 元 \n( 3 公里/ 5公斤)\n+\n续费 2 元 ( 1 公里 )\n续重 1.5 元 ( 1 公斤 )", rows.get(0));
        // knight_type 3 shows time: basic_time 1800 as 30 minutes and unit_time_out_of_basic 90 as
        // 1 minute, so seconds become whole minutes, here 1.5 rounded down to 1.
        assertEquals("代排队\n全天 | 起步 15 元 ( 30 分钟 )\n+\n续费 4 元 ( 1 分钟 )", rows.get(1));
        // Only the start is checked; this row has an empty unit_time_out_of_basic and no add-on
        // prices.
        assertTrue(rows.get(2).startsWith("帮我送\n夜间 | 起步 12 元 \n( 4 公里/ 6公斤)"));
    }

    @Test
    public void carTableHasAHeaderAndARowPerPrice() throws Exception {
        MainActivity main = AppTesting.startMainWithFix(38.914, 121.614);
        PriceListdetActivity screen = open("zc", "{\"result\":\"pass\",\"car_prices\":[{\"period\":\"全天\",\"price\":\"8\","
                + "\"basic_distance\":\"3\",\"free_waiting_time\":\"10\",\"unit_distance_out_of_basic\":\"1\","
                + "\"unit_price_out_of_basic\":\"2\",\"unit_price_waiting\":\"0.5\",\"unit_time_out_of_basic\":\"5\"}]}");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/androidcustomers/get_car_price", request.getPath());
        assertSentFrom(main, form(request));
        // A header row plus one row per car price, so one price gives two rows.
        until(() -> rows(screen).size() == 2);
        assertEquals("时间 | 费用", rows(screen).get(0));
        // free_waiting_time 10 and basic_distance 3 form the start line; unit_price_waiting 0.5
        // per unit_time_out_of_basic 5 gives the overtime line.
        assertEquals("全天 | 起步 8 元 \n( 10 分钟 /3 公里 )\n+\n续费 2 元 ( 1 公里 )\n超时 0.5 元 ( 5 分钟 )", rows(screen).get(1));
        assertEquals("*实时用车", text(screen.getWindow().getDecorView(), R.id.pricelist_dj1));
    }

    @Test
    public void driverTableSwitchesBetweenDistanceAndTimeRows() throws Exception {
        MainActivity main = AppTesting.startMainWithFix(38.914, 121.614);
        PriceListdetActivity screen = open("dj", "{\"result\":\"pass\",\"prices\":["
                + "{\"is_time_order\":\"0\",\"period\":\"全天\",\"price\":\"20\",\"basic_distance\":\"5\","
                + "\"unit_distance_out_of_basic\":\"2\",\"unit_price_out_of_basic\":\"5\",\"free_waiting_time\":\"10\","
                + "\"unit_time_out_of_basic\":\"5\",\"unit_price_waiting\":\"1\"},"
                + "{\"is_time_order\":\"1\",\"period\":\"夜间\",\"price\":\"30\",\"basic_time\":\"60\",\"unit_out_of_basic_time\":\"30\","
                + "\"unit_price_basic_time\":\"10\",\"free_waiting_time\":\"15\",\"unit_time_out_of_basic\":\"10\",\"unit_price_waiting\":\"2\"}]}");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The driver table uses another path and also sends customer_type_id and c_id from the
        // saved preferences.
        assertEquals("/customersv1/get_price/v1", request.getPath());
        Map<String, String> sent = form(request);
        assertSentFrom(main, sent);
        assertEquals("3", sent.get("customer_type_id"));
        assertEquals("c9", sent.get("c_id"));
        until(() -> rows(screen).size() == 2);
        View page = screen.getWindow().getDecorView();
        // The distance/time switch is expected to be shown for the driver table.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pricelist_dj_model).getVisibility());

        // Distance rows come from the is_time_order 0 price. The explanation is built from that
        // price's free_waiting_time, unit_time_out_of_basic and unit_price_waiting: 10, 5 and 1.
        String distance = "全天 | 起步 20 元 ( 5 公里 )\n+\n续费 5 元 ( 2 公里 )";
        assertEquals("时间 | 费用", rows(screen).get(0));
        assertEquals(distance, rows(screen).get(1));
        assertEquals("司机到达后，可以免费等待10分钟。超过后，每5分钟收取1元。\n", text(page, R.id.pricelist_dj_explain));

        // Tapping the time tab replaces row 1 with the is_time_order 1 price. That row is built
        // from basic_time 60, unit_price_basic_time 10 and unit_out_of_basic_time 30. The tap also
        // rewrites the explanation from 15, 10 and 2 and marks the tab with its underline and
        // colour.
        click(screen.findViewById(R.id.pricelist_time));
        assertEquals("夜间 | 起步 30 元 ( 60 分钟 )\n+\n续费 10 元 ( 30 分钟 )", rows(screen).get(1));
        assertEquals("司机到达后，可以免费等待15分钟。超过后，每10分钟收取2元。\n", text(page, R.id.pricelist_dj_explain));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pricelist_timeline).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.pricelist_disline).getVisibility());
        assertEquals(Color.parseColor("#36b3a2"), ((TextView) screen.findViewById(R.id.pricelist_time)).getCurrentTextColor());

        click(screen.findViewById(R.id.pricelist_dis));
        // Switching back still gives two rows, so the table is rebuilt rather than added to.
        assertEquals(2, rows(screen).size());
        assertEquals(distance, rows(screen).get(1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pricelist_disline).getVisibility());
        assertEquals(Color.parseColor("#36b3a2"), ((TextView) screen.findViewById(R.id.pricelist_dis)).getCurrentTextColor());
    }

    @Test
    public void reportsAMissingFixNoPricesAndFailedAnswers() throws Exception {
        // A MainActivity given no fix holds no location, so the screen is expected to show a toast
        // and finish without sending a request.
        Robolectric.buildActivity(MainActivity.class).setup();
        PriceListdetActivity unplaced = open("pt", null);
        assertEquals("没有定位信息..", ShadowToast.getTextOfLatestToast());
        assertTrue(unplaced.isFinishing());
        assertEquals(0, server.getRequestCount());

        AppTesting.startMainWithFix(38.914, 121.614);
        // Each answer is served to a new screen in turn. An empty price list and result fail give
        // the same toast, a 500 gives the httperr string, and a body that is not JSON gives the
        // jsonerr string.
        MockResponse[] answers = {
                new MockResponse().setBody("{\"result\":\"pass\",\"knight_prices\":[]}"),
                new MockResponse().setBody("{\"result\":\"fail\"}"),
                new MockResponse().setResponseCode(500),
                new MockResponse().setBody("<html>busy</html>"),
        };
        String[] messages = {"该城市还没有价格信息...", "该城市还没有价格信息...", unplaced.getString(R.string.httperr),
                unplaced.getString(R.string.jsonerr)};
        for (int i = 0; i < answers.length; i++) {
            // Clearing the toasts makes the wait below end only on this screen's toast.
            ShadowToast.reset();
            server.enqueue(answers[i]);
            open("pt", null);
            until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
