/*
 * Robolectric tests for the chart-sharing screen and the date-range screen. ChartSharpActivity is
 * built from an intent carrying pie data, list rows and a total, then checked for what it draws,
 * for its share dialog and for its back button. SelectDataActivity is driven by turning its two
 * three-wheel date pickers and switching its week, month and year buttons, and its submit is read
 * from the bus with EventRecorder. Every click runs the main looper until it is idle, so posted
 * work such as fragment commits and toasts has happened before the assertions.
 */
package com.myapp.bookkeeping.ui.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.google.gson.Gson;
import com.myapp.bookkeeping.EventRecorder;
import com.myapp.bookkeeping.R;
import com.myapp.bookkeeping.entity.CharPiePageEntity;
import com.myapp.bookkeeping.entity.ChartPieEntity;
import com.myapp.bookkeeping.view.dialog.FenXiangDialog2;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartScreensTest {
    private static final Gson GSON = new Gson();

    private static void click(View view) {
        view.performClick();
        // Work a click posts, such as a dialog fragment's commit, only runs once the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ChartSharpActivity openChart(Intent intent) {
        // setup() takes the activity through to resumed and visible, so its views are laid out and
        // have sizes.
        return Robolectric.buildActivity(ChartSharpActivity.class, intent).setup().get();
    }

    private static Intent chartIntent() {
        // The ratios add up to 100 and the amounts, 30.75 plus 89.75, to the 120.50 total; Gson
        // reads leniently here, so unquoted names and single quotes are accepted.
        return new Intent(RuntimeEnvironment.getApplication(), ChartSharpActivity.class)
                .putExtra("bingtuData", GSON.fromJson("{data:{chartPieList:[{categoryName:'Food',amount:'30.75',ratio:'25.5'},"
                        + "{categoryName:'Rent',amount:'89.75',ratio:'74.5'}]}}", ChartPieEntity.class))
                .putExtra("bingtuListData", GSON.fromJson("{data:[{categoryName:'Food',ratio:'25.5',amount:'30.75'},"
                        + "{categoryName:'Rent',ratio:'74.5',amount:'89.75'}]}", CharPiePageEntity.class))
                .putExtra("totalBeal", "120.50");
    }

    @Test
    public void chartShowsTheSlicesAndRowsItIsOpenedWith() {
        ChartSharpActivity activity = openChart(chartIntent());

        assertEquals("图表分享", ((TextView) activity.findViewById(R.id.unified_head_title_tx)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.unified_head_title_right_tx).getVisibility());
        PieChart chart = activity.findViewById(R.id.chart_piechart);
        PieData data = chart.getData();
        assertEquals(2, data.getEntryCount());
        // The app builds a slice label from the category name, its ratio and a percent sign.
        assertEquals("Food25.5%", data.getDataSet().getEntryForIndex(0).getLabel());
        // Slice values are the ratio strings read as numbers, not the amounts.
        assertEquals(74.5f, data.getDataSet().getEntryForIndex(1).getValue(), 0.001f);
        assertEquals("120.50\n总支出", chart.getCenterText().toString());
        RecyclerView rows = activity.findViewById(R.id.chart_bot_rv);
        assertEquals(2, rows.getAdapter().getItemCount());
        // findViewByPosition only finds rows that are laid out, and setup's layout pass has placed
        // both.
        View secondRow = rows.getLayoutManager().findViewByPosition(1);
        assertEquals("Rent", ((TextView) secondRow.findViewById(R.id.item_chart_name)).getText().toString());
        assertEquals("89.75", ((TextView) secondRow.findViewById(R.id.item_chart_amount)).getText().toString());

        click(activity.findViewById(R.id.unified_head_back_layout));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareChoicesShareOrSaveTheWholeLayout() {
        ChartSharpActivity activity = openChart(chartIntent());
        View layout = activity.findViewById(R.id.char_sharp_activity);
        int[] choices = {R.id.fen_xiang_weixin_tv, R.id.fen_xiang_circle_tv, R.id.fen_xiang_save_tv};
        SHARE_MEDIA[] media = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
        // The dialog closes on every choice, so each pass opens it again from the title's right
        // text before tapping the next choice.
        for (int i = 0; i < choices.length; i++) {
            click(activity.findViewById(R.id.unified_head_title_right_tx));
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(FenXiangDialog2.class.getName());
            click(dialog.getView().findViewById(choices[i]));
            // Only the first two choices share; the third saves, and its result is checked after
            // the loop.
            if (i < media.length) {
                assertEquals(media[i], ShareAction.getLastShare().getPlatform());
                // A bitmap the size of the root layout shows that the whole screen is captured,
                // not just the chart.
                assertEquals(layout.getWidth(), ShareAction.getLastShare().getMedia().getBitmap().getWidth());
                assertEquals(layout.getHeight(), ShareAction.getLastShare().getMedia().getBitmap().getHeight());
            }
        }
        File[] saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file means the share choices wrote nothing to the pictures folder and the
        // save wrote once.
        assertEquals(1, saved.length);
        assertEquals(layout.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chartWithoutExtrasShowsNoData() {
        ChartSharpActivity activity = openChart(new Intent(RuntimeEnvironment.getApplication(), ChartSharpActivity.class));

        assertEquals("图表分享", ((TextView) activity.findViewById(R.id.unified_head_title_tx)).getText().toString());
        assertNull(((PieChart) activity.findViewById(R.id.chart_piechart)).getData());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.chart_bot_rv)).getAdapter().getItemCount());
    }

    /**
     * The wheel container's children at indices 0, 1 and 2 are its year, month and day wheels.
     */
    private static NumberPicker wheel(SelectDataActivity activity, int wheelId, int index) {
        return (NumberPicker) ((android.view.ViewGroup) activity.findViewById(wheelId)).getChildAt(index);
    }

    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // setValue doesn't call the change listener, so the test calls it through the shadow with
        // the old and new values, the way a user's scroll would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** Turns the year, month and day wheels in turn to their first (or last) value, and gives the date shown. */
    private static int[] turnToEnd(SelectDataActivity activity, int wheelId, boolean last) {
        int[] shown = new int[3];
        for (int i = 0; i < shown.length; i++) {
            NumberPicker wheel = wheel(activity, wheelId, i);
            // Year, then month, then day: a wheel's range can depend on the ones before it, so
            // they are turned in that order and the day is read last.
            turn(wheel, last ? wheel.getMaxValue() : wheel.getMinValue());
            shown[i] = wheel.getValue();
        }
        return shown;
    }

    private static void assertRange(SelectDataActivity activity, int wheelId, Calendar from, Calendar to) {
        for (Calendar end : new Calendar[]{from, to}) {
            // Calendar months are 0-based while the month wheel shows 1-12.
            int[] expected = {end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DATE)};
            // The first bound is reached by turning every wheel to its minimum, the second by
            // turning every wheel to its maximum.
            assertArrayEquals(expected, turnToEnd(activity, wheelId, end == to));
        }
    }

    @Test
    public void weekMonthAndYearNarrowBothWheels() {
        SelectDataActivity activity = Robolectric.buildActivity(SelectDataActivity.class).setup().get();
        Calendar monthStart = Calendar.getInstance();
        monthStart.set(Calendar.DATE, 1);
        Calendar monthEnd = Calendar.getInstance();
        monthEnd.set(Calendar.DATE, monthEnd.getActualMaximum(Calendar.DATE));
        Calendar monday = Calendar.getInstance();
        // Uses the same Monday-first arithmetic as the app's week helpers: Sunday (1) steps back 6
        // days and Monday (2) stays put.
        monday.add(Calendar.DATE, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        Calendar sunday = (Calendar) monday.clone();
        sunday.add(Calendar.DATE, 6);
        Calendar yearStart = Calendar.getInstance();
        yearStart.set(Calendar.DAY_OF_YEAR, 1);
        Calendar yearEnd = Calendar.getInstance();
        yearEnd.set(Calendar.MONTH, Calendar.DECEMBER);
        yearEnd.set(Calendar.DATE, 31);

        assertTrue(activity.chartRadioBtn2.isChecked());
        // The period has to drive both pickers; each pass returns to month so that the next picker
        // starts from the same state.
        for (int wheelId : new int[]{R.id.select_data_whell, R.id.select_data_whell2}) {
            assertRange(activity, wheelId, monthStart, monthEnd);
            click(activity.chartRadioBtn1);
            assertRange(activity, wheelId, monday, sunday);
            click(activity.chartRadioBtn3);
            assertRange(activity, wheelId, yearStart, yearEnd);
            click(activity.chartRadioBtn2);
        }
    }

    @Test
    public void submitPostsTheTurnedDatesAndCloses() {
        // The recorder subscribes before the activity exists, so nothing the activity posts is
        // missed.
        EventRecorder events = new EventRecorder("selDayTime");
        SelectDataActivity activity = Robolectric.buildActivity(SelectDataActivity.class).setup().get();
        Calendar today = Calendar.getInstance();
        int lastDay = today.getActualMaximum(Calendar.DATE);

        // The second picker's day goes to 5 and the first picker's day to the month's last day;
        // year and month stay at today's.
        turn(wheel(activity, R.id.select_data_whell2, 2), 5);
        turn(wheel(activity, R.id.select_data_whell, 2), lastDay);
        click(activity.findViewById(R.id.select_data_sumbit_tv));

        // Dates are posted as year, 年, month, 月, day, without zero padding, with the second
        // picker's date first in the array.
        String month = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月";
        assertArrayEquals(new String[]{month + 5, month + lastDay}, (String[]) events.data.get(0));
        assertTrue(activity.isFinishing());
        events.stop();
    }

    private static String shown(SelectDataActivity activity, int wheelId) {
        return wheel(activity, wheelId, 0).getValue() + "年" + wheel(activity, wheelId, 1).getValue() + "月"
                + wheel(activity, wheelId, 2).getValue();
    }

    @Test
    public void submitAfterSwitchingPeriodPostsTheShownDates() {
        EventRecorder events = new EventRecorder("selDayTime");
        SelectDataActivity activity = Robolectric.buildActivity(SelectDataActivity.class).setup().get();

        // A day is turned before the period is switched, to show that submit sends what the wheels
        // display after the switch and not the earlier pick.
        turn(wheel(activity, R.id.select_data_whell2, 2), Calendar.getInstance().getActualMaximum(Calendar.DATE));
        click(activity.chartRadioBtn1);
        click(activity.findViewById(R.id.select_data_sumbit_tv));

        // shown rebuilds the posted format from the wheels themselves, so the check holds whatever
        // dates the week's bounds fall on.
        assertArrayEquals(new String[]{shown(activity, R.id.select_data_whell2), shown(activity, R.id.select_data_whell)},
                (String[]) events.data.get(0));
        assertTrue(activity.isFinishing());
        events.stop();
    }
}
