/*
 * Loads one page of a patient's case records from PrescriptionApi. The caller owns the
 * PatientCasePageRequest and, with it, the page position.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientCasesPageModel;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

public class InspectionRecordModel extends BaseModel implements PatientCasesPageModel {
    Gson gson;
    Application application;

    public InspectionRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup, then the two references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Returns PatientCasesPageResponse directly, not wrapped in BaseResponse, so its fields are
     * read without a BaseResponse unwrap.
     */
    @Override
    public Observable<PatientCasesPageResponse> fetchPatientCasesPage(PatientCasePageRequest request) {
        return this.mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPatientCases(request);
    }
}
