package lv.prirabex.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates from the server are Unix seconds; screens show them as day.month.year.
 */
public final class DateAndTimeUtil {

    private DateAndTimeUtil() {
    }

    public static Calendar getCalendarFromUnix(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000L);
        return calendar;
    }

    /**
     * For example 5 March 2024 reads "05.03.2024", in the calendar's own time zone.
     */
    public static String toStringReadableDate(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }
}
