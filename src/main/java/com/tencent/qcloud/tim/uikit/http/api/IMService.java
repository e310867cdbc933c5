/*
 * An empty interface that declares no methods or constants.
 */
package com.tencent.qcloud.tim.uikit.http.api;

public interface IMService {
}
