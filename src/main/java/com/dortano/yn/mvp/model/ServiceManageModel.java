/*
 * Reads and updates the service configuration. fetchServiceInfo loads the current ServiceInfo, and
 * saveService posts an edited one and receives a ServiceInfo response. fetchServiceCount asks
 * SinoApi.getDoctorSchedulingNum for an integer count, and fetchServiceDictionary pulls dictionary
 * entries from SystemApi. Every method only forwards to a Retrofit service and returns its
 * Observable.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ServiceModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.ServiceInfo;
import com.dortano.yn.mvp.model.rd.api.SinoApi;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

public class ServiceManageModel extends BaseModel implements ServiceModel {
    Gson gson;
    Application application;

    public ServiceManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Integer>> fetchServiceCount(PatientCasePageRequest request) {
        // The count arrives wrapped in BaseResponse<Integer>, so the caller must unwrap it and
        // deal with a possibly null Integer payload itself.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class)
                .getDoctorSchedulingNum(request);
    }

    @Override
    public Observable<BaseResponse<ServiceInfo>> saveService(ServiceInfo info) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class)
                .updateServiceConfig(info);
    }

    @Override
    public Observable<DicResponse> fetchServiceDictionary(DicRequest request) {
        return mRepositoryManager.obtainRetrofitService(SystemApi.class)
                .getDictList(request);
    }

    @Override
    public Observable<BaseResponse<ServiceInfo>> fetchServiceInfo() {
        // No arguments are sent, so which configuration comes back is decided entirely by the
        // service.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class)
                .getServiceConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
