// Stand-in for Glide's LruCache under the name the code uses: at most the given number of entries, the
// least recently used dropped first.
package com.google.firebase.perf.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class coJ extends LinkedHashMap<Object, Object> {
    private final long maxSize;

    public coJ(long maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    /** get */
    public Object aux(Object key) {
        return get(key);
    }

    /** put */
    public void YhZ(Object key, String value) {
        put(key, value);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
