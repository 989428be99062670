/*
 * Process-wide token-to-session map backed by a ConcurrentHashMap; nothing here expires or removes
 * entries, and a null key or value throws.
 */
package im.dart.boot.spring.web.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 内存中的会话缓存
 */
public final class SessionCache {

    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    private SessionCache() {
    }

    public static Object get(final String key) {
        return CACHE.get(key);
    }

    public static void put(final String key, final Object value) {
        CACHE.put(key, value);
    }
}
