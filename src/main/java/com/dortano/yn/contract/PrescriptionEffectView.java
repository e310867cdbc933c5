/*
 * View callbacks that match PrescriptionEffectModel: a submit result, the effective list still
 * wrapped in BaseResponse, and a separate empty state.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PreEffectiveInfo;

import java.util.List;

public interface PrescriptionEffectView extends IView {

    void showEffectSubmitted(BaseResponse response);

    void showPreEffectiveList(BaseResponse<List<PreEffectiveInfo>> response);

    void showEffectEmpty();
}
