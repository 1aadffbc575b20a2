/*
 * Wraps a list of rows, and each row reuses the pie slice fields, so the same category, amount and
 * ratio strings serve both the chart and its list adapter.
 */
package com.myapp.bookkeeping.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The rows listed under a pie chart: each category with its ratio and amount, as in the chart's slices.
 */
public class CharPiePageEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends ChartPieEntity.DataBean.ChartPieListBean {
    }
}
