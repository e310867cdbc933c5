/*
 * View contract that gets the wrapped prescription detail, plus two callbacks with no arguments
 * for a save that succeeded or failed.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;

public interface PrescriptionView extends IView {
    void showPrescriptionDetail(BaseResponse<PrescriptionDetail> response);
    void onPrescriptionSaved();
    void onPrescriptionError();
}
