/*
 * Fetches one page of follow-up records by passing a BasePageRequest unchanged to
 * DoctorService.queryFollowUpRecords and returning the Observable of FollowUpResponse.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.FollowUpListModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class FollowUpRecordsModel extends BaseModel implements FollowUpListModel {
    Gson gson;
    Application application;

    public FollowUpRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FollowUpResponse> fetchFollowUpList(BasePageRequest request) {
        // Paging values and filters come entirely from the caller's request; this model adds
        // nothing to them.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).queryFollowUpRecords(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
