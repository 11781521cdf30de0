/*
 * Stand-in for the Wilddog realtime cloud (it can't be had here): one in-memory tree of values
 * for the process, with callbacks on the calling thread. Only the members that the app calls.
 */
package com.wilddog.client;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WilddogSync {
    private static final WilddogSync instance = new WilddogSync();
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Map.Entry<List<String>, ValueEventListener>> listeners = new ArrayList<>();

    public static WilddogSync getInstance() {
        return instance;
    }

    public SyncReference getReference() {
        return new SyncReference(this, new ArrayList<String>());
    }

    public SyncReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized DataSnapshot snapshot(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        if (node instanceof Map && ((Map<?, ?>) node).isEmpty()) {
            node = null;
        }
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), copy(node));
    }

    void addListener(List<String> path, ValueEventListener listener) {
        synchronized (this) {
            listeners.add(new AbstractMap.SimpleEntry<>(path, listener));
        }
        listener.onDataChange(snapshot(path));
    }

    @SuppressWarnings("unchecked")
    void update(List<String> path, Map<String, Object> children) {
        List<Map.Entry<List<String>, ValueEventListener>> told = new ArrayList<>();
        synchronized (this) {
            Map<String, Object> node = root;
            for (String key : path) {
                if (!(node.get(key) instanceof Map)) {
                    node.put(key, new LinkedHashMap<String, Object>());
                }
                node = (Map<String, Object>) node.get(key);
            }
            for (Map.Entry<String, Object> child : children.entrySet()) {
                if (child.getValue() == null) {
                    node.remove(child.getKey());
                } else {
                    node.put(child.getKey(), copy(child.getValue()));
                }
            }
            for (Map.Entry<List<String>, ValueEventListener> listener : listeners) {
                List<String> at = listener.getKey();
                if (startsWith(at, path) || startsWith(path, at)) {
                    told.add(listener);
                }
            }
        }
        for (Map.Entry<List<String>, ValueEventListener> listener : told) {
            listener.getValue().onDataChange(snapshot(listener.getKey()));
        }
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }
}
