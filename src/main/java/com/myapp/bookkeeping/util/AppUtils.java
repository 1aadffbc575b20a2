/*
 * Static helpers for views and dates; getWeek and formatTime each build a new SimpleDateFormat on
 * every call, so callers share no formatter state.
 */
package com.myapp.bookkeeping.util;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppUtils {
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static void setViewVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The weekday's name (周日 to 周六) of a date written "yyyy-M-d"; an empty string when it can't be
     * read.
     */
    public static String getWeek(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date));
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes
            // WEEK_NAMES, which starts at Sunday; a Wednesday gives 4, index 3, 周三.
            return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    public static String formatTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
