/*
 * Adds the category list to the base code and message; IncomeOrExpensesActivity shows each entry
 * and sends its icon, name, id and type back.
 */
package com.myapp.bookkeeping.entity;

import com.myapp.bookkeeping.base.BaseRespose;

import java.util.List;

/**
 * The user's income and expense categories, as the server lists them.
 */
public class UserCategoryEntity extends BaseRespose {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userCategoryId;
        private String categoryName;
        private String icon;
        /**
         * The screens test only for 0, so any value other than 0, such as 1 or 2, is shown as 支出.
         */
        private int billType;//0：收入，1：支出

        public String getUserCategoryId() {
            return userCategoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getIcon() {
            return icon;
        }

        public int getBillType() {
            return billType;
        }
    }
}
