/*
 * Supplies three home-screen sources: a paged news list and the home counts from BloodApi, and
 * base info from SinoApi. Each method only builds an Observable. The presenter decides when to
 * subscribe and how to combine the three results.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.HomeInfoModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.HomeAnalysis;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.dortano.yn.mvp.model.rd.api.BloodApi;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

public class HomeModel extends BaseModel implements HomeInfoModel {
    Gson gson;
    Application application;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup, then the Gson and Application references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The paging position lives in basePageRequest, which is passed through untouched.
     */
    @Override
    public Observable<HomeNewsResponse> loadHomeNews(BasePageRequest basePageRequest) {
        return this.mRepositoryManager.obtainRetrofitService(BloodApi.class).getNewsList(basePageRequest);
    }

    /**
     * No argument is sent with this call, so nothing from this side scopes the counts.
     */
    @Override
    public Observable<BaseResponse<HomeAnalysis>> loadHomeAnalysis() {
        return this.mRepositoryManager.obtainRetrofitService(BloodApi.class).getDoctorHomeCount();
    }

    /**
     * Reads base info through getDoctorBaseInfoForUpdate on SinoApi, not through the
     * getDoctorBaseInfoByAccount endpoint used by the login and main models.
     */
    @Override
    public Observable<BaseResponse<DocInfo>> loadDocInfo() {
        return this.mRepositoryManager.obtainRetrofitService(SinoApi.class).getDoctorBaseInfoForUpdate();
    }
}
