/*
 * Model contract that fetches abnormal messages for a patient; both the request and the response
 * use dedicated PatientAbnormalMsg types.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgRequest;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgResponse;

import io.reactivex.Observable;

public interface PatientAbnormalModel extends IModel {

    Observable<PatientAbnormalMsgResponse> getPatientAbnormalMsg(PatientAbnormalMsgRequest patientAbnormalMsgRequest);

}
