/*
 * Edits an existing automatic bookkeeping entry. initData fills six labels from myZdDesEntity and
 * copies its category, cycle, time and ids into fields. The user can then change the category
 * (which returns through onReceiveEvent), the repeat cycle, the first run time and the end time.
 * Each picker updates both a visible label and a matching field. On submit, all six labels must be
 * non-empty before reqTaskSave builds a string map from those fields and labels and sends it; a
 * success code closes NewAccountDesActivity and this screen and posts a NewAccountingActivityBack
 * event.
 */
package com.myapp.bookkeeping.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.myapp.bookkeeping.R;
import com.myapp.bookkeeping.api.InterfaceRequest;
import com.myapp.bookkeeping.base.BaseActivity;
import com.myapp.bookkeeping.base.BaseRespose;
import com.myapp.bookkeeping.entity.EventMessage;
import com.myapp.bookkeeping.entity.ZiDongListEntity;
import com.myapp.bookkeeping.rx.AppManager;
import com.myapp.bookkeeping.rx.MyRxSubscriber;
import com.myapp.bookkeeping.util.AppUtils;
import com.myapp.bookkeeping.util.EventBusUtils;
import com.myapp.bookkeeping.util.LogUtils;
import com.myapp.bookkeeping.util.TimeUtils;
import com.myapp.bookkeeping.view.dialog.SelDataDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/*
 *  功能：修改记账
 */
