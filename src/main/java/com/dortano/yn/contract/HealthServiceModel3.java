package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;

import io.reactivex.Observable;

/**
 * description 健康管理Model
 */
public interface HealthServiceModel3 extends IModel {

    /**
     * 获取健康服务
     * @param patientId 患者ID
     * @param startDate 开始日期
     * @param endDate 截止日期
     * @return
     */
    Observable<HealthServiceResponse> fetchHealthService(String patientId, String startDate, String endDate);

    /**
     * 提交健康管理服务
     * @param request
     * @return
     */
    Observable<BaseResponse> submitHealthService(CommonRequest request);

    /**
     * 取消健康管理服务
     * @param request
     * @return
     */
    Observable<BaseResponse> cancelHealthService(CommonRequest request);
}
