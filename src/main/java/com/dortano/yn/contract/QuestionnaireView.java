/*
 * View contract with one callback for each QuestionnaireModel query, each taking plain data rather
 * than a BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.QuestionnairePageResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireTypeInfo;

import java.util.List;

/**
 * <View接口>
 */
public interface QuestionnaireView extends IView {

    void showQuestionnairePage(QuestionnairePageResponse response);

    /**
     * Receives a collection flag as a separate argument next to the education info.
     */
    void showEduInfo(EduInfo eduInfo, boolean iscollection);

    void showQuestionnaireTypes(List<QuestionnaireTypeInfo> data);
}
