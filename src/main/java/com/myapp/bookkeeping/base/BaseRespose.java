/*
 * Holds the code and message that every answer carries; UserCategoryEntity extends it to add its
 * list.
 */
package com.myapp.bookkeeping.base;

import java.io.Serializable;

/**
 * The server's answer: code 1 is success, any other code comes with a message.
 */
public class BaseRespose implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
