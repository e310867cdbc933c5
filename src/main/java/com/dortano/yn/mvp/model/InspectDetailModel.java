/*
 * Fetches the detail rows of one check report for a patient from PrescriptionApi, returned as a
 * list inside BaseResponse.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.InspectListModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.InspectInfo;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

import java.util.List;

public class InspectDetailModel extends BaseModel implements InspectListModel {
    Gson gson;
    Application application;

    public InspectDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup first, then the references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * The arguments go in the order patientId, reportType, reportId. All three are Strings, so a
     * misordered call still compiles and would send the wrong values.
     */
    @Override
    public Observable<BaseResponse<List<InspectInfo>>> fetchInspectList(String patientId, String reportType, String reportId) {
        return this.mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getCheckReportDetail(patientId,reportType,reportId);
    }
}
