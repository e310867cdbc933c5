/*
 * Model contract with one load that takes no arguments and emits DocInfo wrapped in a
 * BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;

import io.reactivex.Observable;

public interface DocModel extends IModel {
    Observable<BaseResponse<DocInfo>> loadDocInfo();
}
