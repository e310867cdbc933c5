/*
 * Model contract that fetches wrapped PatientNodes for a GroupRequest, whose payload
 * PatientNodesView2.showPatientNodes or GroupPatientView.showGroupPatients can display.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;

import io.reactivex.Observable;

/**
 * Description 获取病例 患者
 */

public interface PatientNodesModel extends IModel {
    Observable<BaseResponse<PatientNodes>> fetchPatientNodes(GroupRequest request);
}
