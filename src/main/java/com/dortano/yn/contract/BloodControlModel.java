/*
 * Model contract for a patient's control indicators, returning RxJava Observables: one call
 * fetches them for an IndicateControlReq and the other saves a PatientBloodControlReq, whose reply
 * carries an untyped Object body.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicateControlReq;
import com.dortano.yn.mvp.model.entity.PatientBloodControlReq;
import com.dortano.yn.mvp.model.entity.PatientBloodControlResponse;

import io.reactivex.Observable;

/**
 * description 患者控制指标
 */
public interface BloodControlModel extends IModel {

    /**
     * Its result type is the one BloodControlView.showBloodControl accepts.
     */
    Observable<PatientBloodControlResponse> fetchIndicateControl(IndicateControlReq request);

    /**
     * 保存患者控制指标
     * @param req 请求参数
     * @return
     */
    Observable<BaseResponse<Object>> savePatientBloodControl(PatientBloodControlReq req);
}
