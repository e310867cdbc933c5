/*
 * Model contract that fetches patient cases for a paging request, returning the list wrapped in
 * BaseResponse rather than as a page response.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;

import io.reactivex.Observable;

import java.util.List;

public interface PatientCaseListModel2 extends IModel {
    Observable<BaseResponse<List<PatientCaseBean>>> fetchPatientCases(PatientCasePageRequest requestInfo);
}
