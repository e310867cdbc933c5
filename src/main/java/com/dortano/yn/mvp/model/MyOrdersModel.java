/*
 * Lists the doctor's payment orders one page at a time, with the page chosen by the
 * BasePageRequest the caller supplies.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.MyOrdersModel2;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.MyOrdersResponse;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

public class MyOrdersModel extends BaseModel implements MyOrdersModel2 {
    Gson gson;
    Application application;

    public MyOrdersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Forwards the page request unchanged. Since the model keeps no page counter, moving to the
     * next page means passing a request with the next page number.
     */
    @Override
    public Observable<MyOrdersResponse> getMyOrders(BasePageRequest basePageRequest) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getDoctorPayOrders(basePageRequest);
    }
}
