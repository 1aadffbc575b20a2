/*
 * Fills NewAccountingActivity's annotated fields with views found by id under a root view. The six
 * clickable views get debouncing listeners that pass the clicked view to target.onClick(View),
 * where its id selects the action. References to those six views are kept so unbind can detach
 * their listeners. unbind nulls every bound field and can run once; a second call throws
 * IllegalStateException.
 */
package com.myapp.bookkeeping.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.myapp.bookkeeping.R;

public class NewAccountingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses it to detect a second call.
   */
  private NewAccountingActivity target;

  /**
   * Clicked views are kept only so unbind can remove their listeners; there is one field per
   * clickable view, six in all.
   */
  private View view7f080357;

  private View view7f08023a;

  private View view7f08023b;

  private View view7f08023c;

  private View view7f08023d;

  private View view7f08023e;

  public NewAccountingActivity_ViewBinding(NewAccountingActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's layout is set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewAccountingActivity_ViewBinding(final NewAccountingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, and
    // castView checks the type. A layout change that drops or retypes a view therefore fails here,
    // at binding time.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onClick'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view7f080357 = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // double tap cannot run onClick twice, for example two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.newAccountingTv1 = Utils.findRequiredViewAsType(source, R.id.new_accounting_tv1, "field 'newAccountingTv1'", EditText.class);
    // newAccountingLayout1 is bound but gets no listener, matching its absence from the @OnClick
    // list.
    target.newAccountingLayout1 = Utils.findRequiredViewAsType(source, R.id.new_accounting_layout1, "field 'newAccountingLayout1'", RelativeLayout.class);
    target.newAccountingTv2 = Utils.findRequiredViewAsType(source, R.id.new_accounting_tv2, "field 'newAccountingTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_accounting_layout2, "field 'newAccountingLayout2' and method 'onClick'");
    target.newAccountingLayout2 = Utils.castView(view, R.id.new_accounting_layout2, "field 'newAccountingLayout2'", RelativeLayout.class);
    view7f08023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newAccountingTv3 = Utils.findRequiredViewAsType(source, R.id.new_accounting_tv3, "field 'newAccountingTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_accounting_layout3, "field 'newAccountingLayout3' and method 'onClick'");
    target.newAccountingLayout3 = Utils.castView(view, R.id.new_accounting_layout3, "field 'newAccountingLayout3'", RelativeLayout.class);
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newAccountingTv4 = Utils.findRequiredViewAsType(source, R.id.new_accounting_tv4, "field 'newAccountingTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_accounting_layout4, "field 'newAccountingLayout4' and method 'onClick'");
    target.newAccountingLayout4 = Utils.castView(view, R.id.new_accounting_layout4, "field 'newAccountingLayout4'", RelativeLayout.class);
    view7f08023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newAccountingTv5 = Utils.findRequiredViewAsType(source, R.id.new_accounting_tv5, "field 'newAccountingTv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_accounting_layout5, "field 'newAccountingLayout5' and method 'onClick'");
    target.newAccountingLayout5 = Utils.castView(view, R.id.new_accounting_layout5, "field 'newAccountingLayout5'", RelativeLayout.class);
    view7f08023d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newAccountingTv6 = Utils.findRequiredViewAsType(source, R.id.new_accounting_tv6, "field 'newAccountingTv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_accounting_sumbit_tv, "field 'newAccountingSumbitTv' and method 'onClick'");
    target.newAccountingSumbitTv = Utils.castView(view, R.id.new_accounting_sumbit_tv, "field 'newAccountingSumbitTv'", TextView.class);
    view7f08023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAccountingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.newAccountingTv1 = null;
    target.newAccountingLayout1 = null;
    target.newAccountingTv2 = null;
    target.newAccountingLayout2 = null;
    target.newAccountingTv3 = null;
    target.newAccountingLayout3 = null;
    target.newAccountingTv4 = null;
    target.newAccountingLayout4 = null;
    target.newAccountingTv5 = null;
    target.newAccountingLayout5 = null;
    target.newAccountingTv6 = null;
    target.newAccountingSumbitTv = null;

    // Each stored view loses its listener, so the listeners no longer hold the activity through
    // target.
    view7f080357.setOnClickListener(null);
    view7f080357 = null;
    view7f08023a.setOnClickListener(null);
    view7f08023a = null;
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
    view7f08023c.setOnClickListener(null);
    view7f08023c = null;
    view7f08023d.setOnClickListener(null);
    view7f08023d = null;
    view7f08023e.setOnClickListener(null);
    view7f08023e = null;
  }
}
