/*
 * Model contract that lists one page of patient cases for a PatientCasePageRequest;
 * PatientCaseQueryModel has the same parameter and return types under another method name.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

import io.reactivex.Observable;

public interface PatientCaseListModel extends IModel {

    Observable<PatientCasesPageResponse> listPatientCases(PatientCasePageRequest request);
}
