/*
 * Model contract that fetches PatientNodes for a GroupRequest, wrapped in the shared BaseResponse
 * envelope.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;

import io.reactivex.Observable;

/**
 * <数据模型接口>
 */
public interface PatientGroupModel3 extends IModel {

    Observable<BaseResponse<PatientNodes>> fetchPatientNodes(GroupRequest request);
}
