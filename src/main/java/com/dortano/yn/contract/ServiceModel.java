/*
 * Model contract for service information, with each call returning an RxJava Observable. It reads
 * the current ServiceInfo, counts services for a PatientCasePageRequest as a wrapped Integer, and
 * loads a service dictionary for a DicRequest. The save call is typed to reply with a wrapped
 * ServiceInfo, not an untyped Object.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.ServiceInfo;

import io.reactivex.Observable;

public interface ServiceModel extends IModel {

    /**
     * 获取服务信息
     * @return
     */
    Observable<BaseResponse<ServiceInfo>> fetchServiceInfo();

    /**
     * 获取服务数
     * @param req
     * @return
     */
    Observable<BaseResponse<Integer>> fetchServiceCount(PatientCasePageRequest req);

    /**
     * 获取服务字典
     * @param dicRequest
     * @return
     */
    Observable<DicResponse> fetchServiceDictionary(DicRequest dicRequest);

    /**
     * 保存服务信息
     * @param serviceInfo
     * @return
     */
    Observable<BaseResponse<ServiceInfo>> saveService(ServiceInfo serviceInfo);
}
