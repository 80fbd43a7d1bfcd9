/*
 * Static date helpers for the app that format, parse, compare, shift and measure Date values. All
 * formatting and parsing goes through validInitialize, which builds a new SimpleDateFormat with US
 * locale in either the default or the UTC time zone. A parse failure is printed and then turned
 * into a fallback result: null, false, or the input date. Calendar arithmetic and comparisons use
 * the device's default zone.
 */
package com.example.tuattran.keepsecretandroid.model.helper;

import android.support.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateHelper {
    private DateHelper() {
        /* Can't create instance */
    }

    public static Date getToday() {
        return Calendar.getInstance().getTime();
    }

    /**
     * Formats the date with the pattern and parses the text back, so fields the pattern lacks are
     * dropped; with yyyy_MM_dd, 14:35 on a day becomes midnight of that day.
     */
    public static Date dateTimeToDate(Date dateTime, @NonNull @DateFormat String dateFormat) {
        SimpleDateFormat format = validInitialize(dateFormat, TimeZone.getDefault());
        String date = dateToString(dateTime, dateFormat);
        try {
            Date returnDate = format.parse(date);
            return returnDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return dateTime;
        }
    }

    public static String dateToString(@NonNull Date date, @NonNull @DateFormat String dateFormat) {
        SimpleDateFormat format = validInitialize(dateFormat, TimeZone.getDefault());
        return format.format(date);
    }

    /**
     * The text shows UTC wall time; at UTC+7, 10:00 local is written as 03:00.
     */
    public static String dateToUTCString(@NonNull Date date, @NonNull @DateFormat String dateFormat) {
        SimpleDateFormat format = validInitialize(dateFormat, TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Writes the instant as UTC text and parses it back in the default zone, which moves the
     * instant by the zone offset; at UTC+7, 10:00 local becomes 03:00 local, seven hours earlier.
     */
    public static Date dateToUTC(@NonNull Date date) {
        SimpleDateFormat format = validInitialize(DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSS_Z, TimeZone.getTimeZone("UTC"));
        String strUTCDate = format.format(date);
        return stringToDate(strUTCDate, DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSS_Z);
    }

    public static Date timestampToDate(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.getTime();
    }

    /**
     * Returns true whenever the parse succeeds; SimpleDateFormat is lenient by default, so
     * out-of-range fields such as month 13 roll over instead of failing.
     */
    public static boolean isValidDate(String date, @NonNull @DateFormat String dateFormat) {
        SimpleDateFormat format = validInitialize(dateFormat, TimeZone.getDefault());
        try {
            Date returnDate = format.parse(date);
            return returnDate != null;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static Date stringToDate(String date, @NonNull @DateFormat String dateFormat) {
        SimpleDateFormat format = validInitialize(dateFormat, TimeZone.getDefault());
        try {
            Date returnDate = format.parse(date);
            return returnDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the text as UTC wall time, so "2024-01-01" with yyyy_MM_dd is midnight UTC and not
     * local midnight.
     */
    public static Date stringToUTCDate(String date, @NonNull @DateFormat String dateFormat) {
        SimpleDateFormat format = validInitialize(dateFormat, TimeZone.getTimeZone("UTC"));
        try {
            Date returnDate = format.parse(date);
            return returnDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * The order matters because month lengths differ: adding one month then one day turns 30 Jan
     * 2023 into 28 Feb and then 1 Mar, while adding the day first would end on 28 Feb.
     */
    public static Date addTimeToDate(@NonNull Date date, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, year);
        calendar.add(Calendar.MONTH, month);
        calendar.add(Calendar.DAY_OF_MONTH, day);

        return calendar.getTime();
    }


    public static Date addHourMinuteSecond(@NonNull Date date, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add on HOUR moves the time by whole hours, even though HOUR is the 12-hour
        // field.
        calendar.add(Calendar.HOUR, hour);
        calendar.add(Calendar.MINUTE, minute);
        calendar.add(Calendar.SECOND, second);
        return calendar.getTime();
    }

    /**
     * Integer division truncates the difference: under 24 hours shows the time of day, and a
     * future date also lands here; 30 hours gives "1 day ago", 50 hours gives "2 days ago", and 7
     * days or more shows the date.
     */
    public static String prettyTimeString(Date date) {
        Date nowTime = getToday();
        int diffHour = (int) ((nowTime.getTime() - date.getTime()) / (1000L * 60L * 60L));
        if (diffHour < 24) {
            return DateHelper.dateToString(date, DateFormat.hh_mm_aa);
        } else {
            int diffDay = diffHour / 24;
            if (diffDay < 7) {
                return diffDay > 1 ? diffDay + " days ago" : diffDay + " day ago";
            } else {
                return DateHelper.dateToString(date, DateFormat.MMM_dd_yyyy);
            }
        }
    }

    /**
     * The minutes are truncated and the result can be negative: a gap of 10 min 59 s counts as 10,
     * which is not larger than 10, and an end before the start never passes.
     */
    public static boolean checkDiffTimeLargeThan(Date start, Date end, int minute) {
        if (start == null || end == null) {
            return false;
        }

        long diffTime = (end.getTime() - start.getTime()) / 1000L / 60L;
        if (diffTime > minute) {
            return true;
        }
        return false;
    }

    /**
     * @param dateString   need parsed
     * @param dateFormat   one of the {@link DateFormat} patterns
     * @return age of user
     */
    public static int getAge(String dateString, @NonNull @DateFormat String dateFormat) {
        if (dateString == null) return 0;
        SimpleDateFormat format = validInitialize(dateFormat, TimeZone.getDefault());
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();
        // If parsing fails, birthday keeps this current time, so the result is 0, or -1 when this
        // instant is a millisecond later than today.
        Date birthday = new Date();
        try {
            birthday = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        birthDate.setTime(birthday);
        if (birthDate.after(today)) {
            return -1;
        }

        int yearReturn;
        int monthNow;
        int monthBirth;
        int dayOfMonthNow;
        int dayOfMonthBirth;
        // Subtracts one year when this year's birthday has not yet come; someone born 15 Aug 2000
        // is 23 on 10 Aug 2024, since month 8 equals 8 and day 15 is greater than 10.
        yearReturn = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        monthNow = today.get(Calendar.MONTH) + 1;
        monthBirth = birthDate.get(Calendar.MONTH) + 1;
        dayOfMonthNow = today.get(Calendar.DAY_OF_MONTH);
        dayOfMonthBirth = birthDate.get(Calendar.DAY_OF_MONTH);
        if (monthBirth > monthNow) {
            yearReturn--;
        } else if (monthBirth == monthNow && dayOfMonthBirth > dayOfMonthNow) {
            yearReturn--;
        }
        return yearReturn;
    }

    /**
     * Uses the same year, month and day rule as the String overload, but the Date is used as
     * given; null gives 0 and a future date gives -1.
     */
    public static int getAge(Date dateOfBirth) {
        if (dateOfBirth == null) return 0;
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();
        birthDate.setTime(dateOfBirth);

        if (birthDate.after(today)) {
            return -1;
        }

        int yearReturn;
        int monthNow;
        int monthBirth;
        int dayOfMonthNow;
        int dayOfMonthBirth;
        yearReturn = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        monthNow = today.get(Calendar.MONTH) + 1;
        monthBirth = birthDate.get(Calendar.MONTH) + 1;
        dayOfMonthNow = today.get(Calendar.DAY_OF_MONTH);
        dayOfMonthBirth = birthDate.get(Calendar.DAY_OF_MONTH);
        if (monthBirth > monthNow) {
            yearReturn--;
        } else if (monthBirth == monthNow && dayOfMonthBirth > dayOfMonthNow) {
            yearReturn--;
        }
        return yearReturn;
    }

    /**
     * Parse and format both use the default zone, so only the layout changes and the wall time
     * stays the same; text that cannot be parsed yields null.
     */
    public static String convertDate(@NonNull String date, @NonNull @DateFormat String fromFormat, @NonNull @DateFormat String toFormat) {
        SimpleDateFormat formatFrom = validInitialize(fromFormat, TimeZone.getDefault());

        try {
            Date returnDate = formatFrom.parse(date);
            SimpleDateFormat formatTo = validInitialize(toFormat, TimeZone.getDefault());
            return formatTo.format(returnDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * @param date The date parse
     * @return {@code true} if {@code date} is past date, if {@code date} isn't past date return {@code false}
     */
    public static boolean isPastDate(@NonNull Date date) {
        // The cutoff is local midnight today, so any earlier time today counts as not past, and
        // only dates before today do.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0); //anything 0 - 23
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date currentDate = calendar.getTime();
        return date.before(currentDate);
    }

    /**
     * A new formatter is built on every call because SimpleDateFormat holds mutable state and is
     * not thread-safe; Locale.US keeps month names and AM/PM in English whatever the device
     * language.
     */
    private static SimpleDateFormat validInitialize(@NonNull @DateFormat String dateFormat, @NonNull TimeZone timeZone) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
            formatter.setTimeZone(timeZone);
        return formatter;
    }

    
    /**
     * Compares calendar day only, first by year and then by day of year in the default zone; 23:59
     * and 00:01 of the same day give 0.
     */
    public static int compareDate(@NonNull Date one, @NonNull Date two) {
        //compare year
        Calendar calOne = Calendar.getInstance();
        calOne.setTime(one);

        Calendar calTwo = Calendar.getInstance();
        calTwo.setTime(two);

        int oneJulianDay = calOne.get(Calendar.YEAR);
        int twoJulianDay = calTwo.get(Calendar.YEAR);
        int oneDayWeekOfYear = calOne.get(Calendar.DAY_OF_YEAR);
        int twoDayWeekOfYear = calTwo.get(Calendar.DAY_OF_YEAR);

        if (oneJulianDay != twoJulianDay) {
            return oneJulianDay <= twoJulianDay ? -1 : 1;
        } else if (oneDayWeekOfYear != twoDayWeekOfYear) {
            return oneDayWeekOfYear <= twoDayWeekOfYear ? -1 : 1;
        } else {
            return 0;
        }
    }

    /**
     * Null orders before any date and two nulls are equal; otherwise the result is -1, 0 or 1 by
     * millisecond instant.
     */
    public static int compareTime(Date date1, Date date2) {
        if (date1 == null && date2 == null) {
            return 0;
        }

        if (date1 != null && date2 == null) {
            return 1;
        }

        if (date1 == null) {
            return -1;
        }

        if (date1.getTime() == date2.getTime()) {
            return 0;
        }

        if (date1.getTime() <= date2.getTime()) {
            return -1;
        }

        return 1;
    }

    /**
     * Removes the time value from a date
     */
    public static Date removeTime(Date date) {
        // The date stays in the default zone, so the result is local midnight of that day.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
