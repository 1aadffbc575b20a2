/*
 * Shows the category picker. initView sets up the back button and a list adapter, and initData
 * asks the server for the categories with a loading dialog, filling the adapter when the code is 1
 * and otherwise toasting the message. A tap on a row posts the picked category through EventBus,
 * which only screens registered for events receive, and then finishes this screen.
 */
package com.myapp.bookkeeping.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.myapp.bookkeeping.R;
import com.myapp.bookkeeping.api.InterfaceRequest;
import com.myapp.bookkeeping.base.BaseActivity;
import com.myapp.bookkeeping.entity.EventMessage;
import com.myapp.bookkeeping.entity.UserCategoryEntity;
import com.myapp.bookkeeping.rx.MyRxSubscriber;
import com.myapp.bookkeeping.util.EventBusUtils;

/**
 * 选择分类 (route /my/IncomeOrExpensesActivity): lists the user's categories from the server; a tap
 * posts "newAccountingBack" with {icon, categoryName, userCategoryId, 收入 or 支出} and closes.
 */
public class IncomeOrExpensesActivity extends BaseActivity {
    /**
     * Created in initView, which runs before initData, so the request's callback always finds it
     * set.
     */
    private BaseQuickAdapter<UserCategoryEntity.DataBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        // list_activity must hold the header ids and list_activity_rv that this screen looks up.
        return R.layout.list_activity;
    }

    /**
     * Sets the header title; the views exist because setContentView ran earlier in
     * BaseActivity.onCreate.
     */
    @Override
    protected void initInjector() {
        ((TextView) findViewById(R.id.unified_head_title_tx)).setText("选择分类");
    }

    @Override
    public void initView() {
        findViewById(R.id.unified_head_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity(IncomeOrExpensesActivity.this);
            }
        });
        adapter = new BaseQuickAdapter<UserCategoryEntity.DataBean, BaseViewHolder>(R.layout.item_text) {
            @Override
            protected void convert(BaseViewHolder holder, UserCategoryEntity.DataBean item) {
                // Each row reads like "支出 > name", and the label comes from the bill type.
                holder.setText(R.id.item_text_tv, incomeOrExpense(item) + " > " + item.getCategoryName());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // Reads from the adapter field, which is the same object as the adapter the
                // callback passes in.
                UserCategoryEntity.DataBean item = adapter.getItem(position);
                // The array order is fixed, so the receiver reads by index: icon, name, id, then
                // the 收入 or 支出 label.
                EventBusUtils.post(new EventMessage<>("newAccountingBack",
                        new String[]{item.getIcon(), item.getCategoryName(), item.getUserCategoryId(), incomeOrExpense(item)}));
                closeActivity(IncomeOrExpensesActivity.this);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.list_activity_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The loading dialog shows "加载中" from subscription until the answer or the error arrives.
        InterfaceRequest.requestUserCategoryList(mContext, new MyRxSubscriber<UserCategoryEntity>(mContext, "加载中", true) {
            @Override
            protected void _onNext(UserCategoryEntity entity) {
                // Code 1 is success; any other code carries a message to show.
                if (entity.getCode() == 1) {
                    adapter.setNewInstance(entity.getData());
                } else {
                    // Prefixing "" turns a null message into the text "null" rather than passing
                    // null.
                    showShortToast("" + entity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                showShortToast("" + message);
            }
        });
    }

    private static String incomeOrExpense(UserCategoryEntity.DataBean item) {
        // Only 0 reads 收入; every other value, such as 1, reads 支出.
        return item.getBillType() == 0 ? "收入" : "支出";
    }
}
