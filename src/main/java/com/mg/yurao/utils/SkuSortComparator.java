/*
 * Comparator that treats every pair as equal, so a stable sort with it keeps the existing order.
 */
package com.mg.yurao.utils;

import java.util.Comparator;

public class SkuSortComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
