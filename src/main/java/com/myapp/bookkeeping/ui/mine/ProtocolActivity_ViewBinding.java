/*
 * Binds ProtocolActivity's header, text, scroll and layout views by id under a root view. Clicks
 * on the back layout go through a debouncing listener to the no-argument onClick(). Only that view
 * gets a listener, so only it is kept for unbind. unbind nulls all six fields and throws if called
 * twice.
 */
package com.myapp.bookkeeping.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.myapp.bookkeeping.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  private View view7f080357;

  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // The decor view is the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onClick'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view7f080357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since this is the only clickable view bound here.
        target.onClick();
      }
    });
    target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.user_protocol_user_tv = Utils.findRequiredViewAsType(source, R.id.user_protocol_user_tv, "field 'user_protocol_user_tv'", TextView.class);
    target.nested_scrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nested_scrollview'", NestedScrollView.class);
    // The field xieyiLayout is bound to the protocol_layout id; the field name and the id differ.
    target.xieyiLayout = Utils.findRequiredViewAsType(source, R.id.protocol_layout, "field 'xieyiLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadBackCloseTv = null;
    target.unifiedHeadTitleTx = null;
    target.user_protocol_user_tv = null;
    target.nested_scrollview = null;
    target.xieyiLayout = null;

    // Removing the listener drops its hold on the activity through target.
    view7f080357.setOnClickListener(null);
    view7f080357 = null;
  }
}
