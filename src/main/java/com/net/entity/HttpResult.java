/*
 * Gson fills these three private fields from the reply JSON, as RequestApiTest shows; callers only
 * read them through getters.
 */
package com.net.entity;

/**
 * The back end's reply envelope: its status code, its message and the payload.
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
