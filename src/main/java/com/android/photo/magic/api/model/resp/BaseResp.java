/*
 * Generic response envelope holding a boolean flag, a code and a message as strings, and a payload
 * of type T that each subclass fixes.
 */
package com.android.photo.magic.api.model.resp;

public class BaseResp<T> {

    private boolean flag;
    private String code;
    private String msg;
    private T data;

    public boolean isFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
