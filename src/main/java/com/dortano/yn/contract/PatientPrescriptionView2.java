/*
 * View contract that receives the whole BaseResponse with its prescription list, rather than the
 * bare list.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionInfo;

import java.util.List;

public interface PatientPrescriptionView2 extends IView {
    void showPatientPrescriptions(BaseResponse<List<PatientPrescriptionInfo>> baseResponse);
}
