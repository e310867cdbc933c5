/*
 * Display callbacks for a patient detail screen, with one method per section. Each method takes
 * exactly the type that one PatientDetailModel2 call emits, including the BaseResponse wrapper
 * where that call keeps it.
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

public interface PatientDetailView extends IView {

    /**
     * This method receives the BaseResponse wrapper, not the bare list, so implementations unwrap
     * the data themselves.
     */
    void showDailyInfo(BaseResponse<List<PatientDailyInfo>> dataInfo);

    void showIndicators(PatientDetailIndicatorsResponse indicatorsResponse);

    void showCgmTrend(CGMTrendInfoResponse cgmTrendInfoResponse);

    void showMyOrders(MyOrdersResponse myOrdersResponse);

    /**
     * Like showDailyInfo, showPatientTags, showPrescriptions and showPatientCases each take a list
     * still wrapped in BaseResponse.
     */
    void showPatientTags(BaseResponse<List<PatientTag>> patientTagResponse);

    void showHealthReports(HealthReportResponse healthReportResponse);

    /**
     * Receives the PatientDetailResponse that getPatientDetail returns for a given patientNo and
     * doctorNo.
     */
    void showPatientDetail(PatientDetailResponse patientDetailResponse);

    void showPrescriptions(BaseResponse<List<PatientPrescriptionInfo>> prescriptionResponse);

    void showFollowUps(FollowUpResponse followUpResponse);

    void showPatientCases(BaseResponse<List<PatientCaseBean>> patientCasesResponse);
}
