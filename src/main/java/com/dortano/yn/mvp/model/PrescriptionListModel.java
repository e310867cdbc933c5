/*
 * Serves the PatientCaseListModel2 contract by forwarding its page request to PrescriptionApi's
 * lookup by ids; Gson and Application are set from outside and cleared on destroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientCaseListModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import java.util.List;

import io.reactivex.Observable;

/**
 * Model of the prescription list: the prescriptions of the given ids.
 */
public class PrescriptionListModel extends BaseModel implements PatientCaseListModel2 {
    /**
     * Has no access modifier, so only code in this package, such as its factory, can set it.
     */
    Gson gson;
    Application application;

    public PrescriptionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<PatientCaseBean>>> fetchPatientCases(PatientCasePageRequest requestInfo) {
        // The service is obtained from the repository manager on every call, and the request
        // object is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPrescriptionsByIds(requestInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
