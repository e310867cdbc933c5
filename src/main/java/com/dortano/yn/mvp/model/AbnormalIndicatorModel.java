/*
 * Model for the abnormal-indicator screen that both queries abnormal indicators and posts an
 * indicator follow-up or ignore decision, each through the prescription API.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.IndicatorUpdateModel;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorDetailUpdateReq;
import com.dortano.yn.mvp.model.entity.XUnTestRequest;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

public class AbnormalIndicatorModel extends BaseModel implements IndicatorUpdateModel {
    com.google.gson.Gson gson;
    Application application;

    public AbnormalIndicatorModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> updateIndicatorDetail(IndicatorDetailUpdateReq request) {
        // Posts the update request to the follow-up/ignore endpoint; the payload is untyped
        // Object, so callers can only check the BaseResponse wrapper.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).addIndicatorFollowUpIgnore(request);
    }

    @Override
    public Observable<AbnormalIndecatorResponse> queryAbnormalIndicators(XUnTestRequest request) {
        // Queries with an XUnTestRequest and returns AbnormalIndecatorResponse directly, not
        // wrapped in BaseResponse like the update call.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getAbnormalIndicators(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
