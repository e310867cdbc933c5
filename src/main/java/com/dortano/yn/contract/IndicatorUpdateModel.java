/*
 * Model contract for editing indicators: updateIndicatorDetail sends an IndicatorDetailUpdateReq
 * and returns BaseResponse<Object>, while queryAbnormalIndicators takes an XUnTestRequest and
 * returns an AbnormalIndecatorResponse without a BaseResponse wrapper.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorDetailUpdateReq;
import com.dortano.yn.mvp.model.entity.XUnTestRequest;

import io.reactivex.Observable;

public interface IndicatorUpdateModel extends IModel {

    Observable<BaseResponse<Object>> updateIndicatorDetail(IndicatorDetailUpdateReq request);

    Observable<AbnormalIndecatorResponse> queryAbnormalIndicators(XUnTestRequest request);
}
