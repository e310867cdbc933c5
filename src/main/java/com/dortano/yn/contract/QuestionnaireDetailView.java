/*
 * View contract that receives the questionnaire detail still wrapped in the BaseResponse the model
 * returns.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvDetail;

public interface QuestionnaireDetailView  extends IView {
    void showQuestionnaireDetail(BaseResponse<QuestionnaireEvDetail> response);

}
