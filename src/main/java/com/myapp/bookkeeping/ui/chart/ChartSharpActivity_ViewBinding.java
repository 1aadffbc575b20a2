/*
 * Connects ChartSharpActivity's view fields to views found by id under a source view. It routes
 * clicks on the back layout and the share text to the activity's onClick. unbind clears both the
 * fields and the listeners. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. A missing view or a view of the wrong type throws
 * IllegalStateException during binding.
 */
package com.myapp.bookkeeping.ui.chart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.myapp.bookkeeping.R;

public class ChartSharpActivity_ViewBinding implements Unbinder {
  private ChartSharpActivity target;

  /**
   * Kept so unbind can detach the click listeners after the activity's fields have been nulled.
   */
  private View unifiedHeadBackLayoutView;

  private View unifiedHeadTitleRightTxView;

  public ChartSharpActivity_ViewBinding(ChartSharpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChartSharpActivity_ViewBinding(final ChartSharpActivity target, View source) {
    this.target = target;

    View view;
    target.chart_piechart = Utils.findRequiredViewAsType(source, R.id.chart_piechart, "field 'chart_piechart'", PieChart.class);
    target.chartBotRv = Utils.findRequiredViewAsType(source, R.id.chart_bot_rv, "field 'chartBotRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onClick'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx' and method 'onClick'");
    target.unifiedHeadTitleRightTx = Utils.castView(view, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    unifiedHeadTitleRightTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yue_du_img = Utils.findRequiredViewAsType(source, R.id.yue_du_img, "field 'yue_du_img'", ImageView.class);
    target.char_sharp_activity = Utils.findRequiredViewAsType(source, R.id.char_sharp_activity, "field 'char_sharp_activity'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChartSharpActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart_piechart = null;
    target.chartBotRv = null;
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.yue_du_img = null;
    target.char_sharp_activity = null;

    // Uses the stored views, because the matching activity fields were nulled just above.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    unifiedHeadTitleRightTxView.setOnClickListener(null);
    unifiedHeadTitleRightTxView = null;
  }
}
