/*
 * Model contract that submits a CommonRequest and emits a raw BaseResponse, which has no typed
 * data parameter, so callers get only the untyped result.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;

import io.reactivex.Observable;

public interface CommonRequestModel extends IModel {

    Observable<BaseResponse> submitCommonRequest(CommonRequest request);
}
