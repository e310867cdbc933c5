/*
 * Fetches a patient's monthly health report list for the report screen. It unpacks a
 * BasePageRequest into patient id, page size and current page for the doctor service's monthly
 * records endpoint.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.HealthReportModel2;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.HealthReportResponse;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

/**
 * 健康报告列表
 */
public class PatientReportModel extends BaseModel implements HealthReportModel2 {
    Gson gson;
    Application application;

    public PatientReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /***
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<HealthReportResponse> getHealthReport(BasePageRequest request) {
        // Size is passed before the current page. Since the endpoint takes them positionally, this
        // order has to match its parameter list, or page number and page size would be swapped.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getHealthMonthRecords(request.getPatientId(), request.getSize(), request.getCurrent());
    }
}
