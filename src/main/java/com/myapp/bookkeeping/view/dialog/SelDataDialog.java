/*
 * Wires the layout's date picker and hour wheel; on OK it closes the dialog and passes the chosen
 * values to the listener set with setNoOnclickListener, and with none set OK only closes.
 */
package com.myapp.bookkeeping.view.dialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.myapp.bookkeeping.R;
import com.myapp.bookkeeping.base.BaseDialogFragment;

import java.util.Calendar;

/**
 * Picks the accounting time: a date and an hour. OK hands on year, month (1-12), day, day of week
 * (Calendar.DAY_OF_WEEK), hour and minute 0.
 */
public class SelDataDialog extends BaseDialogFragment {
    private onNoOnclickListener noOnclickListener;

    public interface onNoOnclickListener {
        void onNoClick(int year, int month, int day, int dayOfWeek, int hour, int minute);
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sel_data_dialog;
    }

    @Override
    protected void initView(View view) {
        final DatePicker datePicker = view.findViewById(R.id.sel_data_date);
        final NumberPicker hourPicker = view.findViewById(R.id.sel_data_hour);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        // The hour wheel opens at the current hour.
        hourPicker.setValue(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        view.findViewById(R.id.sel_data_ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // DatePicker months are 0-based like Calendar's, so they go in unchanged here and
                // only the listener gets the 1-12 form; the time fields keep the current values
                // but can't change the day of week.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                dismiss();
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(),
                            calendar.get(Calendar.DAY_OF_WEEK), hourPicker.getValue(), 0);
                }
            }
        });
    }
}
