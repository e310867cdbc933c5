/*
 * Backs the questionnaire list with three DoctorService calls through the repository manager.
 * listQuestionnaireUsage pages the questionnaires for a QuestionnaireRequest,
 * listQuestionnaireTypes fetches the types with no request body, and sendStaffImMessage sends an
 * EduRequest as a staff IM message. Each call's Observable is returned untouched for the caller to
 * subscribe to. onDestroy releases gson and application.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.QuestionnaireModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.QuestionnairePageResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireRequest;
import com.dortano.yn.mvp.model.entity.QuestionnaireTypeInfo;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model of the questionnaire list: pages the questionnaires of a usage, lists their types and sends
 * one to patients as a staff IM message.
 */
public class QuestionnaireListModel extends BaseModel implements QuestionnaireModel {
    Gson gson;
    Application application;

    public QuestionnaireListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QuestionnairePageResponse> fetchQuestionnairePage(QuestionnaireRequest questionnaireRequest) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).listQuestionnaireUsage(questionnaireRequest);
    }

    /**
     * Subscribing sends the EduRequest as a staff IM message, and the reply is read as a
     * BaseResponse wrapping EduInfo.
     */
    @Override
    public Observable<BaseResponse<EduInfo>> fetchEduInfo(EduRequest eduRequest) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).sendStaffImMessage(eduRequest);
    }

    /**
     * Takes no arguments, and the list of types comes back whole rather than paged.
     */
    @Override
    public Observable<BaseResponse<List<QuestionnaireTypeInfo>>> fetchQuestionnaireTypes() {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).listQuestionnaireTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
