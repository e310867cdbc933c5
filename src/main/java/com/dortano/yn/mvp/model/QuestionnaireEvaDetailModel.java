/*
 * Fetches one questionnaire answer sheet by passing the answer id to
 * DoctorService.getQuestionnaireAnswerDetail through the repository manager. It returns the
 * BaseResponse-wrapped QuestionnaireEvDetail as an Observable. The id string is passed through
 * unchanged, with no null or empty check here. QuestionnaireEvaDetailModelFactory sets gson and
 * application, and onDestroy nulls them.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.QuestionnaireDetailModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvDetail;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

/**
 * Model of the questionnaire evaluation detail: fetches one answer sheet by its answer id.
 */
public class QuestionnaireEvaDetailModel extends BaseModel implements QuestionnaireDetailModel2 {
    Gson gson;
    Application application;

    public QuestionnaireEvaDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<QuestionnaireEvDetail>> fetchQuestionnaireDetail(String answerId) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getQuestionnaireAnswerDetail(answerId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
