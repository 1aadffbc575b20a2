/*
 * Shows the user agreement from its layout. ButterKnife fills the @BindView fields in
 * BaseActivity.onCreate before initInjector sets the title, and a click on the back layout closes
 * the screen.
 */
package com.myapp.bookkeeping.ui.mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.myapp.bookkeeping.R;
import com.myapp.bookkeeping.base.BaseActivity;

/**
 * 用户协议
 */
public class ProtocolActivity extends BaseActivity {
    /**
     * Fields must be package-visible and non-final for ButterKnife to set them, and every id must
     * exist in protocol_activity or binding throws.
     */
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_back_close_tv)
    TextView unifiedHeadBackCloseTv;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.user_protocol_user_tv)
    TextView user_protocol_user_tv;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nested_scrollview;
    @BindView(R.id.protocol_layout)
    LinearLayout xieyiLayout;

    @Override
    public int getLayoutId() {
        return R.layout.protocol_activity;
    }

    @Override
    protected void initInjector() {
        unifiedHeadTitleTx.setText("用户协议");
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * The handler takes no view because only one id is bound to it.
     */
    @OnClick(R.id.unified_head_back_layout)
    public void onClick() {
        closeActivity(this);
    }
}
