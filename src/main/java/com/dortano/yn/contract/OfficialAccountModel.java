/*
 * Model contract with two calls: sendOfficialAccountMsg posts an OfficialAccountMsgReq and returns
 * BaseResponse<Object>, and getQuestionnairePage fetches a QuestionnaireEvaPageResponse for a
 * QuestionnaireEvaRequest, the same request type that QuestionnaireEvaModel2 submits.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.OfficialAccountMsgReq;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaPageResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaRequest;

import io.reactivex.Observable;

public interface OfficialAccountModel extends IModel {

    Observable<BaseResponse<Object>> sendOfficialAccountMsg(OfficialAccountMsgReq request);

    Observable<QuestionnaireEvaPageResponse> getQuestionnairePage(QuestionnaireEvaRequest request);
}
