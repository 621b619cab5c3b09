package com.velrotor.reader.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateHelper {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private DateHelper() {
    }

    /** Today as yyyy-MM-dd. */
    public static String today() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    /** Formats a date starting with yyyy-MM-dd with the given pattern; an unreadable date is returned as it is. */
    public static String formatDate(String date, String format) {
        return reformatDate(date, DATE_FORMAT, format);
    }

    public static String reformatDate(String date, String fromFormat, String toFormat) {
        try {
            Date parsed = new SimpleDateFormat(fromFormat, Locale.US).parse(date);
            return new SimpleDateFormat(toFormat, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
