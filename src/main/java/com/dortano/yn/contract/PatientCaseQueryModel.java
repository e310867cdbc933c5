/*
 * Model contract that queries a page of patient cases, using the same request and response types
 * as PatientCaseListModel.listPatientCases.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

import io.reactivex.Observable;

public interface PatientCaseQueryModel extends IModel {

    Observable<PatientCasesPageResponse> queryPatientCases(PatientCasePageRequest request);
}
