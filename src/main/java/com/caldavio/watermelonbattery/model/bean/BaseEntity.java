/*
 * Holds one backend answer; the constructor sets all three fields, and after that only data can
 * change, through setData.
 */
package com.caldavio.watermelonbattery.model.bean;

/**
 * Envelope of every backend answer: code 200 is success, data is the payload.
 */
public class BaseEntity<T> {
    private int code;
    private String desc;
    private T data;

    public BaseEntity(int code, String desc, T data) {
        this.code = code;
        this.desc = desc;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Success means exactly code 200; any other code, such as 0 or 201, counts as failure whatever
     * data holds.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
