/*
 * Model contract behind the home screen. It loads the doctor's base info, the home data, version
 * info from a common request, and parameter values for a key request. Each call returns an RxJava
 * Observable that runs only when subscribed.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.HomeResponse;
import com.dortano.yn.mvp.model.entity.KeyReq;
import com.dortano.yn.mvp.model.entity.ParamKeyResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;

import io.reactivex.Observable;

import java.util.List;

public interface HomeModel3 extends IModel {

    /**
     * Takes no arguments, so the doctor being loaded is not chosen here by the caller.
     */
    Observable<DocBaseInfoResponse> loadDocBaseInfo();

    Observable<HomeResponse> loadHome();

    Observable<VersionResponse> loadVersion(CommonRequest commonRequest);

    Observable<BaseResponse<List<ParamKeyResponse>>> loadParamKeys(KeyReq keyReq);
}
