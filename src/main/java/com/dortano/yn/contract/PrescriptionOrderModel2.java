/*
 * Model contract that fetches prescription orders for a MedicalPageRequest, returning the page
 * response directly without a BaseResponse wrapper.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderPageResponse;

import io.reactivex.Observable;

/**
 * <数据模型接口>
 */
public interface PrescriptionOrderModel2 extends IModel {

    Observable<PrescriptionOrderPageResponse> fetchPrescriptionOrders(MedicalPageRequest requestInfo);
}
