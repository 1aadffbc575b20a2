package com.myapp.bookkeeping.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The rows listed under a pie chart: each category with its ratio and amount.
 */
public class CharPiePageEntity implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String categoryName;
        private String ratio;
        private String amount;

        public String getCategoryName() {
            return categoryName;
        }

        public String getRatio() {
            return ratio;
        }

        public String getAmount() {
            return amount;
        }
    }
}
