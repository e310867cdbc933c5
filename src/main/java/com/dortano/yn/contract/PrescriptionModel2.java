package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderDetail;
import com.dortano.yn.mvp.model.entity.SaveOrderRequest;

import io.reactivex.Observable;

/**
 * description 处方Model
 */
public interface PrescriptionModel2 extends IModel {

    /**
     * 获取处方Order和详情
     * @param orderId
     * @return
     */
    Observable<BaseResponse<PrescriptionOrderDetail>> fetchPrescriptionOrder(String orderId);

    /**
     * 根据请求参数获取字典
     * @param req 请求参数
     * @return
     */
    Observable<DicResponse> fetchDictionary(DicRequest req);

    /**
     * 保存处方
     * @param req 请求参数
     * @return
     */
    Observable<BaseResponse<Object>> submitOrder(SaveOrderRequest req);

}
