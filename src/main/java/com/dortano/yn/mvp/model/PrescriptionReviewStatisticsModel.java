/*
 * Loads the manager's audit statistics by sending a BasePageRequest to
 * PrescriptionApi.countAuditPrescriptions through the repository manager. It returns the
 * BaseResponse-wrapped PrescriptionStatisticsInfo as an Observable.
 * PrescriptionReviewStatisticsModelFactory sets the gson and application fields, and onDestroy
 * nulls them.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PrescriptionStatisticsModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionStatisticsInfo;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

/**
 * Model of the manager's review statistics: the audit counts between two dates.
 */
public class PrescriptionReviewStatisticsModel extends BaseModel implements PrescriptionStatisticsModel {
    Gson gson;
    Application application;

    public PrescriptionReviewStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PrescriptionStatisticsInfo>> loadPrescriptionStatistics(BasePageRequest pageRequest) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).countAuditPrescriptions(pageRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
