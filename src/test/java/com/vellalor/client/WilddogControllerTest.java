/*
 * Exercises WilddogController against the in-memory Wilddog tree. The test writes nodes with
 * updatafreshOrder, attaches value and geo listeners through the controller, and checks recorded
 * values in the order they arrived. Live value listeners are expected to get one call on attach
 * and one after each later write, and single queries only the first. Geo queries report keys
 * entering and leaving a circle as locations change. No Robolectric runner is used.
 */
package com.vellalor.client;

import static org.junit.Assert.assertEquals;

import com.vellalor.client.tools.WilddogController;
import com.wilddog.client.ValueEventListener;
import com.wilddog.wildgeo.GeoLocation;
import com.wilddog.wildgeo.GeoQueryEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class WilddogControllerTest {
    /**
     * Builds a map from alternating keys and values. A null value stays as an entry, which the
     * update treats as removing that child, as the second write to o1 shows.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Records the value of each call. */
    private static class Values implements ValueEventListener {
        final List<Object> seen = new ArrayList<>();

        @Override
        public void onDataChange(com.wilddog.client.DataSnapshot snapshot) {
            // A missing node is recorded as null, so a listener attached before its node exists
            // can be checked.
            seen.add(snapshot.exists() ? snapshot.getValue() : null);
        }
    }

    /** Records entered, exited and ready as lines. */
    private static class Geo implements GeoQueryEventListener {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onKeyEntered(String key, GeoLocation location) {
            seen.add("entered " + key);
        }

        @Override
        public void onKeyExited(String key) {
            seen.add("exited " + key);
        }

        @Override
        public void onGeoQueryReady() {
            seen.add("ready");
        }
    }

    /**
     * Stores a location as l: [latitude, longitude], the form the geo queries and location
     * listeners are expected to read.
     */
    private static Map<String, Object> at(double latitude, double longitude) {
        return map("l", Arrays.asList(latitude, longitude));
    }

    @Test
    public void valueListenersFollowTheOrderAndSingleQueriesFireOnce() throws Exception {
        WilddogController controller = WilddogController.getInstance();
        // The order is written before any listener is attached, so the first call each listener
        // gets already carries status 1.
        controller.updatafreshOrder(WilddogController.WilddogKnightOrd, "o1", map("status", "1", "driver", "k7"));
        Values order = new Values(), status = new Values(), once = new Values(), statusOnce = new Values();
        controller.setOrderlistener(WilddogController.WilddogKnightOrd, "o1", order);
        controller.setOrdervaluelistener(WilddogController.WilddogKnightOrd, "o1", "status", status);
        controller.queryOrderlistener(WilddogController.WilddogKnightOrd, "o1", once);
        controller.queryOrdervalue(WilddogController.WilddogKnightOrd, "o1", "status", statusOnce);

        // The null driver removes that child, so the live order listener's second value is
        // {status=2}, while the single queries keep only their first value.
        controller.updatafreshOrder(WilddogController.WilddogKnightOrd, "o1", map("status", "2", "driver", null));
        assertEquals(Arrays.asList(map("status", "1", "driver", "k7"), map("status", "2")), order.seen);
        assertEquals(Arrays.asList("1", "2"), status.seen);
        assertEquals(Collections.singletonList(map("status", "1", "driver", "k7")), once.seen);
        assertEquals(Collections.singletonList("1"), statusOnce.seen);

        Values notice = new Values(), name = new Values();
        // Both nodes are still absent when these listeners attach, so each records null first and
        // then the value written next.
        controller.addUsernotifilisvalue(notice);
        controller.addUserValuelisvalue("u1", "name", name);
        controller.updatafreshOrder("notification/notification_mingren", "client", map("text", "停运"));
        controller.updatafreshOrder(WilddogController.WilddogUsers, "u1", map("name", "王", "phone", "1"));
        assertEquals(Arrays.asList(null, map("text", "停运")), notice.seen);
        assertEquals(Arrays.asList(null, "王"), name.seen);

        // queryDriver and setdriverSinglelisvalue read from the root whatever node was used last.
        controller.updatafreshOrder(WilddogController.WilddogKnight, "k7", map("name", "李"));
        Values driver = new Values(), driverName = new Values();
        controller.queryDriver(WilddogController.WilddogKnight, "k7", driver);
        controller.setdriverSinglelisvalue(WilddogController.WilddogKnight, "k7", "name", driverName);
        assertEquals(Collections.singletonList(map("name", "李")), driver.seen);
        assertEquals(Collections.singletonList("李"), driverName.seen);
    }

    @Test
    public void geoQueriesReportDriversInsideTheCircleAsTheyMove() throws Exception {
        WilddogController controller = WilddogController.getInstance();
        // About 1 km, 12 km and 35 km north of the centre.
        controller.updatafreshOrder(WilddogController.Drivers_Online, "near", at(38.923, 121.614));
        controller.updatafreshOrder(WilddogController.Drivers_Online, "mid", at(39.022, 121.614));
        controller.updatafreshOrder(WilddogController.Drivers_Online, "far", at(39.229, 121.614));
        Geo online = new Geo();
        // Radius 5 km: near, at about 1 km, enters before ready; mid at about 12 km and far at
        // about 35 km stay out.
        controller.queryOnlineDrivers(WilddogController.Drivers_Online, 38.914, 121.614, 5, online);
        assertEquals(Arrays.asList("entered near", "ready"), online.seen);
        // Moving near about 65 km away reports it exited, and moving far to about 100 m from the
        // centre reports it entered, with no second ready.
        controller.updatafreshOrder(WilddogController.Drivers_Online, "near", at(39.5, 121.614));
        controller.updatafreshOrder(WilddogController.Drivers_Online, "far", at(38.915, 121.615));
        assertEquals(Arrays.asList("entered near", "ready", "exited near", "entered far"), online.seen);

        controller.updatafreshOrder(WilddogController.Drivers_Busy, "mid", at(39.022, 121.614));
        controller.updatafreshOrder(WilddogController.Drivers_Busy, "far", at(39.229, 121.614));
        Geo busy = new Geo();
        // The busy query takes no radius. mid at about 12 km is expected inside and far at about
        // 35 km outside, so its circle lies between those distances.
        controller.queryBusyDrivers(WilddogController.Drivers_Busy, 38.914, 121.614, busy);
        assertEquals(Arrays.asList("entered mid", "ready"), busy.seen);
        // free is written under Knight_Online, so the Knight_Busy query reports only taken.
        controller.updatafreshOrder(WilddogController.Knight_Online, "free", at(38.915, 121.614));
        controller.updatafreshOrder(WilddogController.Knight_Busy, "taken", at(38.916, 121.614));
        Geo busyKnights = new Geo();
        controller.queryBusyDrivers(WilddogController.Knight_Busy, 38.914, 121.614, busyKnights);
        assertEquals(Arrays.asList("entered taken", "ready"), busyKnights.seen);

        controller.updatafreshOrder(WilddogController.Carroute_Online + "/12", "car1", at(38.914, 121.62));
        controller.updatafreshOrder(WilddogController.Carroute_Online + "/13", "car2", at(38.914, 121.62));
        Geo line = new Geo();
        controller.queryOnlineCityCar(38.914, 121.614, "12", 5, line);
        assertEquals(Arrays.asList("entered car1", "ready"), line.seen);

        Values loc = new Values(), follow = new Values(), busyLoc = new Values(), busyFollow = new Values();
        // far was last moved to 38.915, 121.615, and the single query keeps that value, while the
        // live listener also gets the later move to 38.916, 121.616. mid under Drivers_Busy is not
        // written again, so each busy listener sees one value.
        controller.queryOnlineDriverloc(WilddogController.Drivers_Online, "far", loc);
        controller.setOnlineDriverloc(WilddogController.Drivers_Online, "far", follow);
        controller.queryBusyDriverloc(WilddogController.Drivers_Busy, "mid", busyLoc);
        controller.setBusyDriverloc(WilddogController.Drivers_Busy, "mid", busyFollow);
        controller.updatafreshOrder(WilddogController.Drivers_Online, "far", at(38.916, 121.616));
        assertEquals(Collections.singletonList(Arrays.asList(38.915, 121.615)), loc.seen);
        assertEquals(Arrays.asList(Arrays.asList(38.915, 121.615), Arrays.asList(38.916, 121.616)), follow.seen);
        assertEquals(Collections.singletonList(Arrays.asList(39.022, 121.614)), busyLoc.seen);
        assertEquals(Collections.singletonList(Arrays.asList(39.022, 121.614)), busyFollow.seen);
    }
}
