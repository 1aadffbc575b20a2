/*
 * Shows a pie chart of spending by category, with a list beneath it, and lets the user share or
 * save a snapshot of the screen. initData reads the injected bingtuData, bingtuListData and
 * totalBeal fields. It passes the chart items to setChart, which fills three parallel arrays and
 * then calls setChartData to turn two of them into pie entries. It then hands the list items to
 * the adapter. The header's share text opens a dialog, and the chosen action captures
 * char_sharp_activity as a bitmap when the option is clicked.
 */
package com.myapp.bookkeeping.ui.chart;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.myapp.bookkeeping.R;
import com.myapp.bookkeeping.adapter.ChartSharpRvAdapter;
import com.myapp.bookkeeping.base.BaseActivity;
import com.myapp.bookkeeping.entity.CharPiePageEntity;
import com.myapp.bookkeeping.entity.ChartPieEntity;
import com.myapp.bookkeeping.util.AppUtils;
import com.myapp.bookkeeping.util.GlideUtils;
import com.myapp.bookkeeping.util.LogUtils;
import com.myapp.bookkeeping.util.SharedPrefsUtils;
import com.myapp.bookkeeping.util.mImageUtils;
import com.myapp.bookkeeping.view.MyRecyclerViewLayoutManager;
import com.myapp.bookkeeping.view.dialog.FenXiangDialog2;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ChartSharpActivity extends BaseActivity {

    @BindView(R.id.chart_bot_rv)
    RecyclerView chartBotRv;
    @BindView(R.id.chart_piechart)
    PieChart chart_piechart;
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.yue_du_img)
    ImageView yue_du_img;
    @BindView(R.id.char_sharp_activity)
    RelativeLayout char_sharp_activity;

    /**
     * Filled from intent extras before initData reads them. When bingtuData or bingtuListData is
     * null, the chart or the list is simply not filled.
     */
    ChartPieEntity bingtuData ;
    CharPiePageEntity bingtuListData;
    /**
     * Printed before the label in the chart centre. A null value is concatenated as the text
     * "null".
     */
    String totalBeal;
    private ChartSharpRvAdapter chartRvAdapter;

    @Override
    protected void initInjector() {
        AppUtils.setViewVisible( unifiedHeadTitleRightTx);
        unifiedHeadTitleRightTx.setText("分享");
        unifiedHeadTitleTx.setText("图表分享");
    }

    @Override
    public void initView() {
        chartRvAdapter = new ChartSharpRvAdapter();
        MyRecyclerViewLayoutManager mylayoutMan = new MyRecyclerViewLayoutManager(mContext);
        mylayoutMan.setScrollEnabled(true);//设置滑动
        chartBotRv.setLayoutManager(mylayoutMan);
        chartBotRv.setAdapter(chartRvAdapter);
    }

    @Override
    public void initData() {
        String userHeadImgUrl = SharedPrefsUtils.getValue("USERHEADIMG");
        // The avatar is loaded only when a non-empty URL is stored. Otherwise the ImageView keeps
        // whatever the layout gives it.
        if (!TextUtils.isEmpty(userHeadImgUrl)) {
            GlideUtils.loadCircle(mContext, yue_du_img, userHeadImgUrl, R.drawable.mypic27, R.drawable.mypic27);
        }

        if (null != bingtuData) {
            List<ChartPieEntity.DataBean.ChartPieListBean> chartPieListBean = bingtuData.getData().getChartPieList();
            // The chart is built only for a non-empty list. An empty list leaves the PieChart
            // without data.
            if (chartPieListBean != null && chartPieListBean.size() > 0) {
                // showValues is passed as true here, so from this class the chart always gets
                // outside labels and the multi-colour palette.
                setChart(chartPieListBean, true,totalBeal);
            }

        }
        if (null != bingtuListData) {
            List<CharPiePageEntity.DataBean> dataBean = bingtuListData.getData();
            // A null or empty list leaves the adapter's items as they were.
            if (dataBean != null && dataBean.size() > 0) {
                chartRvAdapter.setNewInstance(dataBean);
            }
        }
    }

    @OnClick({R.id.unified_head_back_layout, R.id.unified_head_title_right_tx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.unified_head_title_right_tx:
                // The title is empty, so shareByImg receives an empty string.
                showSharp("");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.char_sharp_activity;
    }


    /**
     * The dialog reports the chosen option by position. 1 shares to WeChat friends, 2 to WeChat
     * Moments, and 3 saves the image. Any other position does nothing. Prefixing title with an
     * empty string turns a null title into the text "null".
     */
    public void showSharp(final String title) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        FenXiangDialog2 shareDialog = (FenXiangDialog2) FenXiangDialog2.newInstance(FenXiangDialog2.class, bundle);
        shareDialog.show(getSupportFragmentManager(), FenXiangDialog2.class.getName());
        shareDialog.setYesOnclickListener(new FenXiangDialog2.onYesOnclickListener() {
            @Override
            public void onYesClick(int mpos) {
                switch (mpos) {
                    case 1://微信好友
                        LogUtils.logd("微信分享好友");
                        // The snapshot is taken at click time, so it shows the layout as it is
                        // drawn then.
                        Bitmap bitmap2 = mImageUtils.getViewOnBitmap(ChartSharpActivity.this, char_sharp_activity);
                        shareByImg("" + title, SHARE_MEDIA.WEIXIN, bitmap2);
                        break;
                    case 2://朋友圈
                        LogUtils.logd("微信分享朋友圈");
                        Bitmap bitmap3 = mImageUtils.getViewOnBitmap(ChartSharpActivity.this, char_sharp_activity);
                        shareByImg("" + title, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap3);
                        break;
                    case 3://保存图片
                        // The success toast follows this call unconditionally; no result from the
                        // save is checked here.
                        mImageUtils.getViewBitmap(ChartSharpActivity.this, char_sharp_activity);
                        showShortToast("保存成功");
                        break;
                }

            }
        });
    }

    /**
     * 饼状图
     */
    private String[] parties;
    /**
     * Parallel arrays indexed like the input list. parties holds category names, btBaiFen holds
     * ratios and shue holds amounts as text. setChart rebuilds all three on each call, and
     * setChartData reads parties and btBaiFen.
     */
    private float[] btBaiFen;
    private String[] shue;

    /**
     * Fills the arrays from the list, styles the chart as a donut with the total in its centre,
     * starts a 500 ms vertical animation, and then attaches the data through setChartData.
     * setChartData depends on the arrays, so they must be filled first.
     */
    private void setChart(List<ChartPieEntity.DataBean.ChartPieListBean> chartPieListBean, boolean showValues,String totalText) {

        parties = new String[chartPieListBean.size()];
        btBaiFen = new float[chartPieListBean.size()];
        shue = new String[chartPieListBean.size()];

        for (int i = 0; i < chartPieListBean.size(); i++) {
            // Concatenating with an empty string turns a null name or amount into the text "null"
            // instead of throwing.
            parties[i] = "" + chartPieListBean.get(i).getCategoryName();
            shue[i] = "" + chartPieListBean.get(i).getAmount();
            // The ratio goes through its string form, so 12.5 becomes 12.5f. A null or non-numeric
            // ratio makes parseFloat throw NumberFormatException.
            btBaiFen[i] = Float.parseFloat("" + chartPieListBean.get(i).getRatio());
        }
        chart_piechart.getDescription().setEnabled(false);
        chart_piechart.setExtraOffsets(0, 5, 5, 5);
        chart_piechart.setDragDecelerationFrictionCoef(0.95f);
        chart_piechart.setCenterText(generateCenterSpannableText(totalText));

        chart_piechart.setDrawHoleEnabled(true);
        chart_piechart.setHoleColor(Color.WHITE);
        // The hole covers 59% of the pie radius and the translucent ring reaches 61%. That leaves
        // a thin white band, at alpha 120, around the hole.
        chart_piechart.setHoleRadius(59f);
        chart_piechart.setTransparentCircleColor(Color.WHITE);
        chart_piechart.setTransparentCircleAlpha(120);
        chart_piechart.setTransparentCircleRadius(61f);
        chart_piechart.setDrawCenterText(true);

        chart_piechart.setRotationAngle(0);

        chart_piechart.setRotationEnabled(false);
        chart_piechart.setHighlightPerTapEnabled(true);
        // Slice values are used as given, not rescaled to percentages. The ratio is already shown
        // with a "%" suffix in each label.
        chart_piechart.setUsePercentValues(false);//设置为true  显示为百分比
        chart_piechart.setDrawEntryLabels(showValues);
        // setChartData runs afterwards and replaces this colour and size, so labels end up in
        // color_5A5A5A at 11.
        chart_piechart.setEntryLabelColor(Color.WHITE);
        chart_piechart.setEntryLabelTextSize(10f);
        chart_piechart.animateY(500, Easing.EaseInOutQuad);//设置动画数据
        setChartData(showValues);//设置图标数据
        Legend drawLegend = chart_piechart.getLegend();
        // The legend is turned off, so the layout settings below take effect only if it is enabled
        // again.
        drawLegend.setEnabled(false);
        drawLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        drawLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        drawLegend.setOrientation(Legend.LegendOrientation.VERTICAL);
        drawLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        drawLegend.setForm(Legend.LegendForm.CIRCLE);
        drawLegend.setTextColor(Color.BLACK);
        drawLegend.setFormSize(8f);
        drawLegend.setFormToTextSpace(4f);
        drawLegend.setXEntrySpace(6f);
    }

    /**
     * Builds one PieEntry per category and styles the data set. It attaches the data and clears
     * any highlight before redrawing. With showValues false, it draws one grey colour and no value
     * text.
     */
    private void setChartData(boolean showValues) {
        chart_piechart.setEntryLabelColor(getResources().getColor(R.color.color_5A5A5A));
        chart_piechart.setEntryLabelTextSize(11f);
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < parties.length; i++) {
            // The slice size is the ratio, and the label joins the name, the ratio and "%". For
            // example, name Food with ratio 25.0 gives the label Food25.0%.
            entries.add(new PieEntry(btBaiFen[i], parties[i] + btBaiFen[i] + "%"));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);

        dataSet.setValueTextSize(10f);
        dataSet.setValueTextColor(ContextCompat.getColor(mContext, R.color.color_5A5A5A));//设置饼状图  Y轴  字体颜色
        dataSet.setSelectionShift(5f);
        if (showValues) {
            // Outside labels are joined to their slices by a polyline. The line starts at 80% of
            // the slice radius, with segments of 0.3 and 0.4 set below.
            dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//设置饼状图类型是否在块外显示
        }
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLineColor(ContextCompat.getColor(mContext, R.color.color_5A5A5A));
        ArrayList<Integer> colors = new ArrayList<>();
        // The palettes are appended in order. MPAndroidChart cycles through the list by index, so
        // slices beyond its length reuse colours from the start.
        if (showValues) {
            for (int c : ColorTemplate.VORDIPLOM_COLORS)
                colors.add(c);
            for (int c : ColorTemplate.JOYFUL_COLORS)
                colors.add(c);
            for (int c : ColorTemplate.COLORFUL_COLORS)
                colors.add(c);
            for (int c : ColorTemplate.LIBERTY_COLORS)
                colors.add(c);
            for (int c : ColorTemplate.PASTEL_COLORS)
                colors.add(c);
            colors.add(ColorTemplate.getHoloBlue());
        } else {
            colors.add(ContextCompat.getColor(mContext, R.color.color_cccccc));
        }

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Value text is drawn only when showValues is true.
        data.setDrawValues(showValues);

        // PercentFormatter appends a percent sign to each drawn value. Values are drawn only when
        // showValues is true.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(ContextCompat.getColor(mContext, R.color.All_transparent));
        chart_piechart.setData(data);
        // undo all highlights
        chart_piechart.highlightValues(null);

        chart_piechart.invalidate();
    }

    /**
     * mBillType is private and is assigned only here. The "0" branch is therefore never taken, and
     * the centre always reads as total spending.
     */
    private String mBillType="1";
    private SpannableString generateCenterSpannableText(String totalText) {
        String dataStr ="";
        if(TextUtils.equals("0",mBillType)){
             dataStr = totalText +"\n总收入";
        }else {
             dataStr = totalText +"\n总支出";
        }
        SpannableString s = new SpannableString(dataStr);
        // The last three characters are the label, and everything before it, including the
        // newline, is the amount. For example, "120.00" gives "120.00\n总支出" of length 10.
        // Characters 7 to 10 are drawn at 28 px in grey, and characters 0 to 7 at 40 px in
        // color_222222.
        s.setSpan(new AbsoluteSizeSpan(28),  dataStr.length()-3,dataStr.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_5A5A5A)),dataStr.length()-3, dataStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(40), 0,dataStr.length()-3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_222222)), 0, dataStr.length()-3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }


}
