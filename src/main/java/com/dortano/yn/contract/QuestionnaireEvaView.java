/*
 * View contract that shows one page of questionnaire evaluations, or an empty state instead.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaPageResponse;

/**
 * <p>描述：问卷评估
 */
public interface QuestionnaireEvaView extends IView {
    void showQuestionnaireEvaPage(QuestionnaireEvaPageResponse response);
    void showEmpty();

}
