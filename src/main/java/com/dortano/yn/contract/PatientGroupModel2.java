/*
 * Model contract that loads patients for a GroupRequest and emits a list of PatientInfo wrapped in
 * BaseResponse, while PatientGroupView takes that list unwrapped.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientInfo;

import io.reactivex.Observable;

import java.util.List;

public interface PatientGroupModel2 extends IModel {

    Observable<BaseResponse<List<PatientInfo>>> getPatientGroups(GroupRequest request);
}
