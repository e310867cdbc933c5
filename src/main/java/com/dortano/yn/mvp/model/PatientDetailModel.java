/*
 * Collects the data behind the patient detail screen from DoctorService. This covers
 * prescriptions, the case list, profile tags, the holographic view, follow-ups, indicator records,
 * daily health data, orders, the CGM trend and monthly health reports. Methods that take only a
 * patient id build a PatientDetailRequest themselves, while the others pass the caller's request
 * or split its fields into separate arguments. Each method returns its own Retrofit Observable, so
 * every section can be subscribed to on its own.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientDetailModel3;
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
import com.dortano.yn.mvp.model.entity.PatientDetailRequest;
import com.dortano.yn.mvp.model.entity.PatientDetailResponse;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionInfo;
import com.dortano.yn.mvp.model.entity.PatientTag;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

import java.util.List;

public class PatientDetailModel extends BaseModel implements PatientDetailModel3 {
    Gson gson;
    Application application;

    public PatientDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<PatientPrescriptionInfo>>> fetchPrescriptions(String patientId) {
        // A fresh request is built on every call, so nothing carries over from one patient to the
        // next.
        PatientDetailRequest request = new PatientDetailRequest();
        request.setPatientId(patientId);
        // isEffect is set to 1 only here. fetchCaseBeans and fetchIndicators leave it unset on
        // their requests.
        request.setIsEffect(1);
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).listHealthPrescriptions(request);
    }

    @Override
    public Observable<BaseResponse<List<PatientCaseBean>>> fetchCaseBeans(String patientId) {
        PatientDetailRequest request = new PatientDetailRequest();
        request.setPatientId(patientId);
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientCaseList(request);
    }

    @Override
    public Observable<BaseResponse<List<PatientTag>>> fetchPatientTags(String patientId) {
        // Tags are requested with the bare patient id string rather than a request object.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getUserProfileTags(patientId);
    }

    @Override
    public Observable<PatientDetailResponse> fetchPatientDetail(String buId, String operateOriginId) {

        new PatientDetailRequest()
                .setId(buId);
        // buId and operateOriginId are passed to getHolographicView as separate arguments, in that
        // order.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getHolographicView(buId,operateOriginId);
    }

    @Override
    public Observable<FollowUpResponse> fetchFollowUpPage(BasePageRequest request) {
        // The page request goes through unchanged, so the caller must set the patient and the page
        // values.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).queryPatientFollowUpByDoctor(request);
    }

    @Override
    public Observable<PatientDetailIndicatorsResponse> fetchIndicators(String patientId) {
        PatientDetailRequest request = new PatientDetailRequest();
        request.setPatientId(patientId);
        // Only the patient id is set on this request, with no isEffect value, unlike
        // fetchPrescriptions.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientIndicatorRecords(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<PatientDailyInfo>>> fetchDailyInfo(String patientId) {
        // Daily health data is keyed by the patient id alone.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientHealthHomeData(patientId);
    }

    @Override
    public Observable<MyOrdersResponse> fetchMyOrders(OrderReq req) {
        // Orders use their own OrderReq, passed through unchanged, and come back as the
        // MyOrdersResponse type rather than a BaseResponse list.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).listPatientOrdersMore(req);
    }

    @Override
    public Observable<CGMTrendInfoResponse> fetchCgmTrend(CGMTrendReq req) {
        // The CGM trend request is forwarded as built, and the reply is the CGMTrendInfoResponse
        // type.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getCgmPatientDetails(req);
    }

    @Override
    public Observable<HealthReportResponse> fetchHealthReport(BasePageRequest request) {
        // The page request is unpacked into patient id, size and current page, in that order. For
        // example, a request with size 10 and current 2 sends 10 as the second argument and 2 as
        // the third.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getHealthMonthRecords(request.getPatientId(), request.getSize(),request.getCurrent());
    }
}
