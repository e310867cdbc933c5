package com.tencent.qcloud.tim.uikit.http.api.base;

import java.io.Serializable;

/**
 * 请求基类
 */
public class BaseRequest implements Serializable {
}
