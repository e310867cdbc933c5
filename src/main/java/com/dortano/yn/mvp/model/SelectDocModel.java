/*
 * Model for choosing doctors. Its single request fetches the doctor list through SaleApi, the same
 * call the sale-detail model makes.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.model.SelectDocApi;
import com.dortano.yn.mvp.model.api.service.SaleApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.SaleRequest;

import io.reactivex.Observable;

import java.util.List;

public class SelectDocModel extends BaseModel implements SelectDocApi {

    Gson gson;
    Application application;

    public SelectDocModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<DocInfo>>> getDocList(SaleRequest saleRequest) {
        // The request ignores saleRequest, so a filter it carries has no effect on the returned
        // list.
        return mRepositoryManager.obtainRetrofitService(SaleApi.class).queryDoctors();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
