/*
 * Stand-in for the Wilddog realtime cloud (it can't be had here): one in-memory tree of values
 * for the process, with callbacks on the calling thread. Only the members that the app calls.
 */
package com.wilddog.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SyncReference {
    private final WilddogSync sync;
    private final List<String> path;

    SyncReference(WilddogSync sync, List<String> path) {
        this.sync = sync;
        this.path = path;
    }

    /** A node below this one; empty segments of a slash-separated path are ignored. */
    public SyncReference child(String childPath) {
        List<String> below = new ArrayList<>(path);
        for (String key : childPath.split("/")) {
            if (!key.isEmpty()) {
                below.add(key);
            }
        }
        return new SyncReference(sync, below);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        sync.addListener(path, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(sync.snapshot(path));
    }

    /** Sets each given child, removes those given as null and keeps the others. */
    public void updateChildren(Map<String, Object> children) {
        sync.update(path, children);
    }
}
