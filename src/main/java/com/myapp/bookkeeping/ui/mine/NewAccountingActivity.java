/*
 * Collects a recurring bookkeeping entry (amount, income or expense category, repeat cycle, start
 * time, end time and remark) and sends it to the server through InterfaceRequest.requestTaskSave.
 * The category arrives later as a newAccountingBack event. The cycle comes from an action sheet,
 * which also prefills the start time. SelDataDialog can then change that start time. Both paths
 * write the same myYears to myMinutes fields and the text of newAccountingTv4, which reqTaskSave
 * reads, so the last picker used wins. The cycle must be chosen before the start time can be
 * edited. A successful save posts NewAccountingActivityBack and closes the screen.
 */
package com.myapp.bookkeeping.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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

/**
 * 新建记账
 */
public class NewAccountingActivity extends BaseActivity {
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.new_accounting_tv1)
    EditText newAccountingTv1;//金额
    @BindView(R.id.new_accounting_layout1)
    RelativeLayout newAccountingLayout1;
    @BindView(R.id.new_accounting_layout2)
    RelativeLayout newAccountingLayout2;//分类
    @BindView(R.id.new_accounting_tv2)
    TextView newAccountingTv2;
    @BindView(R.id.new_accounting_layout3)
    RelativeLayout newAccountingLayout3;//重复周期
    @BindView(R.id.new_accounting_tv3)
    TextView newAccountingTv3;
    @BindView(R.id.new_accounting_layout4)
    RelativeLayout newAccountingLayout4;//记账时间
    @BindView(R.id.new_accounting_tv4)
    TextView newAccountingTv4;
    @BindView(R.id.new_accounting_layout5)
    RelativeLayout newAccountingLayout5;//结束时间
    @BindView(R.id.new_accounting_tv5)
    TextView newAccountingTv5;
    @BindView(R.id.new_accounting_tv6)
    TextView newAccountingTv6;//备注
    @BindView(R.id.new_accounting_sumbit_tv)
    TextView newAccountingSumbitTv;//提交



    /**
     * Start-time parts shared by showTiXing, showSelData and reqTaskSave; showTiXing stores the
     * month 1-based by adding 1 to Calendar.MONTH.
     */
    private int myYears;
    private int myMoneths;
    private int myDays;
    /**
     * When set by showTiXing this holds Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday;
     * reqTaskSave does not send it.
     */
    private int myWeeks;
    /**
     * Only the hour is used in every start-time text and in cronTime.
     */
    private int myHours;
    /**
     * Every write sets this to 0, and cronTime fixes its minutes at 00 anyway, so the start time
     * is on the hour.
     */
    private int myMinutes;
    /**
     * Category data copied from the newAccountingBack event; null until that event arrives, then
     * sent as strings by reqTaskSave.
     */
    private String backicon;
    private String backcategoryName;
    private String backuserCategoryId;
    private int billType;//0：收入，1：支出
    /**
     * Income or expense label from the event; exactly 收入 selects billType 0, and any other value,
     * including null, selects 1.
     */
    private String backsrzc;
    private String timeFormt;
    /**
     * Index into the cycle list of showTiXing; stays -1 until a cycle is picked. Submit requires
     * the cycle text, which is only set together with this field, so any value sent is 0 to 5.
     */
    private int myCronType=-1;

    @Override
    public int getLayoutId() {
        return R.layout.new_accounting_activity;
    }

    @Override
    public void initData() {

    }
    @Override
    protected void initInjector() {
        unifiedHeadTitleTx.setText("新建记账");
    }
    @Override
    public void initView() {
        // The submit path calls takeAAEvents(94,93), passing 93 as its second argument.
        takeAAEvents(93,0);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only newAccountingBack events are handled. The payload must be a String array of at
        // least four entries, in the order icon, category name, user category id and
        // income/expense label, or the cast or indexing throws.
        if(event!=null){
            if(TextUtils.equals("newAccountingBack",event.getCode())){
                String[] datas = (String[]) event.getData();
                if(datas!=null){
                    this.backicon = datas[0];
                    this.backcategoryName = datas[1];
                    this.backuserCategoryId = datas[2];
                    this.backsrzc = datas[3];
                    if(TextUtils.equals("收入", backsrzc)){
                        this.billType=0;
                    }else{
                        this.billType=1;
                    }
                    // Shows the label, then " > ", then the category name; submit checks only that
                    // this text is non-empty.
                    newAccountingTv2.setText(backsrzc+" > "+backcategoryName);
                }

            }
        }
    }

    @OnClick({R.id.unified_head_back_layout, R.id.new_accounting_layout2,R.id.new_accounting_layout3,R.id.new_accounting_layout4,R.id.new_accounting_layout5, R.id.new_accounting_sumbit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.new_accounting_layout2:
                // Opens the category screen with toIncomeStatus 2; newAccountingTv2 is filled only
                // by onReceiveEvent, not by any result of this start.
                Bundle bundle = new Bundle();
                bundle.putString("toIncomeStatus","2");
                startActivity("/my/IncomeOrExpensesActivity", bundle);
                break;
            case R.id.new_accounting_layout3:
                showTiXing();
                break;
            case R.id.new_accounting_layout4:
                // The start-time dialog formats its text by the cycle label, so with no cycle no
                // case in its switch would match and the field would stay unchanged; the user is
                // asked for a cycle first.
                String cycleText = newAccountingTv3.getText().toString().trim();
                if(TextUtils.isEmpty(cycleText)){
                    showShortToast("请选择重复周期");
                }else {
                    showSelData();//记账时间
                }

                break;
            case R.id.new_accounting_layout5:
                showTimess(true,true,true,true,true,true);
                break;
            case R.id.new_accounting_sumbit_tv:
                // Fields are checked in display order, and the first empty one shows its toast and
                // stops the submit.
                String new1 = newAccountingTv1.getText().toString().trim();
                String new2 = newAccountingTv2.getText().toString().trim();
                String new3 = newAccountingTv3.getText().toString().trim();
                String new4 = newAccountingTv4.getText().toString().trim();
                String new5 = newAccountingTv5.getText().toString().trim();
                String new6 = newAccountingTv6.getText().toString().trim();
                if(TextUtils.isEmpty(new1)){
                    showShortToast("请输入金额");
                    return;
                }   if(TextUtils.isEmpty(new2)){
                    showShortToast("请选择分类");
                    return;
                }   if(TextUtils.isEmpty(new3)){
                    showShortToast("请选择重复周期");
                    return;
                }   if(TextUtils.isEmpty(new4)){
                    showShortToast("请选择记账时间");
                    return;
                }    if(TextUtils.isEmpty(new5)){
                    showShortToast("请选择结束时间");
                    return;
                }  if(TextUtils.isEmpty(new6)){
                    showShortToast("请输入备注");
                    return;
                }
                takeAAEvents(94,93);
                // Only amount, end time and remark are passed; reqTaskSave reads the start-time
                // text, category, bill type and cycle from fields itself.
                reqTaskSave(new1,new5,new6);//提交接口
                break;

        }
    }

    /**
     * Lets the user replace the prefilled start time: the callback stores the chosen parts and
     * rewrites newAccountingTv4 in the format that matches the current cycle.
     */
    private void showSelData() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        SelDataDialog mSelDataDialog = (SelDataDialog) SelDataDialog.newInstance(SelDataDialog.class, bundle);
        mSelDataDialog.show(getSupportFragmentManager(), SelDataDialog.class.getName());
        mSelDataDialog.setNoOnclickListener(new SelDataDialog.onNoOnclickListener() {

            @Override
            public void onNoClick(int year, int month, int days, int weeks, int hour, int minute) {
                NewAccountingActivity.this.myYears = year;
                NewAccountingActivity.this.myMoneths = month;
                NewAccountingActivity.this.myDays = days;
                NewAccountingActivity.this.myWeeks = weeks;
                NewAccountingActivity.this.myHours = hour;
                // Minutes are dropped, so the start time stays on the hour whatever the dialog
                // returns.
                NewAccountingActivity.this.myMinutes = 0;


                String cycleText = newAccountingTv3.getText().toString().trim();
                // With days 15 and hour 9, 每月 gives 15号 9:00, 每天 gives 每天 9:00, and 不重复 gives
                // year-month-day followed by 9:00:00; numbers are not zero-padded.
                switch (cycleText) {
                    case "每周":
                        // The weekday name comes from AppUtils.getWeek on the chosen date string,
                        // not from the weeks argument.
                        newAccountingTv4.setText( "每" +AppUtils.getWeek(year + "-" + month + "-" + days)+" "+hour + ":00");
                        break;
                    case "每天":
                        newAccountingTv4.setText( "每天" + " " + hour + ":00");
                        break;
                    case "每月":
                        newAccountingTv4.setText( days + "号" + " " + hour + ":00");
                        break;
                    case "不重复":
                        newAccountingTv4.setText( year + "-" + month + "-" + days + " " + hour + ":00" + ":00");
                        break;
                    case "工作日":
                        newAccountingTv4.setText( "工作日" + " " + hour + ":00");
                        break;
                    case "每月末":
                        newAccountingTv4.setText( "每月末" + " " + hour + ":00");
                        break;
                }
            }
        });
    }


    //提醒
 private void showTiXing() {
     // The array order defines cronType: 不重复 is 0, 每天 1, 每周 2, 每月 3, 工作日 4 and 每月末 5. Reordering
     // it changes the value sent to the server.
     final String[] st = new String[]{"不重复", "每天", "每周", "每月", "工作日", "每月末"};

     final ActionSheetDialog dialog = new ActionSheetDialog(NewAccountingActivity.this,
             st, null);
     dialog.cancelText("取消");
     dialog.isTitleShow(false);
     dialog.setOnOperItemClickL(new OnOperItemClickL() {
         @Override
         public void onOperItemClick(AdapterView<?> adapterView, android.view.View view, int position, long id) {
             LogUtils.logd("点击："+position);
             myCronType=position;
             String s = st[position];
             newAccountingTv3.setText(s);
             // Picking a cycle resets the start time to now, so a time chosen earlier in
             // SelDataDialog is overwritten. Calendar.MONTH is zero-based, hence the +1.
             Calendar calendar = Calendar.getInstance();
             int year = calendar.get(Calendar.YEAR);
             int month = calendar.get(Calendar.MONTH) + 1;
             int day = calendar.get(Calendar.DATE);
             int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
             int hour = calendar.get(Calendar.HOUR_OF_DAY);
             String currentDate = year+ "-" + month+ "-" + day;
             String weekName = AppUtils.getWeek(currentDate);
             NewAccountingActivity.this.myYears = year;
             NewAccountingActivity.this.myMoneths = month;
             NewAccountingActivity.this.myDays = day;
             NewAccountingActivity.this.myWeeks =dayOfWeek ;
             NewAccountingActivity.this.myHours = hour;
             NewAccountingActivity.this.myMinutes = 0;

             // Prefills the same per-cycle format as showSelData, so submit passes even if the
             // start-time dialog is never opened; at hour 14, 每周 shows 每, then the weekday name,
             // then 14:00.
             switch (s) {
                 case "每周":
                     newAccountingTv4.setText("每" + weekName+" "+hour + ":00");
                     break;
                 case "每天":
                     newAccountingTv4.setText("每天" + " " + hour  + ":00");
                     break;
                 case "每月":
                     newAccountingTv4.setText( day+"号"+" " + hour   + ":00");
                     break;
                 case "不重复":
                     newAccountingTv4.setText( currentDate+" "+hour   + ":00:00");
                     break;
                 case "工作日":
                     newAccountingTv4.setText("工作日" + " " + hour  + ":00");
                     break;
                 case "每月末":
                     newAccountingTv4.setText("每月末" + " " + hour   + ":00");
                     break;
             }
             if (dialog != null) {
                 dialog.dismiss();
             }

         }
     });
     dialog.show();

 }
