/*
 * Model contract that fetches the nested OtherInfo.RemarkInfo for a businessId, wrapped in a
 * BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.OtherInfo;

import io.reactivex.Observable;

public interface RemarkModel extends IModel {

    Observable<BaseResponse<OtherInfo.RemarkInfo>> getRemark(String businessId);
}
