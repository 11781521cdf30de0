/*
 * Stand-in for the Wilddog realtime cloud (it can't be had here): one in-memory tree of values
 * for the process, with callbacks on the calling thread. Only the members that the app calls.
 */
package com.wilddog.wildgeo;

import com.wilddog.client.DataSnapshot;
import com.wilddog.client.SyncReference;
import com.wilddog.client.ValueEventListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The children within radius kilometres (great-circle distance) of a centre. */
public class GeoQuery {
    private static final double EARTH_RADIUS_KM = 6371.0;
    private final SyncReference reference;
    private final GeoLocation center;
    private final double radius;

    GeoQuery(SyncReference reference, GeoLocation center, double radius) {
        this.reference = reference;
        this.center = center;
        this.radius = radius;
    }

    public void addGeoQueryEventListener(final GeoQueryEventListener listener) {
        reference.addValueEventListener(new ValueEventListener() {
            private Map<String, GeoLocation> inside;

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Map<String, GeoLocation> now = within(snapshot.getValue());
                boolean first = inside == null;
                for (Map.Entry<String, GeoLocation> entry : now.entrySet()) {
                    if (first || !inside.containsKey(entry.getKey())) {
                        listener.onKeyEntered(entry.getKey(), entry.getValue());
                    }
                }
                if (!first) {
                    for (String key : inside.keySet()) {
                        if (!now.containsKey(key)) {
                            listener.onKeyExited(key);
                        }
                    }
                }
                inside = now;
                if (first) {
                    listener.onGeoQueryReady();
                }
            }
        });
    }

    /**
     * This stub reads only l and tests every child of the node, whereas the library selects
     * children by the geohash it stores beside l and only then checks their distance.
     */
    private Map<String, GeoLocation> within(Object value) {
        Map<String, GeoLocation> found = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                Object l = child.getValue() instanceof Map ? ((Map<?, ?>) child.getValue()).get("l") : null;
                if (l instanceof List && ((List<?>) l).size() == 2) {
                    GeoLocation at = new GeoLocation(((Number) ((List<?>) l).get(0)).doubleValue(),
                            ((Number) ((List<?>) l).get(1)).doubleValue());
                    if (distance(center, at) <= radius) {
                        found.put(String.valueOf(child.getKey()), at);
                    }
                }
            }
        }
        return found;
    }

    private static double distance(GeoLocation a, GeoLocation b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(h));
    }
}
