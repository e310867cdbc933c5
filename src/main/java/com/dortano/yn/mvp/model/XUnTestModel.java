/*
 * Gets patient counts and lists from PrescriptionApi for an XUnTestRequest. fetchXUnTest calls
 * getNoIndicatorPatientCount, submitXUnTest calls getContinueAbnormalPatients, and queryXUnTest
 * calls getNoFollowUpPatientCount. All three share one request type and one response type, and
 * each returns the Observable unchanged for the caller to subscribe to.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.XUnTestModel2;
import com.dortano.yn.mvp.model.entity.XUnTestRequest;
import com.dortano.yn.mvp.model.entity.XUnTestResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

public class XUnTestModel extends BaseModel implements XUnTestModel2 {
    Gson gson;
    Application application;

    public XUnTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<XUnTestResponse> fetchXUnTest(XUnTestRequest request) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class)
                .getNoIndicatorPatientCount(request);
    }

    @Override
    public Observable<XUnTestResponse> submitXUnTest(XUnTestRequest request) {
        // Like the other two methods, this one only forwards the request. The endpoint it reaches
        // is getContinueAbnormalPatients.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class)
                .getContinueAbnormalPatients(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<XUnTestResponse> queryXUnTest(XUnTestRequest request) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class)
                .getNoFollowUpPatientCount(request);
    }
}
