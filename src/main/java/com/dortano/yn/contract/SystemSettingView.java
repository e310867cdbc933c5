/*
 * View contract that receives the Integer status response and a save-success callback.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;

public interface SystemSettingView extends IView {
    void showSettingResult(BaseResponse<Integer> response);

    void onSaveSuccess();
}
