/*
 * Converts between Date and text in the yyyy-MM-dd pattern, building a new formatter on each call.
 */
package com.valvator.circle.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与文字互转，格式为 yyyy-MM-dd（简历里的生日、入职/离职时间等）。
 */
public class TimeUtils {
    private static final String PATTERN = "yyyy-MM-dd";

    /**
     * 日期转成 yyyy-MM-dd 文字
     */
    public static String date2String(Date date) {
        // A fresh SimpleDateFormat per call avoids sharing that class, which is not thread-safe,
        // across threads.
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(date);
    }

    /**
     * yyyy-MM-dd 文字转成 Calendar（给时间选择器设默认日期）；文字不合格式时返回当前时间
     */
    public static Calendar string2Calendar(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            // The default lenient parsing rolls invalid fields over, e.g. "2020-13-01" becomes
            // 2021-01-01. Text that cannot be parsed leaves the calendar at the current time.
            calendar.setTime(new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
