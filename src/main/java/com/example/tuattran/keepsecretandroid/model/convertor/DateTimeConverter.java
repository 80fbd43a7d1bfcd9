/*
 * Parses JSON date strings into Date objects for Gson, trying several formats in turn. A bare
 * year-month-day goes to DateHelper with that short pattern, and full timestamps go through a
 * chain of parsers, each fallback catching the previous one's ParseException.
 */
package com.example.tuattran.keepsecretandroid.model.convertor;

import android.support.annotation.NonNull;

import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.helper.Validator;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeConverter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String dateString = json.getAsString();

        // A string that Validator.isNotEmpty rejects yields a null Date instead of an exception.
        if (!Validator.isNotEmpty(dateString)) {
            return null;
        }

        // Requires four year digits, month 01 to 12 and day 01 to 31; a value with month 13 or a
        // one-digit day fails the match and goes to the timestamp parsers.
        String shortDate = "([0-9]{4})-(0[1-9]|1[0-2])-(0[1-9]|[1-2][0-9]|3[0-1])";
        if (dateString.matches(shortDate)) {
            return DateHelper.stringToDate(dateString, "yyyy-MM-dd");
        }

        Date date;
        try {
            // Tried in order: UTC with milliseconds and Z, then without them (UTC if marked Z,
            // else device local time), then DateHelper in UTC.
            date = validInitialize("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeZone.getTimeZone("UTC")).parse(dateString);
        } catch (ParseException e) {
            try {
                // SimpleDateFormat.parse(String) stops at the end of the pattern and ignores any
                // trailing characters, so a timestamp with seconds and a Z but no milliseconds
                // parses here, with the Z used only to pick UTC.
                date = validInitialize("yyyy-MM-dd'T'HH:mm:ss",
                        dateString.endsWith("Z") ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault()).parse(dateString);
            } catch (ParseException ex) {
                date = DateHelper.stringToUTCDate(dateString, "yyyy-MM-dd'T'HH:mm:ss");
            }
        }

        return date;
    }


    /**
     * A new formatter is built for every call, so no SimpleDateFormat instance is ever shared
     * between parses.
     */
    private static SimpleDateFormat validInitialize(String pattern,
                                                    @NonNull TimeZone timeZone) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat;
    }
}
