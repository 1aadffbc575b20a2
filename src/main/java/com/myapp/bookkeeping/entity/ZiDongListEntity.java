/*
 * Holds one recurring task as Gson reads it and as it travels between screens. Being Serializable
 * lets NewAccountDesActivity and UpdateNewAccountingActivity pass it as the "myZdDesEntity" intent
 * extra.
 */
package com.myapp.bookkeeping.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Recurring (automatic) bookkeeping tasks as the server gives them.
 */
public class ZiDongListEntity implements Serializable {

    public static class DataBean implements Serializable {
        private String taskId;
        /**
         * Kept as a string and shown exactly as it came.
         */
        private String amount;
        /**
         * NewAccountDesActivity shows 0 as 收入 and any other value as 支出.
         */
        private int billType;
        private String categoryName;
        /**
         * The JSON key userCategoryId is read into categoryUserId, so the field can be renamed
         * only as long as this annotation stays.
         */
        @SerializedName("userCategoryId")
        private String categoryUserId;
        private String icon;
        /**
         * An Integer rather than an int, so a missing value stays null instead of becoming 0;
         * unboxing that null would throw.
         */
        private Integer cronFlag;
        private int cronType;
        private String cronTime;
        /**
         * The detail screen shows this formatted time, not cronTime.
         */
        private String cronFormatTime;
        private String endTime;
        private String remark;

        public String getTaskId() {
            return taskId;
        }

        public String getAmount() {
            return amount;
        }

        public int getBillType() {
            return billType;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryUserId() {
            return categoryUserId;
        }

        public String getIcon() {
            return icon;
        }

        public Integer getCronFlag() {
            return cronFlag;
        }

        public int getCronType() {
            return cronType;
        }

        public String getCronTime() {
            return cronTime;
        }

        public String getCronFormatTime() {
            return cronFormatTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRemark() {
            return remark;
        }
    }
}
