/*
 * Model contract with three independent questionnaire queries: a page keyed by
 * QuestionnaireRequest, education info keyed by EduRequest, and the list of questionnaire types.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.QuestionnairePageResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireRequest;
import com.dortano.yn.mvp.model.entity.QuestionnaireTypeInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * <数据模型接口>
 */
public interface QuestionnaireModel extends IModel {

    /**
     * The page response comes back unwrapped, while the other two calls are wrapped in
     * BaseResponse.
     */
    Observable<QuestionnairePageResponse> fetchQuestionnairePage(QuestionnaireRequest questionnaireRequest);

    Observable<BaseResponse<EduInfo>> fetchEduInfo(EduRequest eduRequest);

    Observable<BaseResponse<List<QuestionnaireTypeInfo>>> fetchQuestionnaireTypes();
}
