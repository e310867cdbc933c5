/*
 * View for the patient detail screen, with one display callback for each PatientDetailModel3
 * query: detail, follow-ups, indicators, daily info, cases, prescriptions, tags, health report,
 * orders and CGM trend. Some callbacks take the raw BaseResponse wrapper and others take a
 * dedicated response type, matching what each model call emits, so implementations must unwrap the
 * list payloads themselves.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CGMTrendInfoResponse;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.entity.HealthReportResponse;
import com.dortano.yn.mvp.model.entity.MyOrdersResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientDailyInfo;
import com.dortano.yn.mvp.model.entity.PatientDetailIndicatorsResponse;
import com.dortano.yn.mvp.model.entity.PatientDetailResponse;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionInfo;
import com.dortano.yn.mvp.model.entity.PatientTag;

import java.util.List;

/**
 * description 患者详情View
 */
public interface PatientDetailView2 extends IView {

    /**
     * 显示CGM趋势图信息
     * @param signIndicators
     */
    void showCgmTrend(CGMTrendInfoResponse signIndicators);

    /**
     * Takes the wrapper from fetchCaseBeans, so the case list must be unwrapped before it can be
     * read.
     */
    void showCaseBeans(BaseResponse<List<PatientCaseBean>> data);

    /**
     * 随访列表
     * @param data
     */
    void showFollowUpPage(FollowUpResponse data);

    /**
     * Receives the wrapper from fetchPrescriptions as is.
     */
    void showPrescriptions(BaseResponse<List<PatientPrescriptionInfo>> data);

    /**
     * 呈现患者详情对象
     * @param result  患者详情的内容
     * @param isFirstPage 是否是第一页
     */
    void showPatientDetail(PatientDetailResponse result, Boolean isFirstPage);

    /**
     * 显示健康报告
     * @param data
     */
    void showHealthReport(HealthReportResponse data);

    /**
     * 显示患者的标签
     * @param data 标签列表
     */
    void showPatientTags(BaseResponse<List<PatientTag>> data);



    /**
     * Receives the wrapper from fetchDailyInfo unchanged.
     */
    void showDailyInfo(BaseResponse<List<PatientDailyInfo>> info);

    /**
     * Matches the response type of fetchIndicators.
     */
    void showIndicatorsDetail(PatientDetailIndicatorsResponse response);

    /**
     * Matches the response type of fetchMyOrders.
     */
    void showMyOrders(MyOrdersResponse ordersResponse);
}
