package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.PatientApplyRequest;
import com.dortano.yn.mvp.model.entity.PatientApplyResponse;

import io.reactivex.Observable;

/**
 * description 签约申请Model
 */
public interface PatientApplyModel2 extends IModel {

    /**
     * 签约申请
     * @param patientApplyRequest 签约申请内容
     * @return
     */
    Observable<PatientApplyResponse> applyPatient(PatientApplyRequest patientApplyRequest);
}
