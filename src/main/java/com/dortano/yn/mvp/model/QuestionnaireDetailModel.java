/*
 * Submits the doctor's text assessment of a questionnaire answer by passing a
 * QuestionnaireEvaRequest to DoctorService.submitQuestionnaireAssessText through the repository
 * manager, and returns the call's Observable. The Object payload means callers can rely only on
 * the BaseResponse wrapper. onDestroy releases gson and application.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.QuestionnaireEvaModel2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaRequest;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

/**
 * Model of the questionnaire detail: submits the doctor's text assessment of an answer.
 */
public class QuestionnaireDetailModel extends BaseModel implements QuestionnaireEvaModel2 {
    Gson gson;
    Application application;

    public QuestionnaireDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> submitQuestionnaireEva(QuestionnaireEvaRequest request) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).submitQuestionnaireAssessText(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
