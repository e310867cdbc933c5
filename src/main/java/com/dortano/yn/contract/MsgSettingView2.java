/*
 * View contract that receives an unwrapped MsgInfoResponse, an error string, or a no-argument
 * clearing call.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.MsgInfoResponse;

/**
 * UI 接口
 */
public interface MsgSettingView2 extends IView {
    void showMsgInfo(MsgInfoResponse data);

    void showMsgError(String data);

    void clearMsgSetting();
}
