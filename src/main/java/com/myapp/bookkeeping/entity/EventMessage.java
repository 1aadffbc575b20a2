/*
 * Pairs a string code with an optional payload; receivers choose by code and cast the data, as
 * with "newAccountingBack", which carries a String array.
 */
package com.myapp.bookkeeping.entity;

/**
 * An EventBus message: a code that says what happened and the data that goes with it.
 */
public class EventMessage<T> {
    private String code;
    private T data;

    /**
     * The data stays null for messages that carry only a code.
     */
    public EventMessage(String code) {
        this.code = code;
    }

    public EventMessage(String code, T data) {
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
