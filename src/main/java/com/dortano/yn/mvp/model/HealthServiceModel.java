/*
 * Submits, cancels and reads health service attributes through AppointmentApi, and returns each
 * call as an Observable for a presenter to subscribe to. Submit and cancel take a caller-built
 * CommonRequest and yield a bare BaseResponse. The fetch returns a HealthServiceResponse type
 * imported from an external uikit package.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.HealthServiceModel3;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.rd.api.AppointmentApi;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;

import io.reactivex.Observable;

public class HealthServiceModel extends BaseModel implements HealthServiceModel3 {
    Gson gson;
    Application application;

    public HealthServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup before nulling the Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> submitHealthService(CommonRequest commonRequest) {
        return this.mRepositoryManager.obtainRetrofitService(AppointmentApi.class).submitAllPatientServiceAttr(commonRequest);
    }

    /**
     * Cancelling goes through submitServiceAttr rather than the submitAllPatientServiceAttr call
     * used by submitHealthService.
     */
    @Override
    public Observable<BaseResponse> cancelHealthService(CommonRequest commonRequest) {
        return this.mRepositoryManager.obtainRetrofitService(AppointmentApi.class).submitServiceAttr(commonRequest);
    }

    /**
     * All three arguments are Strings passed in the order patientId, serviceItemId, type, so a
     * call with the arguments swapped still compiles.
     */
    @Override
    public Observable<HealthServiceResponse> fetchHealthService(String patientId,String serviceItemId, String type) {
        return this.mRepositoryManager.obtainRetrofitService(AppointmentApi.class).getServiceAttrInfo(patientId,serviceItemId,type);
    }
}
