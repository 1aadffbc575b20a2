/*
 * Lets the user pick a start and an end date within this week, this month or this year. It posts
 * the pair as a "selDayTime" EventMessage and then closes. Each period button narrows both wheels
 * to the same range and records its choice in periodType. initData starts on the month range,
 * matching periodType's initial value. On submit, the dates are read from the wheels' current
 * selection rather than kept from the listeners.
 */
package com.myapp.bookkeeping.ui.chart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.myapp.bookkeeping.R;
import com.myapp.bookkeeping.base.BaseActivity;
import com.myapp.bookkeeping.entity.EventMessage;
import com.myapp.bookkeeping.util.EventBusUtils;
import com.myapp.bookkeeping.util.LogUtils;
import com.myapp.bookkeeping.util.TimeUtils;

import java.util.Calendar;

public class SelectDataActivity extends BaseActivity {

    @BindView(R.id.chart_radio_btn1)
    RadioButton chartRadioBtn1;
    @BindView(R.id.chart_radio_btn2)
    RadioButton chartRadioBtn2;
    @BindView(R.id.chart_radio_btn3)
    RadioButton chartRadioBtn3;
    @BindView(R.id.select_data_whell2)
    DateWheelLayout startDateWheel;
    @BindView(R.id.select_data_whell)
    DateWheelLayout endDateWheel;
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    /**
     * Dates in the form year, 年, month, 月, day. The listeners and submit both write them, and
     * submit's values are what gets posted.
     */
    private String myStartData;
    private String myEndData;


    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {

        startDateWheel.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // Stored as year, "年", month, "月", day, with no trailing character. Submit sets it
                // again from the wheels.
                myStartData = year + "年" + month + "月" + day;
            }
        });
        endDateWheel.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // Same format as the start date, taken from the end wheel's callback.
                myEndData = year + "年" + month + "月" + day;

            }
        });
    }

    @Override
    public void initData() {
        getBenYUe();
    }

    @OnClick({R.id.unified_head_back_layout, R.id.chart_radio_btn1, R.id.chart_radio_btn2, R.id.chart_radio_btn3, R.id.select_data_sumbit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                // Closes without posting anything.
                closeActivity(this);
                break;
            case R.id.chart_radio_btn1:
                // Each button narrows both wheels to its period and records that period in
                // periodType for submit.
                periodType = 1;
                getBenZhow();
                break;
            case R.id.chart_radio_btn2:
                periodType = 2;
                getBenYUe();
                break;
            case R.id.chart_radio_btn3:
                periodType = 3;
                getBenYear();
                break;
            case R.id.select_data_sumbit_tv:
                // value[0] is the start and value[1] the end, as the wheels show them now. All three
                // periods post the same event, and the activity closes whether or not anything was posted.
                myStartData = startDateWheel.getSelectedYear() + "年" + startDateWheel.getSelectedMonth() + "月" + startDateWheel.getSelectedDay();
                myEndData = endDateWheel.getSelectedYear() + "年" + endDateWheel.getSelectedMonth() + "月" + endDateWheel.getSelectedDay();
                String[] value =new String[2];
                switch (periodType) {
                    case 1:
                        value[0] = myStartData;
                        value[1] = myEndData;
                        EventBusUtils.post(new EventMessage<>("selDayTime", value));
                        break;
                    case 2:
                        value[0] = myStartData;
                        value[1] = myEndData;
                        EventBusUtils.post(new EventMessage<>("selDayTime", value));
                        break;
                    case 3:
                        value[0] = myStartData;
                        value[1] = myEndData;
                        EventBusUtils.post(new EventMessage<>("selDayTime", value));
                        break;
                }
                // Runs after the switch, so the screen closes even when periodType matched no
                // case.
                closeActivity(this);
                break;

        }
    }

    /**
     * Only the period buttons change this, to 1, 2 or 3. The starting value 2 matches the month
     * range that initData sets.
     */
    private int periodType = 2;//1周，2月份，3年

    /**
     * Limits both wheels to the current month, from day 1 to the last day reported by TimeUtils.
     * Calendar.MONTH counts from zero, hence the +1.
     */
    private void getBenYUe() {
        Calendar instance = Calendar.getInstance();
        //设置一个月的第一天
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int mGetCurrentMonthLastDay = TimeUtils.getCurrentMonthLastDay();
        LogUtils.logd("本月最后一天:" + mGetCurrentMonthLastDay);
        DateEntity start = new DateEntity();
        start.setYear(year);
        start.setMonth(month);
        start.setDay(1);
        DateEntity end = new DateEntity();
        end.setYear(year);
        end.setMonth(month);
        end.setDay(mGetCurrentMonthLastDay);

        startDateWheel.setRange(start, end);
        endDateWheel.setRange(start, end);
    }

    /**
     * Limits both wheels to the current week. Each bound must be a year-month-day string joined by
     * "-", and parts such as "05" parse to 5. A string with fewer parts throws
     * ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
     */
    private void getBenZhow() {
        //设置一周的第一天
        String weekStart = TimeUtils.getWeekStart();
        //设置一周的工具类的结束一天
        String weekEnd = TimeUtils.getWeekEnd();//获取一周的结束一天
        LogUtils.logd("weekStart:" + weekStart);
        LogUtils.logd("weekEnd:" + weekEnd);
        String[] strStart = weekStart.split("-");
        int year = Integer.parseInt(strStart[0]);
        int month = Integer.parseInt(strStart[1]);
        int day = Integer.parseInt(strStart[2]);
        DateEntity start = new DateEntity();
        start.setYear(year);
        start.setMonth(month);
        start.setDay(day);
        String[] strEnd = weekEnd.split("-");
        int year2 = Integer.parseInt(strEnd[0]);
        int month2 = Integer.parseInt(strEnd[1]);
        int day2 = Integer.parseInt(strEnd[2]);
        DateEntity end = new DateEntity();
        end.setYear(year2);
        end.setMonth(month2);
        end.setDay(day2);

        startDateWheel.setRange(start, end);
        endDateWheel.setRange(start, end);
    }

    /**
     * Limits both wheels to January 1 through December 31 of the current year. These bounds hold
     * for every year, so no month-length lookup is needed.
     */
    private void getBenYear() {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        DateEntity start = new DateEntity();
        start.setYear(year);
        start.setMonth(1);
        start.setDay(1);

        DateEntity end = new DateEntity();
        end.setYear(year);
        end.setMonth(12);
        end.setDay(31);

        startDateWheel.setRange(start, end);
        endDateWheel.setRange(start, end);
    }


    @Override
    public int getLayoutId() {
        return R.layout.select_data_activity;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
