/*
 * Builds a six-wheel date-and-time dialog and works out month and week boundaries. The dialog's OK
 * reads every wheel through toCalendar and hands a Date to the listener set on the instance with
 * setYesOnclickListener2; if none is set, OK only closes the dialog. The week helpers count Monday
 * as the first day.
 */
package com.myapp.bookkeeping.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * The Calendar field behind each wheel; its index is the wheel's index in every array in
     * showDateTimePicker and in toCalendar, so reordering it breaks both.
     */
    private static final int[] PICKER_FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private onYesOnclickListener2 yesOnclickListener2;

    public interface onYesOnclickListener2 {
        void onYesClick2(Date mdt);
    }

    public void setYesOnclickListener2(onYesOnclickListener2 yesOnclickListener2) {
        this.yesOnclickListener2 = yesOnclickListener2;
    }

    /**
     * A date-and-time picker: one wheel each for year, month, day, hour, minute and second, shown when
     * its flag is true and otherwise kept at the current time. startDate and endDate, when given,
     * bound the years offered. Its OK hands the picked time to the onYesOnclickListener2.
     */
    public Dialog showDateTimePicker(Context context, String title, boolean year, boolean month, boolean day,
                              boolean hour, boolean minute, boolean second, Calendar startDate, Calendar endDate) {
        Calendar now = Calendar.getInstance();
        boolean[] shown = {year, month, day, hour, minute, second};
        // Years default to ten either side of now; month is offered as 1-12 rather than Calendar's
        // 0-11.
        int[] min = {startDate == null ? now.get(Calendar.YEAR) - 10 : startDate.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        // The day wheel starts at the current month's length, for example 30 in a 30-day month,
        // and dayFollows corrects it when the year or month changes.
        int[] max = {endDate == null ? now.get(Calendar.YEAR) + 10 : endDate.get(Calendar.YEAR), 12,
                now.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        final NumberPicker[] pickers = new NumberPicker[PICKER_FIELDS.length];
        LinearLayout layout = new LinearLayout(context);
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = new NumberPicker(context);
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            // Calendar.MONTH is 0-based, so one is added for the 1-12 wheel; toCalendar subtracts
            // it again.
            pickers[i].setValue(now.get(PICKER_FIELDS[i]) + (PICKER_FIELDS[i] == Calendar.MONTH ? 1 : 0));
            // Hidden wheels stay in the layout, so their current-time values still go into the
            // picked Date.
            pickers[i].setVisibility(shown[i] ? View.VISIBLE : View.GONE);
            layout.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // The day wheel follows the month: February never offers a 30th.
        NumberPicker.OnValueChangeListener dayFollows = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Day 1 is used so that a day value beyond the new month's length can't roll the
                // Calendar into the next month before its length is read; year 2024 and month 2
                // give 29, and NumberPicker lowers a day above the new maximum to that maximum.
                pickers[2].setMaxValue(toCalendar(pickers, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        // Only year and month change a month's length, so only they get the listener; NumberPicker
        // calls it on user scrolls but not on setValue.
        pickers[0].setOnValueChangedListener(dayFollows);
        pickers[1].setOnValueChangedListener(dayFollows);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (yesOnclickListener2 != null) {
                            yesOnclickListener2.onYesClick2(toCalendar(pickers, pickers[2].getValue()).getTime());
                        }
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    private static Calendar toCalendar(NumberPicker[] pickers, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes milliseconds and every field not set below, so equal wheel values always
        // give equal times.
        calendar.clear();
        calendar.set(pickers[0].getValue(), pickers[1].getValue() - 1, day,
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        return calendar;
    }

    /**
     * The number of days in the current month.
     */
    public static int getCurrentMonthLastDay() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The current week's Monday, as "yyyy-MM-dd".
     */
    public static String getWeekStart() {
        return weekDay(0);
    }

    /**
     * The current week's Sunday, as "yyyy-MM-dd".
     */
    public static String getWeekEnd() {
        return weekDay(6);
    }

    private static String weekDay(int daysAfterMonday) {
        Calendar calendar = Calendar.getInstance();
        // Turns DAY_OF_WEEK into days since Monday: Monday (2) gives 0, Wednesday (4) gives 2,
        // Sunday (1) gives 6, so Sunday closes the week instead of opening it.
        int daysSinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DATE, daysAfterMonday - daysSinceMonday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
