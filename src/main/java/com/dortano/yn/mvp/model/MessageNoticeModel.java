/*
 * Serves two requests against the doctor service: one fetches the doctor's notice list, the other
 * marks all notices read. Nothing is shared locally, so a list already fetched is not changed when
 * the mark-read call completes.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DoctorNoticeModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorNoticeResponse;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class MessageNoticeModel extends BaseModel implements DoctorNoticeModel {
    Gson gson;
    Application application;

    public MessageNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Returns the notice list typed as DoctorNoticeResponse inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<DoctorNoticeResponse>> fetchDoctorNotice() {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getDoctorNoticeList();
    }

    /**
     * Despite the fetch name, this calls readAllNotices, and its raw BaseResponse carries no typed
     * body.
     */
    @Override
    public Observable<BaseResponse> fetchNotices() {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).readAllNotices();
    }
}
