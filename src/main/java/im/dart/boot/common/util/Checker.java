/*
 * Null-safe emptiness test that dispatches on runtime type; any other object, such as Boolean
 * false, counts as not empty.
 */
package im.dart.boot.common.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 空值检查工具。null、空字符串、空集合、空Map、空数组以及等于0的数字都视为空。
 */
public final class Checker {

    private Checker() {
    }

    public static boolean isEmpty(final Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        // Compared as a double, so 0, 0L and 0.0 are all empty and an ID of 0 counts as missing,
        // while NaN counts as not empty.
        if (obj instanceof Number) return ((Number) obj).doubleValue() == 0;
        if (obj.getClass().isArray()) return Array.getLength(obj) == 0;
        return false;
    }

    public static boolean isNotEmpty(final Object obj) {
        return !isEmpty(obj);
    }
}
