/*
 * Separate model contract with the same single page-fetch signature as PatientCasesPageModel; the
 * two interfaces are not related by inheritance.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

import io.reactivex.Observable;

/**
 * <p>描述：血压病历列表</p>
 */
public interface PatientCasesPageModelAlt extends IModel {
    Observable<PatientCasesPageResponse> fetchPatientCasesPage(PatientCasePageRequest casePageRequest);
}
