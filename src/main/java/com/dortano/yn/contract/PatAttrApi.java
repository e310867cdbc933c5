/*
 * Model contract that fetches a wrapped PatAttrListBean list without arguments, and sends an
 * AddPatAttrRequest that returns an untyped BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.AddPatAttrRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatAttrListBean;

import io.reactivex.Observable;

import java.util.List;

public interface PatAttrApi extends IModel {
    Observable<BaseResponse<List<PatAttrListBean>>> getPatAttrList();

    Observable<BaseResponse> addPatAttr(AddPatAttrRequest req);
}
