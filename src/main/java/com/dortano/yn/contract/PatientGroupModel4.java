/*
 * Model contract that fetches patient nodes for a GroupRequest, wrapped in a BaseResponse; its
 * signature matches PatientNodesModel.fetchPatientNodes.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;

import io.reactivex.Observable;

/**
 * description 获取病例 患者
 */

public interface PatientGroupModel4 extends IModel {
    Observable<BaseResponse<PatientNodes>> fetchPatientGroup(GroupRequest request);
}
