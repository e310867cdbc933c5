/*
 * Reads and writes follow-up rules through PrescriptionApi. fetchFollowUpRules returns a list of
 * rule entries, and saveFollowUpRule sends a FollowUpRuleRequest through updateFollowUpRules. The
 * fetched entries use RuleInfoListBean, a type nested in the same FollowUpRuleRequest class that
 * the save call takes.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.FollowUpRuleModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.FollowUpRuleRequest;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

import java.util.List;

public class FollowUpRuleSettingModel extends BaseModel implements FollowUpRuleModel {
    Gson gson;
    Application application;

    public FollowUpRuleSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> saveFollowUpRule(FollowUpRuleRequest followUpRuleRequest) {
        // Forwards the request unchanged and returns a BaseResponse with an untyped Object
        // payload.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).updateFollowUpRules(followUpRuleRequest);
    }

    @Override
    public Observable<BaseResponse<List<FollowUpRuleRequest.RuleInfoListBean>>> fetchFollowUpRules() {
        // Takes no arguments, so which rules are returned is decided entirely by the service call.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getFollowUpRules();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
