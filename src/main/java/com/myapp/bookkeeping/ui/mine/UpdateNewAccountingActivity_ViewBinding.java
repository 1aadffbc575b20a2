/*
 * Binds fourteen view fields of UpdateNewAccountingActivity by id when it is created, and attaches
 * a debounced click listener to the six views that need one; every click calls the same
 * onClick(View) with the clicked view. The other views are for display only: the title, layout1
 * and six text views. unbind reverses this once, nulling the fields and then removing the
 * listeners, and a second call throws.
 */
package com.myapp.bookkeeping.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.myapp.bookkeeping.R;

/**
 * Binds UpdateNewAccountingActivity's fields by id and sends six clicks to onClick(View).
 */
public class UpdateNewAccountingActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind; null marks the bindings as cleared.
   */
  private UpdateNewAccountingActivity target;

  /**
   * Clickable views are kept only to remove their listeners in unbind; the display-only views need
   * no such field.
   */
  private View unifiedHeadBackLayoutView;

  private View newAccountingLayout2View;

  private View newAccountingLayout3View;

  private View newAccountingLayout4View;

  private View newAccountingLayout5View;

  private View newAccountingSumbitTvView;

  public UpdateNewAccountingActivity_ViewBinding(UpdateNewAccountingActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateNewAccountingActivity_ViewBinding(final UpdateNewAccountingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onClick'");
    // castView throws if the view found is not a LinearLayout, and the message names the field.
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // Debounced: a second click before the posted reset runs is dropped, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    // layout1 gets a field but no listener, unlike layouts 2 to 5, so taps on it reach no handler
    // from this binding.
    target.newAccountingLayout1 = Utils.findRequiredViewAsType(source, R.id.new_accounting_layout1, "field 'newAccountingLayout1'", RelativeLayout.class);
    // Layouts 2 to 5 repeat the same find, cast, keep and listen steps, each with its own stored
    // view.
    view = Utils.findRequiredView(source, R.id.new_accounting_layout2, "field 'newAccountingLayout2' and method 'onClick'");
    target.newAccountingLayout2 = Utils.castView(view, R.id.new_accounting_layout2, "field 'newAccountingLayout2'", RelativeLayout.class);
    newAccountingLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_accounting_layout3, "field 'newAccountingLayout3' and method 'onClick'");
    target.newAccountingLayout3 = Utils.castView(view, R.id.new_accounting_layout3, "field 'newAccountingLayout3'", RelativeLayout.class);
    newAccountingLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_accounting_layout4, "field 'newAccountingLayout4' and method 'onClick'");
    target.newAccountingLayout4 = Utils.castView(view, R.id.new_accounting_layout4, "field 'newAccountingLayout4'", RelativeLayout.class);
    newAccountingLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_accounting_layout5, "field 'newAccountingLayout5' and method 'onClick'");
    target.newAccountingLayout5 = Utils.castView(view, R.id.new_accounting_layout5, "field 'newAccountingLayout5'", RelativeLayout.class);
    newAccountingLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view is both a field and a click source, so the activity can change it as well as
    // receive its clicks.
    view = Utils.findRequiredView(source, R.id.new_accounting_sumbit_tv, "field 'newAccountingSumbitTv' and method 'onClick'");
    target.newAccountingSumbitTv = Utils.castView(view, R.id.new_accounting_sumbit_tv, "field 'newAccountingSumbitTv'", TextView.class);
    newAccountingSumbitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six text views are looked up and cast in one step because they take no listener.
    target.newAccountingTv1 = Utils.findRequiredViewAsType(source, R.id.new_accounting_tv1, "field 'newAccountingTv1'", TextView.class);
    target.newAccountingTv2 = Utils.findRequiredViewAsType(source, R.id.new_accounting_tv2, "field 'newAccountingTv2'", TextView.class);
    target.newAccountingTv3 = Utils.findRequiredViewAsType(source, R.id.new_accounting_tv3, "field 'newAccountingTv3'", TextView.class);
    target.newAccountingTv4 = Utils.findRequiredViewAsType(source, R.id.new_accounting_tv4, "field 'newAccountingTv4'", TextView.class);
    target.newAccountingTv5 = Utils.findRequiredViewAsType(source, R.id.new_accounting_tv5, "field 'newAccountingTv5'", TextView.class);
    target.newAccountingTv6 = Utils.findRequiredViewAsType(source, R.id.new_accounting_tv6, "field 'newAccountingTv6'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateNewAccountingActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the bindings as gone.
    this.target = null;

    // Nulling the fields keeps the activity from reaching its views after destroy and lets them be
    // freed.
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.newAccountingLayout1 = null;
    target.newAccountingLayout2 = null;
    target.newAccountingLayout3 = null;
    target.newAccountingLayout4 = null;
    target.newAccountingLayout5 = null;
    target.newAccountingSumbitTv = null;
    target.newAccountingTv1 = null;
    target.newAccountingTv2 = null;
    target.newAccountingTv3 = null;
    target.newAccountingTv4 = null;
    target.newAccountingTv5 = null;
    target.newAccountingTv6 = null;

    // The listeners hold the target, so each one is removed and its stored view dropped.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    newAccountingLayout2View.setOnClickListener(null);
    newAccountingLayout2View = null;
    newAccountingLayout3View.setOnClickListener(null);
    newAccountingLayout3View = null;
    newAccountingLayout4View.setOnClickListener(null);
    newAccountingLayout4View = null;
    newAccountingLayout5View.setOnClickListener(null);
    newAccountingLayout5View = null;
    newAccountingSumbitTvView.setOnClickListener(null);
    newAccountingSumbitTvView = null;
  }
}
