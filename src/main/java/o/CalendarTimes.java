/*
 * Converts separate date and time fields to epoch milliseconds in the default time zone.
 */
package o;

import java.util.GregorianCalendar;

public final class CalendarTimes
{
    private static final byte[] EMPTY_BYTES;
    
        public static final long toEpochMillis(int year, int month, int day, int hour, int minute, int second) {
        final GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.set(14, 0);
        // Calendar months are zero-based, so month 3 (March) is passed as 2.
        gregorianCalendar.set(year, month - 1, day, hour, minute, second);
        return gregorianCalendar.getTime().getTime();
    }
    
        static {
        EMPTY_BYTES = new byte[0];
    }
}
