/*
 * Model contract that fetches one page of patient cases for a PatientCasePageRequest, returning
 * the page response without a BaseResponse wrapper.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

import io.reactivex.Observable;

/**
 * <p>描述：病例管理</p>
 */
public interface PatientCasesPageModel extends IModel {
    Observable<PatientCasesPageResponse> fetchPatientCasesPage(PatientCasePageRequest requestInfo);
}
