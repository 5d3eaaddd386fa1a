/*
 * Converts between UTC timestamp strings, epoch milliseconds and display strings. Input strings go
 * through parseUtcDateStringToDate, which tries the full UTC pattern and then a date-only pattern.
 * The resulting Date is formatted by one of the shared static formatters, and failures come back
 * as null, or as 0 from convertFromUtcToMillis. Only the UTC formatter is set to UTC, so every
 * display string is in the device's default time zone.
 */
package com.misalia.inspector.gmsipandroid.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import com.misalia.inspector.gmsipandroid.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateConverterManager {

    private static final String UTC_TIME_ZONE = "UTC";
    private static final String DATE_TIME_FORMAT_UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String FILES_FORMAT_PATTERN = "yyyyMMdd_HHmmss";
    private static final String DATE_FORMAT_UI_PATTERN = "dd/MM/yyyy";
    private static final String DATE_FORMAT_UI_PATTERN_YEAR = "yyyy";
    private static final String DATE_FORMAT_UTC_PATTERN = "dd/MM/yyyy";
    private static final String DATE_TIME_FORMAT_UI_PATTERN = "dd/MM/yyyy HH:mm";
    private static final String TIME_FORMAT_UTC_PATTERN = "HH:mm";

    /**
     * Each formatter takes the default time zone when the class loads, and the static block then
     * moves only this one to UTC, so parsing reads input as UTC while the others print local time.
     */
    private static final SimpleDateFormat simpleUtcDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT_UTC_PATTERN, Locale.US);
    private static final SimpleDateFormat simpleFilesFormat = new SimpleDateFormat(FILES_FORMAT_PATTERN, Locale.US);
    private static final SimpleDateFormat simpleUIDateFormat = new SimpleDateFormat(DATE_FORMAT_UI_PATTERN, Locale.US);
    private static final SimpleDateFormat simpleUIYearFormat = new SimpleDateFormat(DATE_FORMAT_UI_PATTERN_YEAR, Locale.US);
    private static final SimpleDateFormat simpleUIChatTimeFormat = new SimpleDateFormat(TIME_FORMAT_UTC_PATTERN, Locale.US);
    private static final SimpleDateFormat simpleUIDateTimeFormat = new SimpleDateFormat(DATE_TIME_FORMAT_UI_PATTERN, Locale.US);
    private static final SimpleDateFormat simpleUIChatDateFormat = new SimpleDateFormat(DATE_FORMAT_UTC_PATTERN, Locale.US);

    static {
        simpleUtcDateFormat.setTimeZone(TimeZone.getTimeZone(UTC_TIME_ZONE));
    }

    @Nullable
    public static String convertFromUtcToUiFormat(String utcDateString) {
        Date date = getDateFromStringUtc(utcDateString);
        return date != null
                ? simpleUIDateFormat.format(date)
                : null;
    }

    @Nullable
    public static String convertFromUtcToUiFormatDateTime(String utcDateString) {
        Date date = getDateFromStringUtc(utcDateString);
        return date != null
                ? simpleUIDateTimeFormat.format(date)
                : null;
    }

    @Nullable
    public static String convertFromUtcToUiChatTimeFormat(String utcDateString) {
        Date date = getDateFromStringUtc(utcDateString);
        return date != null
                ? simpleUIChatTimeFormat.format(date)
                : null;
    }

    /**
     * Today and yesterday are judged on local days from the parsed millis. An unparseable string
     * gives 0, which normally matches neither, so the method falls through and returns null.
     */
    @Nullable
    public static String convertFromUtcToUiChatDateFormat(Context context, String utcDateString) {
        final long millis = convertFromUtcToMillis(utcDateString);
        if (DateUtils.isToday(millis)) {
            return context.getString(R.string.today);
        }
        if (isYesterday(millis)) {
            return context.getString(R.string.yesterday);
        }
        Date date = getDateFromStringUtc(utcDateString);
        return date != null
                ? simpleUIChatDateFormat.format(date)
                : null;
    }

    @Nullable
    public static String convertFromMillisToUIDateFormat(long millis) {
        return getStringFromMillis(millis, simpleUIDateFormat);
    }
    @Nullable
    public static String convertFromMillisToYearFormat(long millis) {
        return getStringFromMillis(millis, simpleUIYearFormat);
    }

    @Nullable
    public static String convertFromMillisToUIDateWithTimeFormat(long millis) {
        return getStringFromMillis(millis, simpleUIDateTimeFormat);
    }

    @Nullable
    public static String convertFromMillisToUIChatTimeFormat(long millis) {
        return getStringFromMillis(millis, simpleUIChatTimeFormat);
    }

    /**
     * Returns 0 for null, empty or unparseable input, which is the value convertTimeMillisToUtc
     * maps back to an empty string.
     */
    public static long convertFromUtcToMillis(String utcDateString) {
        final Date date = getDateFromStringUtc(utcDateString);
        return date != null ? date.getTime() : 0L;
    }

    @Nullable
    public static String convertTimeMillisToUtc(long timeInMillis) {
        // 0 is treated as no time and gives an empty string instead of the epoch.
        if (timeInMillis == 0L) {
            return "";
        }
        return getStringFromMillis(timeInMillis, simpleUtcDateFormat);
    }

    /**
     * The two dates are compared by year and day of year in the default zone, not in UTC, so times
     * on different UTC days can match after the shift to local time. Any unparseable input gives
     * false.
     */
    public static boolean isSameDates(String dateOne, String dateTwo) {
        Date date1 = getDateFromStringUtc(dateOne);
        Date date2 = getDateFromStringUtc(dateTwo);
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Current local time as digits and one underscore with fixed field widths, so the stamps sort
     * by time as plain text.
     */
    public static String createTimeStamp() {
        return simpleFilesFormat.format(new Date());
    }

    public static long getStartOfTodayMillis() {
        return resetToStartOfDay(Calendar.getInstance()).getTimeInMillis();
    }

    public static Calendar getStartOfToday() {
        return resetToStartOfDay(Calendar.getInstance());
    }

    @Nullable
    private static Date getDateFromStringUtc(String dateString) {
        return parseUtcDateStringToDate(dateString);

    }

    /**
     * Shifting forward one day turns yesterday into today: a time 24 hours before now, plus
     * DAY_IN_MILLIS, lands on today and returns true.
     */
    private static boolean isYesterday(long millis) {
        return DateUtils.isToday(millis + DateUtils.DAY_IN_MILLIS);
    }


    @Nullable
    public static String parseUtcDateStringToDatePDF(String dateString) {
        try {
            Date date = !TextUtils.isEmpty(dateString)
                    ? simpleUtcDateFormat.parse(dateString)
                    : null;

            // Empty input leaves date null, and format(null) then throws, so the catch returns
            // null in that case as well as on a parse failure. The output is month first, in local
            // time.
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            return format.format(date);

        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    private static Date parseUtcDateStringToDate(String dateString) {
        Date date = null;
        try {
            date = !TextUtils.isEmpty(dateString)
                    ? simpleUtcDateFormat.parse(dateString)
                    : null;
            return date;
        } catch (ParseException e) {
            // fall back to the date-only format
        }
        try {
            date = !TextUtils.isEmpty(dateString)
                    ? new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateString)
                    : null;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Nullable
    private static Date parseUtcDateStringToYear(String dateString) {
        Date date = null;
        try {
            date = !TextUtils.isEmpty(dateString)
                    ? simpleUtcDateFormat.parse(dateString)
                    : null;
            return date;
        } catch (ParseException e) {
            // fall back to the year-only format
        }
        try {
            date = !TextUtils.isEmpty(dateString)
                    ? new SimpleDateFormat("yyyy", Locale.US).parse(dateString)
                    : null;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Nullable
    private static String getStringFromMillis(long millis, SimpleDateFormat dateFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Mutates the passed calendar and returns it, with the time fields cleared to local midnight
     * and the date unchanged.
     */
    private static Calendar resetToStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
