// Stand-in for AndroidPicker (not served by any registry reached here): told the date a DateWheelLayout shows.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
