/*
 * Stand-in for the Wilddog realtime cloud (it can't be had here): one in-memory tree of values
 * for the process, with callbacks on the calling thread. Only the members that the app calls.
 */
package com.wilddog.wildgeo;

public class GeoLocation {
    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
