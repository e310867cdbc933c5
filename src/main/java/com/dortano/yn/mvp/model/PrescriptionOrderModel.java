/*
 * Fetches one page of prescription orders for the PrescriptionOrderModel2 contract by passing a
 * MedicalPageRequest to PrescriptionApi; Gson and Application are set from outside and cleared on
 * destroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PrescriptionOrderModel2;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderPageResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

/**
 * Model of the manager's prescription order list: loads one page of orders of a status.
 */
public class PrescriptionOrderModel extends BaseModel implements PrescriptionOrderModel2 {
    Gson gson;
    Application application;

    public PrescriptionOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PrescriptionOrderPageResponse> fetchPrescriptionOrders(MedicalPageRequest requestInfo) {
        // The service is obtained from the repository manager on each call, and the request is
        // sent unchanged, so paging is decided by the caller's request.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPrescriptionOrderPage(requestInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
