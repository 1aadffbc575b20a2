// Stand-in for AndroidPicker's DateWheelLayout (not served by any registry reached here): year, month
// and day wheels held within setRange's dates, the month and day wheels following the year and month.
// A turned wheel tells the OnDateSelectedListener the date shown (month 1-12).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity startValue;
    private DateEntity endValue;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setOnValueChangedListener(this);
        addView(wheel);
        return wheel;
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        setLimits(yearWheel, startValue.getYear(), endValue.getYear());
        followYearAndMonth();
    }

    public final int getSelectedYear() {
        return yearWheel.getValue();
    }

    public final int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public final int getSelectedDay() {
        return dayWheel.getValue();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        followYearAndMonth();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
        }
    }

    private void followYearAndMonth() {
        int year = yearWheel.getValue();
        boolean startYear = year == startValue.getYear();
        boolean endYear = year == endValue.getYear();
        setLimits(monthWheel, startYear ? startValue.getMonth() : 1, endYear ? endValue.getMonth() : 12);
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        setLimits(dayWheel, startYear && month == startValue.getMonth() ? startValue.getDay() : 1,
                endYear && month == endValue.getMonth() ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static void setLimits(NumberPicker wheel, int min, int max) {
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
    }
}
