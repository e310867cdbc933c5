/*
 * Backs the PrescriptionModel2 contract with three remote calls: the order detail and the shipping
 * submission go to PrescriptionApi, and the dictionary lookup goes to SystemApi. Each method
 * obtains its service from the repository manager and returns the resulting Observable without
 * further handling. Gson and Application are set from outside and nulled in onDestroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PrescriptionModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderDetail;
import com.dortano.yn.mvp.model.entity.SaveOrderRequest;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

/**
 * Model of the manager's order detail: the order, the dictionary of couriers and the shipping.
 */
public class PrescriptionOrderDetailModel extends BaseModel implements PrescriptionModel2 {
    Gson gson;
    Application application;

    public PrescriptionOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PrescriptionOrderDetail>> fetchPrescriptionOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getPrescriptionOrderDetail(orderId);
    }

    @Override
    public Observable<DicResponse> fetchDictionary(DicRequest req) {
        // Forwarded as is; unlike the other two calls, the reply is a DicResponse rather than a
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getDictList(req);
    }

    @Override
    public Observable<BaseResponse<Object>> submitOrder(SaveOrderRequest req) {
        // The request goes to shipOrder; the body is typed Object, so no typed payload is read
        // from it here.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).shipOrder(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
