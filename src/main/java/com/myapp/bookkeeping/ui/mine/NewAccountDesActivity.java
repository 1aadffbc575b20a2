/*
 * Reads the task from the "myZdDesEntity" extra in initData and writes its fields into one text
 * block. The edit button passes the same object on to UpdateNewAccountingActivity under the same
 * key, where injection reads it back.
 */
package com.myapp.bookkeeping.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.myapp.bookkeeping.R;
import com.myapp.bookkeeping.base.BaseActivity;
import com.myapp.bookkeeping.entity.ZiDongListEntity;

/**
 * 自动记账详情: shows the task it is opened with (extra "myZdDesEntity") and opens it for editing.
 */
public class NewAccountDesActivity extends BaseActivity {
    /**
     * Null until initData runs; BaseActivity runs initData right after initView, so it is set
     * before any click.
     */
    private ZiDongListEntity.DataBean myZdDesEntity;

    @Override
    public int getLayoutId() {
        return R.layout.new_account_des_activity;
    }

    @Override
    protected void initInjector() {
        ((TextView) findViewById(R.id.unified_head_title_tx)).setText("自动记账详情");
    }

    @Override
    public void initView() {
        findViewById(R.id.unified_head_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity(NewAccountDesActivity.this);
            }
        });
        findViewById(R.id.new_account_des_edit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started by class with an Intent rather than by ARouter path, yet the target
                // still gets its field, because its injection reads plain intent extras.
                Intent intent = new Intent(mContext, UpdateNewAccountingActivity.class);
                intent.putExtra("myZdDesEntity", myZdDesEntity);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // The extra is required: if it is absent, the next line throws a NullPointerException.
        // Bill type 0 shows 收入 and any other value 支出; null strings appear as null.
        myZdDesEntity = (ZiDongListEntity.DataBean) getIntent().getSerializableExtra("myZdDesEntity");
        ((TextView) findViewById(R.id.new_account_des_tv)).setText("金额：" + myZdDesEntity.getAmount()
                + "\n分类：" + (myZdDesEntity.getBillType() == 0 ? "收入" : "支出") + " > " + myZdDesEntity.getCategoryName()
                + "\n记账时间：" + myZdDesEntity.getCronFormatTime()
                + "\n结束时间：" + myZdDesEntity.getEndTime()
                + "\n备注：" + myZdDesEntity.getRemark());
    }
}
