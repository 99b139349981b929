/*
 * Formats a date by pattern, building a new SimpleDateFormat per call because that class is not
 * thread-safe.
 */
package com.ralrolia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期处理
 */
public class DateUtil {

    public static String getStringDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
