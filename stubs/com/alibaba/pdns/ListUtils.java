/*
 * Stand-in for Alibaba public DNS's com.alibaba.pdns.ListUtils (the Alibaba HTTP DNS SDK is served
 * by no registry here): emptiness checks for lists, arrays and strings.
 */
package com.alibaba.pdns;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNotEmpty(Object[] array) {
        return array != null && array.length > 0;
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** A list worth keeping: not null and holding at least one element. */
    public static boolean isValid(Collection<?> list) {
        return isNotEmpty(list);
    }
}
