/*
 * View contract whose callback receives the statistics still inside their BaseResponse wrapper.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionStatisticsInfo;

public interface PrescriptionStatisticsView extends IView {
    void showPrescriptionStatistics(BaseResponse<PrescriptionStatisticsInfo> prescriptionStatistics);
}
