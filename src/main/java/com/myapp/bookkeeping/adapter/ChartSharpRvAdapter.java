/*
 * Fills each row of the chart list from one category entry: its name, its ratio with a percent
 * sign added, and its amount, all shown as the server's strings.
 */
package com.myapp.bookkeeping.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.myapp.bookkeeping.R;
import com.myapp.bookkeeping.entity.CharPiePageEntity;

/**
 * The rows under the shared chart: category, ratio and amount.
 */
public class ChartSharpRvAdapter extends BaseQuickAdapter<CharPiePageEntity.DataBean, BaseViewHolder> {

    public ChartSharpRvAdapter() {
        // Each row inflates item_chart_sharp, which must contain the three ids that convert sets.
        super(R.layout.item_chart_sharp);
    }

    @Override
    protected void convert(BaseViewHolder holder, CharPiePageEntity.DataBean item) {
        // The ratio is shown as given plus "%", so a ratio of "12.5" reads 12.5% and a null ratio
        // reads null%.
        holder.setText(R.id.item_chart_name, item.getCategoryName())
                .setText(R.id.item_chart_ratio, item.getRatio() + "%")
                .setText(R.id.item_chart_amount, item.getAmount());
    }
}
