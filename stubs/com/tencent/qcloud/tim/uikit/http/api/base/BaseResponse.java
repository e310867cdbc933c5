// Stand-in for the TUIKit copy's response envelope (not served; a source module), written from its users: code, msg and data as the server sends them.
package com.tencent.qcloud.tim.uikit.http.api.base;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    private String code;
    private String msg;
    private T data;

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
