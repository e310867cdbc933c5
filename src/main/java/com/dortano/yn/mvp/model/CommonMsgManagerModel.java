/*
 * Network access for common messages. Each method gets the CommonMsgService Retrofit proxy from
 * the repository manager and returns its Observable unchanged. The request runs only when a caller
 * subscribes, and the caller handles threading, errors and reading the BaseResponse. No state is
 * kept between calls.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.model.CommonMsgApi;
import com.dortano.yn.mvp.model.api.service.CommonMsgService;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonMsg;

import io.reactivex.Observable;

import java.util.List;

public class CommonMsgManagerModel extends BaseModel implements CommonMsgApi {

    Gson gson;
    Application application;

    public CommonMsgManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> sendCommonMsg(String content) {
        CommonMsg commonMsg = new CommonMsg();
        // Only content is set here; every other CommonMsg field stays unset in the request body.
        commonMsg.setContent(content);
        return mRepositoryManager.obtainRetrofitService(CommonMsgService.class).addCommonMsg(commonMsg);
    }

    @Override
    public Observable<BaseResponse<List<CommonMsg>>> getCommonMsgList() {
        return mRepositoryManager.obtainRetrofitService(CommonMsgService.class).getCommonMsgs();
    }

    @Override
    public Observable<BaseResponse> deleteCommonMsg(CommonMsg commonMsg) {
        // Only the ids are sent, so the caller must pass a message whose ids are filled. A null
        // commonMsg throws NullPointerException here before any request is built.
        return mRepositoryManager.obtainRetrofitService(CommonMsgService.class).deleteCommonMsgs(commonMsg.getIds());
    }

    @Override
    public Observable<BaseResponse> updateCommonMsg(CommonMsg commonMsg) {
        return mRepositoryManager.obtainRetrofitService(CommonMsgService.class).updateCommonMsg(commonMsg);
    }

    @Override
    public void onDestroy() {
        // Clears both held references after the base cleanup, so this model no longer keeps them
        // reachable.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
