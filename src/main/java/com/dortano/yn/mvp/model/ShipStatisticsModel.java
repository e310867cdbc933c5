/*
 * Fetches prescription shipment statistics. getPrescriptionStats forwards a BasePageRequest to
 * countShipPrescriptions and returns the resulting BaseResponse<PrescriptionStatisticsInfo>
 * Observable.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PrescriptionApi;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionStatisticsInfo;

import io.reactivex.Observable;

public class ShipStatisticsModel extends BaseModel implements PrescriptionApi {
    Gson gson;
    Application application;

    public ShipStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PrescriptionStatisticsInfo>> getPrescriptionStats(BasePageRequest request) {
        // The service class is written in full because the contract interface implemented here is
        // also named PrescriptionApi. The short name would refer to that contract, not to the
        // Retrofit interface.
        return this.mRepositoryManager.obtainRetrofitService(com.dortano.yn.mvp.model.rd.api.PrescriptionApi.class).countShipPrescriptions(request);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
