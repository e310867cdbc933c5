/*
 * View contract whose one callback receives the whole BaseResponse wrapper, not the unwrapped
 * PrescriptionDetail.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;

public interface PrescriptionDetailView extends IView {
    void showPrescriptionDetail(com.dortano.yn.mvp.model.entity.BaseResponse<PrescriptionDetail> response);
}
