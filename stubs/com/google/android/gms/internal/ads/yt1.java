// Stand-in for AndroidX LruCache (minified name yt1): a(key) creates a missing value, f holds the entries, g is the lock.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.Map;

import lrucache.LinkedEntries;
import transforms.V3SettingsTransform;

public class yt1 {
    public final int e;
    public final Object f = new LinkedEntries();
    public final Object g = new V3SettingsTransform();

    public yt1(int maxSize) {
        e = maxSize;
    }

    /** Creates the value for a missing key; null means none. */
    public Object a(Object key) {
        return null;
    }

    public final Object get(Object key) {
        synchronized (g) {
            Object value = ((LinkedEntries) f).map.get(key);
            if (value != null) {
                return value;
            }
        }
        // A value that another thread puts after the lock is released gets overwritten in this
        // stub, whereas AndroidX LruCache keeps that value and returns it.
        Object created = a(key);
        if (created != null) {
            put(key, created);
        }
        return created;
    }

    public final void put(Object key, Object value) {
        synchronized (g) {
            Map<Object, Object> map = ((LinkedEntries) f).map;
            map.put(key, value);
            Iterator<Object> it = map.keySet().iterator();
            while (map.size() > e && it.hasNext()) {
                it.next();
                it.remove();
            }
        }
    }
}
