/*
 * Binds SelectDataActivity's view fields by id and routes five clicks to its onClick(View): the
 * three radio buttons, the back layout and the submit view. Each required lookup throws, quoting
 * the field name, if the id is missing or the view has the wrong type. unbind clears the fields
 * and listeners once, and a second call throws.
 */
package com.myapp.bookkeeping.ui.chart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.myapp.bookkeeping.R;

/**
 * Binds SelectDataActivity as its @BindView and @OnClick say: startDateWheel takes the view
 * select_data_whell2 and endDateWheel select_data_whell. The submit view has a click listener and no field.
 */
public class SelectDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SelectDataActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View chartRadioBtn1View;

  private View chartRadioBtn2View;

  private View chartRadioBtn3View;

  private View unifiedHeadBackLayoutView;

  private View selectDataSumbitTvView;

  public SelectDataActivity_ViewBinding(SelectDataActivity target) {
    // Looks up views in the activity's window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SelectDataActivity_ViewBinding(final SelectDataActivity target, View source) {
    this.target = target;

    View view;
    // The quoted message names both the field and the method, so a missing id can be traced to the
    // activity's annotations.
    view = Utils.findRequiredView(source, R.id.chart_radio_btn1, "field 'chartRadioBtn1' and method 'onClick'");
    target.chartRadioBtn1 = Utils.castView(view, R.id.chart_radio_btn1, "field 'chartRadioBtn1'", RadioButton.class);
    chartRadioBtn1View = view;
    // The debouncing listener ignores further clicks until its posted reset has run on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views call the same onClick and pass the view that was clicked.
        target.onClick(p0);
      }
    });
    // Same steps as the first radio button: find, cast, keep and attach a listener.
    view = Utils.findRequiredView(source, R.id.chart_radio_btn2, "field 'chartRadioBtn2' and method 'onClick'");
    target.chartRadioBtn2 = Utils.castView(view, R.id.chart_radio_btn2, "field 'chartRadioBtn2'", RadioButton.class);
    chartRadioBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chart_radio_btn3, "field 'chartRadioBtn3' and method 'onClick'");
    target.chartRadioBtn3 = Utils.castView(view, R.id.chart_radio_btn3, "field 'chartRadioBtn3'", RadioButton.class);
    chartRadioBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wheels are looked up and cast in one step because they take no listener.
    target.startDateWheel = Utils.findRequiredViewAsType(source, R.id.select_data_whell2, "field 'startDateWheel'", DateWheelLayout.class);
    target.endDateWheel = Utils.findRequiredViewAsType(source, R.id.select_data_whell, "field 'endDateWheel'", DateWheelLayout.class);
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onClick'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title gets a field but no click.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_data_sumbit_tv, "method 'onClick'");
    selectDataSumbitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectDataActivity target = this.target;
    // A second unbind fails here instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binding no longer points at the activity.
    this.target = null;

    // Fields are nulled so the destroyed activity no longer holds its views.
    target.chartRadioBtn1 = null;
    target.chartRadioBtn2 = null;
    target.chartRadioBtn3 = null;
    target.startDateWheel = null;
    target.endDateWheel = null;
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;

    // Removing each listener drops the anonymous class that holds the target, then the stored view
    // is dropped too.
    chartRadioBtn1View.setOnClickListener(null);
    chartRadioBtn1View = null;
    chartRadioBtn2View.setOnClickListener(null);
    chartRadioBtn2View = null;
    chartRadioBtn3View.setOnClickListener(null);
    chartRadioBtn3View = null;
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    selectDataSumbitTvView.setOnClickListener(null);
    selectDataSumbitTvView = null;
  }
}
