/*
 * Model contract that turns an id string into an Observable of PatientInfoResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.PatientInfoResponse;

import io.reactivex.Observable;

public interface PatientInfoApi extends IModel {
  //获取病人的信息
  Observable<PatientInfoResponse> getPatientInfo(String id);
}
