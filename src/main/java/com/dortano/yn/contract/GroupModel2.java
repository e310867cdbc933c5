/*
 * Model contract for patient groups: it loads PatientNodes for a GroupRequest and queries a group
 * by its id string, the latter with an untyped Object payload.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;

import io.reactivex.Observable;

public interface GroupModel2 extends IModel {

    Observable<BaseResponse<PatientNodes>> getPatientNodes(GroupRequest groupRequest);

    Observable<BaseResponse<Object>> queryGroupInfo(String groupId);
}
