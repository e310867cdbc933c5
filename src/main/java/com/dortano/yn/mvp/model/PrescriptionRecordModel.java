/*
 * Fetches one page of a patient's case records for the prescription records tab by handing the
 * page request to PrescriptionApi.getPatientCases through the repository manager.
 * PrescriptionRecordModelFactory fills in the Gson and Application after construction, and
 * onDestroy releases them.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientCasePageModel;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

/**
 * Model of a patient's prescription records tab: one page of the patient's records.
 */
public class PrescriptionRecordModel extends BaseModel implements PatientCasePageModel {
    /**
     * Package-private, like application below, so PrescriptionRecordModelFactory in the same
     * package can assign both directly after the constructor runs. Both stay null until then.
     */
    Gson gson;
    Application application;

    public PrescriptionRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PatientCasesPageResponse> fetchCasePage(PatientCasePageRequest req) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPatientCases(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
