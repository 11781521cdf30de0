/*
 * Stand-in for the Wilddog realtime cloud (it can't be had here): one in-memory tree of values
 * for the process, with callbacks on the calling thread. Only the members that the app calls.
 */
package com.wilddog.client;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public boolean exists() {
        return value != null;
    }
}
