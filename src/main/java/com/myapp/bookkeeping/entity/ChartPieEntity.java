/*
 * Gives the shape that Gson fills from the chart answer: one data object that holds the list of
 * slices, each with a category name, an amount and a ratio as strings.
 */
package com.myapp.bookkeeping.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The slices of a pie chart: each category with its amount and its ratio in percent.
 */
public class ChartPieEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Left null by Gson when the answer has no such list.
         */
        private List<ChartPieListBean> chartPieList;

        public List<ChartPieListBean> getChartPieList() {
            return chartPieList;
        }

        public static class ChartPieListBean implements Serializable {
            private String categoryName;
            private String amount;
            /**
             * Kept as the string sent; ChartSharpRvAdapter adds a percent sign, and no arithmetic
             * is done on it here.
             */
            private String ratio;

            public String getCategoryName() {
                return categoryName;
            }

            public String getAmount() {
                return amount;
            }

            public String getRatio() {
                return ratio;
            }
        }
    }
}
