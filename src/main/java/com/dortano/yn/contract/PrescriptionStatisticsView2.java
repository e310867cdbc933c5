/*
 * View contract that receives prescription statistics still wrapped in their BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionStatisticsInfo;

public interface PrescriptionStatisticsView2 extends IView {
    void showPrescriptionStatistics(BaseResponse<PrescriptionStatisticsInfo> baseResponse);
}
