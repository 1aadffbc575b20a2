/*
 * Robolectric tests for the new-entry, edit, detail and protocol screens, run against an
 * in-process BookkeepingServer that listens on the port of the app's server_url, so the app's real
 * HTTP calls are answered locally. Each test starts a fresh server and an EventRecorder for the
 * screens' back message, and stops both afterwards. Answers are handled asynchronously, so await
 * polls while idling the main looper. The helpers fill the form the way a user would: a cycle from
 * the list dialog, a date and hour from SelDataDialog, and an end time from the six-wheel dialog.
 */
package com.myapp.bookkeeping.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.myapp.bookkeeping.EventRecorder;
import com.myapp.bookkeeping.R;
import com.myapp.bookkeeping.entity.EventMessage;
import com.myapp.bookkeeping.entity.ZiDongListEntity;
import com.myapp.bookkeeping.util.EventBusUtils;
import com.myapp.bookkeeping.view.dialog.SelDataDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.BookkeepingServer;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    private BookkeepingServer server;
    private String serverUrl;
    private EventRecorder events;

    @Before
    public void startServer() throws Exception {
        serverUrl = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        // Only the port of server_url is used; the server must be up before any activity sends a
        // request.
        server = BookkeepingServer.start(Uri.parse(serverUrl).getPort());
        // Created for each test and stopped in stopServer, so message counts never carry over
        // between tests.
        events = new EventRecorder("NewAccountingActivityBack");
    }

    @After
    public void stopServer() {
        events.stop();
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Lets the main thread run until the server's answer has been handled. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before the assertion below fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void pickCycle(Activity activity, int position) {
        click(activity, R.id.new_accounting_layout3);
        ListView items = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        // The latest dialog is the list the click just opened; a null view is enough because the
        // tests only depend on the position.
        items.performItemClick(null, position, position);
        idle();
    }

    private static void pickTime(FragmentActivity activity, int day, int hour) {
        click(activity, R.id.new_accounting_layout4);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SelDataDialog.class.getName())).getView();
        Calendar today = Calendar.getInstance();
        ((DatePicker) dialog.findViewById(R.id.sel_data_date)).updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), day);
        ((NumberPicker) dialog.findViewById(R.id.sel_data_hour)).setValue(hour);
        // The dialog has no minute wheel and always passes minute 0, which is where the :00 in the
        // result comes from.
        dialog.findViewById(R.id.sel_data_ok_tv).performClick();
        idle();
    }

    /** Picks an end time of 15:mm:07 in the wheels of year, month, day, hour, minute and second. */
    private static void pickEndTime(Activity activity) {
        click(activity, R.id.new_accounting_layout5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom frame holds one row of six wheels, year to second; index 3 is the
        // hour and 5 the second, while the other wheels keep their current-time values.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(3)).setValue(15);
        ((NumberPicker) wheels.getChildAt(5)).setValue(7);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Matches any date with hour 15, any minute and second 07, the only parts pickEndTime sets;
     * the rest follow the clock.
     */
    private static final String AFTERNOON_END_TIME = "\\d{4}-\\d\\d-\\d\\d 15:\\d\\d:07";

    @Test
    public void newEntryIsSavedOnTheServer() throws Exception {
        NewAccountingActivity activity = Robolectric.buildActivity(NewAccountingActivity.class).setup().get();
        assertEquals("新建记账", text(activity, R.id.unified_head_title_tx));
        type(activity, R.id.new_accounting_tv1, "88.5");

        click(activity, R.id.new_accounting_layout2);
        // Robolectric records a started activity without launching it, so the category screen is
        // built here by hand from that intent.
        Intent categoryIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", categoryIntent.getStringExtra("toIncomeStatus"));
        IncomeOrExpensesActivity categories = Robolectric.buildActivity(IncomeOrExpensesActivity.class, categoryIntent).setup().get();
        RecyclerView list = categories.findViewById(R.id.list_activity_rv);
        // The category list is loaded from the server, which offers four categories here.
        await(() -> list.getAdapter().getItemCount() == 4);
        idle();
        list.getLayoutManager().findViewByPosition(0).performClick();
        idle();
        assertTrue(categories.isFinishing());
        assertEquals("支出 > 餐饮", text(activity, R.id.new_accounting_tv2));

        pickCycle(activity, 3);
        assertEquals("每月", text(activity, R.id.new_accounting_tv3));
        pickTime(activity, 15, 9);
        assertEquals("15号 9:00", text(activity, R.id.new_accounting_tv4));
        pickEndTime(activity);
        type(activity, R.id.new_accounting_tv6, "房租");
        click(activity, R.id.new_accounting_sumbit_tv);

        // Saving is asynchronous: the test waits until the server holds task 1 and the form has
        // closed.
        await(() -> server.getTask("1") != null && activity.isFinishing());
        Map<String, String> task = server.getTask("1");
        Calendar today = Calendar.getInstance();
        assertEquals("88.5", task.get("amount"));
        // billType 1 goes with the 支出 category, and cronTime is the picked day in the current
        // month, unpadded, at the picked hour.
        assertEquals("1", task.get("billType"));
        assertEquals("餐饮", task.get("categoryName"));
        assertEquals("1", task.get("userCategoryId"));
        assertEquals("3", task.get("cronType"));
        assertEquals("15号 9:00", task.get("cronFormatTime"));
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-15 9:00:00", task.get("cronTime"));
        assertTrue(task.get("endTime").matches(AFTERNOON_END_TIME));
        assertEquals("房租", task.get("remark"));
        // A single back message shows that a successful save posts it exactly once.
        assertEquals(1, events.data.size());
    }

    @Test
    public void newEntryChecksItsLinesBeforeSending() throws Exception {
        NewAccountingActivity activity = Robolectric.buildActivity(NewAccountingActivity.class).setup().get();

        // Checks run in order, amount first and then category; the time line refuses to open until
        // a cycle is picked, so no SelDataDialog is added.
        click(activity, R.id.new_accounting_sumbit_tv);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.new_accounting_tv1, "10");
        click(activity, R.id.new_accounting_sumbit_tv);
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.new_accounting_layout4);
        assertEquals("请选择重复周期", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SelDataDialog.class.getName()));

        // 不重复 shows today's date, with the month counted from 1.
        pickCycle(activity, 0);
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DATE) + " "
                + now.get(Calendar.HOUR_OF_DAY) + ":00:00", text(activity, R.id.new_accounting_tv4));
        // Gives any request time to reach the server before the test checks that none did.
        Thread.sleep(200);
        assertNull(server.getTask("1"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void newEntryRefusedByTheServerShowsItsMessage() throws Exception {
        NewAccountingActivity activity = Robolectric.buildActivity(NewAccountingActivity.class).setup().get();
        type(activity, R.id.new_accounting_tv1, "10");
        // Posting the category message directly fills the form's category without the category
        // screen, with a category the server answers with 分类不存在.
        EventBusUtils.post(new EventMessage<>("newAccountingBack", new String[]{"icon_x", "未知", "99", "支出"}));
        pickCycle(activity, 1);
        pickEndTime(activity);
        type(activity, R.id.new_accounting_tv6, "备注");
        click(activity, R.id.new_accounting_sumbit_tv);

        await(() -> "分类不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal leaves the form open and posts no back message.
        assertFalse(activity.isFinishing());
        assertEquals(0, events.data.size());
    }

    private ZiDongListEntity.DataBean saveIncomeTask() throws Exception {
        // A monthly income task (billType 0, cronType 3) saved directly through the server's HTTP
        // API, so the edit tests begin from a task the server already holds.
        FormBody form = new FormBody.Builder().add("amount", "50").add("billType", "0").add("categoryName", "工资")
                .add("userCategoryId", "3").add("cronFlag", "1").add("cronList", "").add("cronFormatTime", "15号 9:00")
                .add("cronTime", "2026-12-15 9:00:00").add("cronType", "3").add("endTime", "2027-06-30 06:00:00")
                .add("icon", "icon_salary").add("remark", "月薪").build();
        // execute() runs the call on the test thread and blocks until the answer arrives, so no
        // await is needed here.
        String answer = new OkHttpClient().newCall(new Request.Builder().url(serverUrl + "task/save").post(form).build())
                .execute().body().string();
        // The answer's data object is the saved task, including the taskId the edit is later
        // looked up by.
        return new Gson().fromJson(new Gson().fromJson(answer, JsonObject.class).get("data"), ZiDongListEntity.DataBean.class);
    }

    @Test
    public void editedEntryIsUpdatedByTaskId() throws Exception {
        ZiDongListEntity.DataBean task = saveIncomeTask();
        NewAccountDesActivity detail = Robolectric.buildActivity(NewAccountDesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewAccountDesActivity.class).putExtra("myZdDesEntity", task)).setup().get();
        assertTrue(text(detail, R.id.new_account_des_tv).contains("金额：50"));
        click(detail, R.id.new_account_des_edit_tv);
        // The edit screen is built from the intent the detail screen started, so it receives the
        // task the same way the app passes it.
        UpdateNewAccountingActivity edit = Robolectric.buildActivity(UpdateNewAccountingActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        assertEquals("修改记账", text(edit, R.id.unified_head_title_tx));
        assertEquals("50", text(edit, R.id.new_accounting_tv1));
        assertEquals("收入 > 工资", text(edit, R.id.new_accounting_tv2));
        assertEquals("每月", text(edit, R.id.new_accounting_tv3));
        assertEquals("15号 9:00", text(edit, R.id.new_accounting_tv4));
        assertEquals("2027-06-30 06:00:00", text(edit, R.id.new_accounting_tv5));
        assertEquals("月薪", text(edit, R.id.new_accounting_tv6));
        type(edit, R.id.new_accounting_tv1, "60");
        // Cycle 4 is 工作日; choosing it replaces the time with today's date at the current hour, as
        // the next checks show.
        pickCycle(edit, 4);
        assertEquals("工作日", text(edit, R.id.new_accounting_tv3));
        Calendar now = Calendar.getInstance();
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DATE) + " "
                + now.get(Calendar.HOUR_OF_DAY) + ":00:00";
        assertEquals("工作日 " + now.get(Calendar.HOUR_OF_DAY) + ":00", text(edit, R.id.new_accounting_tv4));
        pickEndTime(edit);
        click(edit, R.id.new_accounting_sumbit_tv);

        await(() -> edit.isFinishing());
        // The server still holds the task under its original id, so the edit updated it instead of
        // adding a new one.
        Map<String, String> saved = server.getTask(task.getTaskId());
        assertEquals("60", saved.get("amount"));
        assertEquals("3", saved.get("userCategoryId"));
        assertEquals("4", saved.get("cronType"));
        assertEquals(today, saved.get("cronTime"));
        assertTrue(saved.get("endTime").matches(AFTERNOON_END_TIME));
        // Saving an edit also closes the detail screen, and the back message is posted once.
        assertTrue(detail.isFinishing());
        assertEquals(1, events.data.size());
    }

    @Test
    public void editOfAnUnknownTaskShowsTheServersMessage() throws Exception {
        // taskId 999 isn't on the fresh server, so the update is refused; billType 1 shows as 支出.
        ZiDongListEntity.DataBean unknown = new Gson().fromJson("{taskId:'999',amount:'5',billType:1,categoryName:'餐饮',"
                + "userCategoryId:'3',cronFlag:1,cronType:1,cronTime:'2026-12-1 8:00:00',cronFormatTime:'每天 8:00',"
                + "endTime:'2027-01-01 08:00:00',icon:'icon_salary',remark:'奖金'}", ZiDongListEntity.DataBean.class);
        UpdateNewAccountingActivity edit = Robolectric.buildActivity(UpdateNewAccountingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateNewAccountingActivity.class).putExtra("myZdDesEntity", unknown)).setup().get();
        assertEquals("支出 > 餐饮", text(edit, R.id.new_accounting_tv2));
        click(edit, R.id.new_accounting_sumbit_tv);

        await(() -> "任务不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals(0, events.data.size());
    }

    @Test
    public void protocolShowsTheAgreementAndBackCloses() {
        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class).setup().get();

        assertEquals("用户协议", text(activity, R.id.unified_head_title_tx));
        assertEquals(activity.getString(R.string.user_protocol), text(activity, R.id.user_protocol_user_tv));
        click(activity, R.id.unified_head_back_layout);
        assertTrue(activity.isFinishing());
    }
}