public class UpdateNewAccountingActivity extends BaseActivity {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.new_accounting_layout1)
    RelativeLayout newAccountingLayout1;
    @BindView(R.id.new_accounting_layout2)
    RelativeLayout newAccountingLayout2;
    @BindView(R.id.new_accounting_layout3)
    RelativeLayout newAccountingLayout3;
    @BindView(R.id.new_accounting_layout4)
    RelativeLayout newAccountingLayout4;
    @BindView(R.id.new_accounting_layout5)
    RelativeLayout newAccountingLayout5;
    @BindView(R.id.new_accounting_sumbit_tv)
    TextView newAccountingSumbitTv;
    @BindView(R.id.new_accounting_tv1)
    TextView newAccountingTv1;
    @BindView(R.id.new_accounting_tv2)
    TextView newAccountingTv2;
    @BindView(R.id.new_accounting_tv3)
    TextView newAccountingTv3;
    @BindView(R.id.new_accounting_tv4)
    TextView newAccountingTv4;
    @BindView(R.id.new_accounting_tv5)
    TextView newAccountingTv5;
    @BindView(R.id.new_accounting_tv6)
    TextView newAccountingTv6;

    /**
     * Category state: icon, name and user category id start from the loaded entry and are
     * overwritten by onReceiveEvent; backsrzc holds the income/expense label and is set only by
     * that event.
     */
    private String backicon, backcategoryName, backsrzc, backuserCategoryId;
    private int billType;
    /**
     * Copied from the loaded entry and sent back as cronFlag unchanged; nothing on this screen
     * edits it.
     */
    private Integer cronFlag;
    /**
     * Run time in year-month-day hour:00:00 form without zero padding, set by initData and by both
     * pickers and sent as cronTime; month 4, day 9, hour 8 yields year-4-9 8:00:00.
     */
    private String mySelDataTiem;
    /**
     * Parts of the last picked time; minutes are always stored as 0, so run times are whole hours.
     */
    private int myYears, myMoneths, myDays, myWeeks, myHours, myMinutes;
    /**
     * Cycle code using the 0–5 codes listed in initData; stays -1 until initData or showTiXing
     * sets it, and is sent as cronType.
     */
    private int myCronType = -1;
    /**
     * String form of the entry's task id, sent so the server knows which entry to update.
     */
    private String taskId;
    /**
     * Last end time picked in showTimess, in yyyy-MM-dd HH:mm:ss form; the same text goes to
     * newAccountingTv5, which is what submit actually sends.
     */
    private String timeFormt;

    /**
     * Returning true registers this screen with the event bus, which is how the category choice
     * reaches onReceiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initInjector() {
        unifiedHeadTitleTx.setText("修改记账");

    }

    @Override
    public int getLayoutId() {
        return R.layout.update_new_accounting_activity;
    }

    /**
     * Entry being edited; initData dereferences it, so it must be set before initData runs.
     */
    ZiDongListEntity.DataBean myZdDesEntity;

    @Override
    public void initView() {

    }


    @Override
    public void initData() {
        // The amount is shown as text, and submit sends this text back as the amount.
        newAccountingTv1.setText("" + myZdDesEntity.getAmount());
        if (myZdDesEntity.getBillType() == 0) {//收入
            newAccountingTv2.setText("收入 > " + myZdDesEntity.getCategoryName());
        } else {//支出
            newAccountingTv2.setText("支出 > " + myZdDesEntity.getCategoryName());
        }

        // The code is turned into a string to switch on it; a code outside 0–5 leaves
        // newAccountingTv3 unchanged, and an empty label there blocks both time picking and
        // submit.
        String cronType = myZdDesEntity.getCronType() + "";//重复周期 0:不重复,1:每天,2:每周,3:每月,4:工作日,5:每月末
        switch (cronType) {
            case "0":
                newAccountingTv3.setText("不重复");
                break;
            case "1":
                newAccountingTv3.setText("每天");
                break;
            case "2":
                newAccountingTv3.setText("每周");
                break;
            case "3":
                newAccountingTv3.setText("每月");
                break;
            case "4":
                newAccountingTv3.setText("工作日");
                break;
            case "5":
                newAccountingTv3.setText("每月末");
                break;
        }

        newAccountingTv4.setText("" + myZdDesEntity.getCronFormatTime());//时间format
        newAccountingTv5.setText("" + myZdDesEntity.getEndTime());
        newAccountingTv6.setText("" + myZdDesEntity.getRemark());

        // These copies let submit resend the unchanged values when the user edits only some
        // fields.
        billType = myZdDesEntity.getBillType();//支出1，收入0
        backicon = myZdDesEntity.getIcon();
        backcategoryName = myZdDesEntity.getCategoryName();//选中的分类名
        backuserCategoryId = "" + myZdDesEntity.getCategoryUserId();
        myCronType = myZdDesEntity.getCronType();//重复周期 0:不重复,1:每天,2:每周,3:每月,4:工作日,5:每月末
        cronFlag = myZdDesEntity.getCronFlag();//0：非提醒 1：提醒
        mySelDataTiem = myZdDesEntity.getCronTime();//选定时间
        taskId = "" + myZdDesEntity.getTaskId();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event != null) {
            // Only the newAccountingBack event is handled; other codes fall through with no
            // effect.
            if (TextUtils.equals("newAccountingBack", event.getCode())) {
                // Slots are read by position: 0 icon, 1 category name, 2 user category id, 3 the
                // income or expense label.
                String[] dataBean = (String[]) event.getData();
                if (dataBean != null) {
                    backicon = dataBean[0];
                    backcategoryName = dataBean[1];
                    backuserCategoryId = dataBean[2];
                    backsrzc = dataBean[3];
                    // Any label other than 收入, null included, sets billType to 1 (expense).
                    if (TextUtils.equals("收入", backsrzc)) {
                        billType = 0;//收入
                    } else {
                        billType = 1;//支出

                    }
                    newAccountingTv2.setText(backsrzc + " > " + backcategoryName);
                }
            }
        }
    }


    @OnClick({R.id.unified_head_back_layout, R.id.new_accounting_layout2, R.id.new_accounting_layout3, R.id.new_accounting_layout4, R.id.new_accounting_layout5, R.id.new_accounting_sumbit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            // Opens the category screen with toIncomeStatus set to 2; the chosen category comes
            // back through onReceiveEvent, not as a return value here.
            case R.id.new_accounting_layout2:
                Bundle bundle = new Bundle();
                bundle.putString("toIncomeStatus", "2");
                startActivity("/my/IncomeOrExpensesActivity", bundle);
                break;
            case R.id.new_accounting_layout3:
                showTiXing();
                break;
            case R.id.new_accounting_layout4:
                // The run-time label format depends on the cycle text, so a cycle must be chosen
                // before the time dialog opens.
                if (!TextUtils.isEmpty(newAccountingTv3.getText().toString().trim())) {
                    showSelData();
                } else {
                    showShortToast("请选择重复周期");
                }
                break;
            case R.id.new_accounting_layout5:
                showTimess(true, true, true, true, true, true);
                break;
            // Checks run in label order, and the first empty label shows its toast and returns, so
            // at most one message appears per tap.
            case R.id.new_accounting_sumbit_tv:
                String s1 = newAccountingTv1.getText().toString().trim();
                String s2 = newAccountingTv2.getText().toString().trim();
                String s3 = newAccountingTv3.getText().toString().trim();
                String s4 = newAccountingTv4.getText().toString().trim();
                String s5 = newAccountingTv5.getText().toString().trim();
                String s6 = newAccountingTv6.getText().toString().trim();
                if (TextUtils.isEmpty(s1)) {
                    showShortToast("请输入金额");
                    return;
                }
                if (TextUtils.isEmpty(s2)) {
                    showShortToast("请选择分类");
                    return;
                }
                if (TextUtils.isEmpty(s3)) {
                    showShortToast("请选择重复周期");
                    return;
                }
                if (TextUtils.isEmpty(s4)) {
                    showShortToast("请选择记账时间");
                    return;
                }
                if (TextUtils.isEmpty(s5)) {
                    showShortToast("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(s6)) {
                    showShortToast("请输入备注");
                    return;
                }
                //提交修改
                reqTaskSave(s1, s5, s6);

                break;
        }
    }

    /**
     * 显示SelDataDialog
     */
    private void showSelData() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);//是否允许返回键
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);//是否点击黑色半透明背景可取消对话框
        SelDataDialog mSelDataDialog = (SelDataDialog) SelDataDialog.newInstance(SelDataDialog.class, bundle);
        mSelDataDialog.show(getSupportFragmentManager(), SelDataDialog.class.getName());
        // The callback gets year, month, day, weekday and hour; its minute argument is ignored and
        // minutes are stored as 0.
        mSelDataDialog.setNoOnclickListener(new SelDataDialog.onNoOnclickListener() {
            @Override
            public void onNoClick(int mYear, int mMonth, int day, int weeks, int hour, int minute) {
                myYears = mYear;
                myMoneths = mMonth;
                myDays = day;
                myWeeks = weeks;
                myHours = hour;
                myMinutes = 0;
                mySelDataTiem = myYears + "-" + myMoneths + "-" + myDays + " " + myHours + ":00:00";//精确到时  2017-4-11 22：00：00
                String cycleText = newAccountingTv3.getText().toString().trim();
                // myType is only a label-format index and differs from the cron code (每周 gives 0
                // here but code 2), so myCronType is left as showTiXing or initData set it.
                int myType = -1;
                switch (cycleText) {
                    case "不重复":
                        myType = 3;
                        break;
                    case "每天":
                        myType = 1;
                        break;
                    case "每周":
                        myType = 0;
                        break;
                    case "每月":
                        myType = 2;
                        break;
                    case "每月末":
                        myType = 5;
                        break;
                    case "工作日":
                        myType = 4;
                        break;
                }
                switch (myType) {
                    case 0:
                        // The weekly label is 每 plus the weekday name AppUtils.getWeek returns for
                        // the picked date, then the hour, so hour 9 ends in " 9:00".
                        newAccountingTv4.setText("每" + AppUtils.getWeek(mYear + "-" + mMonth + "-" + day) + " " + hour + ":00");
                        break;
                    case 1:
                        newAccountingTv4.setText("每天 " + hour + ":00");
                        break;
                    case 2:
                        // The monthly label uses only the day of month, so day 15 at hour 8 shows
                        // 15号 8:00.
                        newAccountingTv4.setText(day + "号 " + hour + ":00");
                        break;
                    case 3:
                        // A one-off entry shows the full date and hour, the same text stored in
                        // mySelDataTiem.
                        newAccountingTv4.setText(mYear + "-" + mMonth + "-" + day + " " + hour + ":00:00");
                        break;
                    case 4:
                        newAccountingTv4.setText("工作日 " + hour + ":00");
                        break;
                    case 5:
                        newAccountingTv4.setText("每月末 " + hour + ":00");
                        break;
                }
            }
        });
    }


    /**
     * Shows the cycle choices as an action sheet; the tapped index becomes myCronType directly,
     * because the item order matches the codes 0–5 used in initData.
     */
    private void showTiXing() {
        final String[] stringItems = {"不重复", "每天", "每周", "每月", "工作日", "每月末"};
        final ActionSheetDialog dialog = new ActionSheetDialog(UpdateNewAccountingActivity.this, stringItems, null);
        dialog.cancelText("取消");
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LogUtils.logd("点击：" + i);
                myCronType = i;
                String string = stringItems[i];
                newAccountingTv3.setText(string);
                //根据类型获取时间
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                // Calendar months start at 0, so April arrives as 3 and is stored as 4.
                int mMonth = c.get(Calendar.MONTH) + 1;//获得月份
                int day = c.get(Calendar.DATE);//获得日期
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
                int weeks = c.get(Calendar.DAY_OF_WEEK);//获得星期
                int hour = c.get(Calendar.HOUR_OF_DAY);//获得小时
                // weekName names the weekday for the weekly label, as showSelData does.
                String weekName = AppUtils.getWeek(mYear + "-" + mMonth + "-" + day);

                myYears = mYear;
                myMoneths = mMonth;
                myDays = day;
                myWeeks = weeks;
                myHours = hour;
                myMinutes = 0;

                mySelDataTiem = myYears + "-" + myMoneths + "-" + myDays + " " + myHours + ":00:00";//精确到时  2017-4-11 22：00：00
                switch (string) {
                    case "每周":
                        newAccountingTv4.setText("每" + weekName + " " + hour + ":00");
                        break;
                    case "每天":
                        newAccountingTv4.setText("每天 " + hour + ":00");
                        break;
                    case "每月":
                        newAccountingTv4.setText(day + "号 " + hour + ":00");
                        break;
                    case "不重复":
                        newAccountingTv4.setText(mYear + "-" + mMonth + "-" + day + " " + hour + ":00:00");
                        break;
                    case "工作日":
                        newAccountingTv4.setText("工作日 " + hour + ":00");
                        break;
                    case "每月末":
                        newAccountingTv4.setText("每月末 " + hour + ":00");
                        break;
                }
                // The sheet is closed only after the label and fields are updated.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }


    /**
     * The six flags go straight to the picker; the end-time row passes true for all of them.
     */
    private void showTimess(boolean isYear, boolean isMoenth, boolean Day, boolean hour, boolean fen, boolean miao) {
        TimeUtils timeUtils = new TimeUtils();
        timeUtils.showDateTimePicker(mContext, "", isYear, isMoenth, Day, hour, fen, miao, null, null).show();
        // The listener is attached after show, which works because the callback fires only once
        // the user confirms in the picker.
        timeUtils.setYesOnclickListener2(new TimeUtils.onYesOnclickListener2() {
            @Override
            public void onYesClick2(Date mdt) {
                // The picked Date is formatted to seconds, so the end time keeps minutes and
                // seconds, unlike the run time.
                timeFormt = AppUtils.formatTime(mdt, "yyyy-MM-dd HH:mm:ss");
                newAccountingTv5.setText(timeFormt);
            }
        });
    }

    //--------------------------------------------------------update请求--------------------------------------------------------//

    private void reqTaskSave(String amouts, final String endTime, String remark) {
        // cronFormatTime is sent as the visible label text, so the server receives the same
        // wording the user sees.
        String s4 = newAccountingTv4.getText().toString().trim();
        Map<String, String> maps = new HashMap<>();
        maps.put("amount", "" + amouts);//	金额
        maps.put("billType", "" + billType);//	支出1，收入0
        maps.put("categoryName", "" + backcategoryName);//	分类名称
        maps.put("userCategoryId", "" + backuserCategoryId);//	商户用户分类ID
        maps.put("cronFlag", "" + cronFlag);//	0：非提醒 1：提醒
        // cronList is always sent as an empty string.
        maps.put("cronList", "");//	提醒列表
        maps.put("cronFormatTime", "" + s4);//	时间转换
        maps.put("cronTime", "" + mySelDataTiem);//	时间
        maps.put("cronType", "" + myCronType);//	重复周期
        maps.put("endTime", "" + endTime);//	结束时间
        maps.put("icon", "" + backicon);//	图标
        maps.put("remark", "" + remark);//	备注
        maps.put("taskId", "" + taskId);//	任务ID
        // Each map value is built as a string with "" +, so numeric fields such as billType go out
        // as text like "0" or "1".
        InterfaceRequest.requestTaskSaveUpdateById(this, maps, new MyRxSubscriber<BaseRespose>(mContext, "加载中", true) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                // Only code 1 counts as success; any other code shows the server's message and
                // keeps this screen open so the user can retry.
                if (baseRespose != null && baseRespose.getCode() == 1) {
                    //返回自动记账
                    AppManager.getAppManager().finishActivity(NewAccountDesActivity.class);
                    EventBusUtils.post(new EventMessage("NewAccountingActivityBack"));
                    closeActivity(UpdateNewAccountingActivity.this);
                } else {
                    showShortToast("" + baseRespose.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

}
