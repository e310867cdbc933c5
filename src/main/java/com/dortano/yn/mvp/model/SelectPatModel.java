/*
 * Sends an EduRequest through two different services. fetchEduInfo posts it to SinoApi.sendNews,
 * and fetchEduDetail posts it to DoctorService.sendStaffImMessage. Both return an Observable of
 * BaseResponse<EduInfo> and add no processing.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.EduModel3;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.rd.api.DoctorService;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

public class SelectPatModel extends BaseModel implements EduModel3{
    Gson gson;
    Application application;

    public SelectPatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<EduInfo>> fetchEduInfo(EduRequest eduRequest) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class)
                .sendNews(eduRequest);
    }

    @Override
    public Observable<BaseResponse<EduInfo>> fetchEduDetail(EduRequest request) {
        // This uses DoctorService rather than SinoApi, so this request and the one from
        // fetchEduInfo are served by different Retrofit interfaces.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class)
                .sendStaffImMessage(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
