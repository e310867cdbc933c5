/*
 * Serves the questionnaire evaluation list with two DoctorService calls through the repository
 * manager. listDoctorQuestionnaires pages the doctor's questionnaires for a
 * QuestionnaireEvaRequest, and sendOfficialAccountMessage posts a reminder request. Both return
 * the Retrofit Observable as is, leaving subscription and error handling to the caller. gson and
 * application are package-private for injection and are released in onDestroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.OfficialAccountModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.OfficialAccountMsgReq;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaPageResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaRequest;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

/**
 * Model of the questionnaire evaluation list: pages the doctor's questionnaires and sends an
 * official-account reminder.
 */
public class QuestionnaireEvaModel extends BaseModel implements OfficialAccountModel {
    Gson gson;
    Application application;

    public QuestionnaireEvaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The reply payload is Object, so only the BaseResponse wrapper tells the caller how the send
     * went.
     */
    @Override
    public Observable<BaseResponse<Object>> sendOfficialAccountMsg(OfficialAccountMsgReq request) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).sendOfficialAccountMessage(request);
    }

    @Override
    public Observable<QuestionnaireEvaPageResponse> getQuestionnairePage(QuestionnaireEvaRequest request) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).listDoctorQuestionnaires(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
