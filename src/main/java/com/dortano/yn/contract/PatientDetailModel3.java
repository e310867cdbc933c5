package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CGMTrendInfoResponse;
import com.dortano.yn.mvp.model.entity.CGMTrendReq;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.entity.HealthReportResponse;
import com.dortano.yn.mvp.model.entity.MyOrdersResponse;
import com.dortano.yn.mvp.model.entity.OrderReq;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientDailyInfo;
import com.dortano.yn.mvp.model.entity.PatientDetailIndicatorsResponse;
import com.dortano.yn.mvp.model.entity.PatientDetailResponse;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionInfo;
import com.dortano.yn.mvp.model.entity.PatientTag;

import io.reactivex.Observable;

import java.util.List;

/**
 * description 患者详情Model
 */
public interface PatientDetailModel3 extends IModel {

    /**
     * 获取签约患者详情
     * @param id 患者ID
     * @param date 查询的日期
     * @return
     */
    Observable<PatientDetailResponse> fetchPatientDetail(String id, String date);

    /**
     * 获取患者随访列表
     * @param request 请求参数
     * @return
     */
    Observable<FollowUpResponse> fetchFollowUpPage(BasePageRequest request);

    /**
     * 获取指标部分的指标
     * @param id
     * @return
     */
    Observable<PatientDetailIndicatorsResponse> fetchIndicators(String id);

    /**
     * 获取日常信息
     * @param id
     * @return
     */
    Observable<BaseResponse<List<PatientDailyInfo>>> fetchDailyInfo(String id);

    /**
     * 获取病例
     * @param id
     * @return
     */
    Observable<BaseResponse<List<PatientCaseBean>>> fetchCaseBeans(String id);

    /**
     * 获取处方列表
     * @param id
     * @return
     */
    Observable<BaseResponse<List<PatientPrescriptionInfo>>> fetchPrescriptions(String id);

    /**
     * 获取患者标签
     * @param id
     * @return
     */
    Observable<BaseResponse<List<PatientTag>>> fetchPatientTags(String id);

    /**
     * 获取健康报告
     * @param request 请求参数
     * @return
     */
    Observable<HealthReportResponse> fetchHealthReport(BasePageRequest request);

    /**
     * 获取我的订单
     * @param req 请求参数
     * @return
     */
    Observable<MyOrdersResponse> fetchMyOrders(OrderReq req);

    /**
     * 获取CGM趋势
     * @param req 请求参数
     * @return
     */
    Observable<CGMTrendInfoResponse> fetchCgmTrend(CGMTrendReq req);
}
