/*
 * Model contract that submits a QuestionnaireEvaRequest and returns BaseResponse<Object>;
 * OfficialAccountModel uses the same request type for paging.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaRequest;

import io.reactivex.Observable;

/**
 * 问卷评估Model接口
 */
public interface QuestionnaireEvaModel2 extends IModel {


    Observable<BaseResponse<Object>> submitQuestionnaireEva(QuestionnaireEvaRequest request);
}
