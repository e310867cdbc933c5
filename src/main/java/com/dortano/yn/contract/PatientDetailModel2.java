/*
 * Model contract behind the patient detail screen, with one call per section. Five calls take a
 * single String named params, getPatientDetail takes a patient number and a doctor number, and
 * four calls take paging or query objects. The result type of each call matches one
 * PatientDetailView show method, so a presenter can pass a result straight through.
 */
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

public interface PatientDetailModel2 extends IModel {

    /**
     * This call and the cases, tags and daily info calls wrap a list in BaseResponse, while the
     * other six calls return their own response types.
     */
    Observable<BaseResponse<List<PatientPrescriptionInfo>>> getPatientPrescriptions(String params);

    Observable<BaseResponse<List<PatientCaseBean>>> getPatientCases(String params);

    Observable<BaseResponse<List<PatientTag>>> getPatientTags(String params);

    /**
     * This call takes two identifiers instead of a params string. Pass patientNo first and
     * doctorNo second: both are Strings, so a swapped call still compiles.
     */
    Observable<PatientDetailResponse> getPatientDetail(String patientNo, String doctorNo);

    /**
     * getFollowUps and getHealthReports both use the same BasePageRequest type for paging.
     */
    Observable<FollowUpResponse> getFollowUps(BasePageRequest page);

    Observable<PatientDetailIndicatorsResponse> getPatientIndicators(String params);

    Observable<BaseResponse<List<PatientDailyInfo>>> getPatientDailyInfo(String params);

    Observable<MyOrdersResponse> getMyOrders(OrderReq orderReq);

    /**
     * CGM trend data needs its own CGMTrendReq, just as getMyOrders needs an OrderReq.
     */
    Observable<CGMTrendInfoResponse> getCgmTrend(CGMTrendReq cgmTrendReq);

    Observable<HealthReportResponse> getHealthReports(BasePageRequest basePageRequest);
}
