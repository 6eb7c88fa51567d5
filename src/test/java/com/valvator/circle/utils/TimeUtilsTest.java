/*
 * Formats a calendar with TimeUtils.date2String and parses the text back with string2Calendar. It
 * checks the yyyy-MM-dd text and that year, month and day survive the round trip.
 */
package com.valvator.circle.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** 简历日期：选择器给的日期写成 yyyy-MM-dd，这段文字再读回时得到同一天。 */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void dateIsWrittenAsYearMonthDayAndReadBack() {
        // The day-only format drops the hour and minute, so only the date fields are compared
        // after parsing.
        Calendar picked = new GregorianCalendar(2019, Calendar.JUNE, 30, 15, 45);
        String text = TimeUtils.date2String(picked.getTime());
        assertEquals("2019-06-30", text);

        Calendar back = TimeUtils.string2Calendar(text);
        assertEquals(2019, back.get(Calendar.YEAR));
        assertEquals(Calendar.JUNE, back.get(Calendar.MONTH));
        assertEquals(30, back.get(Calendar.DAY_OF_MONTH));
    }
}
