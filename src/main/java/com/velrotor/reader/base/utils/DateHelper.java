package com.velrotor.reader.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateHelper {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String[] INPUT_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm",
            DATE_FORMAT
    };

    private DateHelper() {
    }

    /** Today as yyyy-MM-dd. */
    public static String today() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    /** Formats a date given in one of the server's ISO forms with the given pattern; an unreadable date is returned as it is. */
    public static String formatDate(String date, String format) {
        Date parsed = parse(date);
        if (parsed == null) {
            return date;
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(parsed);
    }

    public static String reformatDate(String date, String fromFormat, String toFormat) {
        try {
            Date parsed = new SimpleDateFormat(fromFormat, Locale.US).parse(date);
            return new SimpleDateFormat(toFormat, Locale.getDefault()).format(parsed);
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        String value = date.trim();
        for (String pattern : INPUT_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(value);
            } catch (ParseException | IllegalArgumentException e) {
                // try the next form
            }
        }
        return null;
    }
}
