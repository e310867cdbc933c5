// Stand-in for TUIKit's result callback (TUIKit is a source module no registry serves), written from the app's implementations.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
