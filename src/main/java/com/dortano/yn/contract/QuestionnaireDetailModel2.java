/*
 * Model contract that fetches a questionnaire evaluation detail keyed by a string patient id,
 * inside BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvDetail;

import io.reactivex.Observable;

public interface QuestionnaireDetailModel2  extends IModel {
    Observable<BaseResponse<QuestionnaireEvDetail>> fetchQuestionnaireDetail(String patientId);

}
