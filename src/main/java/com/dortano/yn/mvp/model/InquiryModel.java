/*
 * Serves an inquiry list: a paged list of appointments and a count summary, both from
 * AppointmentApi. The page call wraps its result in BaseResponse while the count call returns
 * InquiryNumResponse directly, so the two are unwrapped differently.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.InquiryModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.InquiryNumResponse;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.rd.api.AppointmentApi;

import io.reactivex.Observable;

public class InquiryModel extends BaseModel implements InquiryModel2 {
    Gson gson;
    Application application;

    public InquiryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup, then the references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Paging and any filters live in the CommonPageRequest built by the caller.
     */
    @Override
    public Observable<BaseResponse<InquiryResponse>> getInquiryPage(CommonPageRequest request) {
        return this.mRepositoryManager.obtainRetrofitService(AppointmentApi.class).getApptList(request);
    }

    /**
     * Takes no parameters, so the counts are not scoped by anything sent from here.
     */
    @Override
    public Observable<InquiryNumResponse> getInquiryNum() {
        return this.mRepositoryManager.obtainRetrofitService(AppointmentApi.class).getApptNum();
    }
}
