package com.dortano.yn.contract.model;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonMsg;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the common phrases (quick replies): add one, list them, delete, update.
 */
public interface CommonMsgApi extends IModel {
    /**
     * Adding takes just the text, while delete and update take the whole CommonMsg, so callers
     * keep the listed item.
     */
    Observable<BaseResponse> sendCommonMsg(String content);

    Observable<BaseResponse<List<CommonMsg>>> getCommonMsgList();

    Observable<BaseResponse> deleteCommonMsg(CommonMsg commonMsg);

    Observable<BaseResponse> updateCommonMsg(CommonMsg commonMsg);
}
