package com.dortano.yn.mvp.model.entity;

/**
 * Envelope of every server reply: code "200" means success, msg is the server's message and data
 * the payload (null when the call returns none).
 */
public class BaseResponse<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The code is compared as a string. A null or missing code counts as failure, and so does
     * "200" with surrounding spaces.
     */
    public boolean isSuccess() {
        return "200".equals(code);
    }
}