//时间选择器
    private void showTimess(boolean yy, boolean mm,boolean dd,  boolean hh, boolean ff, boolean ss) {
        // The six flags go unchanged to showDateTimePicker; the picked Date is formatted as
        // yyyy-MM-dd HH:mm:ss into the end-time field, which reqTaskSave sends as endTime.
        final TimeUtils mTimeUtils=new TimeUtils();
        mTimeUtils.showDateTimePicker(mContext,"",yy,mm,dd,hh,ff,ss,null,null).show();
        mTimeUtils.setYesOnclickListener2(new TimeUtils.onYesOnclickListener2() {
            @Override
            public void onYesClick2(Date mdt) {
                String endTime = AppUtils.formatTime(mdt, "yyyy-MM-dd HH:mm:ss");
                newAccountingTv5.setText(endTime);
            }
        });
    }



    //接口请求-s
    private void reqTaskSave(String amouts,String endTime,String remark) {
        // The shown start-time text goes out as cronFormatTime, while cronTime is rebuilt from the
        // shared fields.
        String cronFormatTime = newAccountingTv4.getText().toString().trim();
        // Every value is sent as a string by concatenation; a null field would become the text
        // null.
        Map map = new HashMap();
        map.put("amount", ""+amouts);
        map.put("billType", ""+billType);
        map.put("categoryName",""+ backcategoryName);
        map.put("userCategoryId", ""+backuserCategoryId);
        // cronFlag is fixed at 1 and cronList is empty for each save from this screen.
        map.put("cronFlag","1");
        map.put("cronList", "");
        map.put("cronFormatTime", ""+cronFormatTime);
        // Example: myYears Y, myMoneths 3, myDays 5 and myHours 9 give Y-3-5 9:00:00, unpadded,
        // with minutes and seconds fixed at zero.
        map.put("cronTime", myYears+"-"+myMoneths+"-"+myDays+" "+myHours+":00:00");
        map.put("cronType", ""+myCronType);
        map.put("endTime", ""+endTime);
        map.put("icon", ""+backicon);
        map.put("remark", ""+remark);

        InterfaceRequest.requestTaskSave(NewAccountingActivity.this,map,new MyRxSubscriber<BaseRespose>(mContext, "加载中", true) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                // Code 1 counts as success: listeners of NewAccountingActivityBack are notified
                // before the screen closes. Any other code shows the server message and keeps the
                // form open for another try.
                if (baseRespose != null && baseRespose.getCode() == 1) {
                    EventBusUtils.post(new EventMessage("NewAccountingActivityBack"));
                    closeActivity(NewAccountingActivity.this);
                }
                else{
                    showShortToast(""+baseRespose.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }
    //接口请求-e
}
