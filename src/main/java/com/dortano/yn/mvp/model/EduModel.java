/*
 * Education content model that uses two different Retrofit services: getEduInfo calls SinoApi and
 * getHomeNews calls BloodApi. Both methods pass the same EduRequest through unchanged and return
 * the service Observable directly.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.EduModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.dortano.yn.mvp.model.rd.api.BloodApi;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

public class EduModel extends BaseModel implements EduModel2 {
    Gson gson;
    Application application;

    public EduModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<EduInfo>> getEduInfo(EduRequest request) {
        // The result is wrapped in BaseResponse around an EduInfo, while getHomeNews returns its
        // own HomeNewsResponse type.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).sendNews(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<HomeNewsResponse> getHomeNews(EduRequest request) {
        // Uses BloodApi rather than SinoApi, so a change to how education data is sourced has to
        // cover both services.
        return mRepositoryManager.obtainRetrofitService(BloodApi.class).getEduNewsList(request);
    }
}
