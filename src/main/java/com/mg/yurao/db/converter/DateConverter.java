/*
 * Converts between nullable epoch-millisecond Long values and Date objects, passing null through
 * unchanged in either direction.
 */
package com.mg.yurao.db.converter;

import java.util.Date;

/**
 * 转换
 */
public class DateConverter {
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
