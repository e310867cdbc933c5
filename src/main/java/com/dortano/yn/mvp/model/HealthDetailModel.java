/*
 * Data source for a patient health detail view in which every method makes a single DoctorService
 * call. Some methods pass the caller's request object unchanged, and others build a
 * PatientDetailRequest from a bare patient id. Each returns the service Observable directly;
 * nothing here orders the calls or shares state between them, so the caller combines the results.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientDetailModel2;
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

public class HealthDetailModel extends BaseModel implements PatientDetailModel2 {
    Gson gson;
    Application application;

    public HealthDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PatientDetailResponse> getPatientDetail(String id, String currDate) {
        PatientDetailRequest request = new PatientDetailRequest();
        request.setId(id);
        // The service receives the id and currDate as two separate arguments.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getHolographicView(id, currDate);
    }

    @Override
    public Observable<BaseResponse<List<PatientPrescriptionInfo>>> getPatientPrescriptions(String id) {
        PatientDetailRequest request = new PatientDetailRequest();
        // Sets patientId rather than id and fixes isEffect at 1, so this query always sends that
        // flag; getPatientCases and getPatientIndicators build the same request type without it.
        request.setPatientId(id);
        request.setIsEffect(1);
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).listHealthPrescriptions(request);
    }

    @Override
    public Observable<BaseResponse<List<PatientCaseBean>>> getPatientCases(String id) {
        PatientDetailRequest request = new PatientDetailRequest();
        request.setPatientId(id);
        // Builds the same request shape as getPatientPrescriptions, with isEffect left unset.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientCaseList(request);
    }

    @Override
    public Observable<BaseResponse<List<PatientTag>>> getPatientTags(String id) {
        // Tags and daily info pass the raw id as a plain argument instead of wrapping it in a
        // request object.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getUserProfileTags(id);
    }

    @Override
    public Observable<BaseResponse<List<PatientDailyInfo>>> getPatientDailyInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientHealthHomeData(id);
    }

    @Override
    public Observable<FollowUpResponse> getFollowUps(BasePageRequest request) {
        // The caller supplies the full page request, including patient id and paging values.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).queryPatientFollowUpByDoctor(request);
    }

    @Override
    public Observable<PatientDetailIndicatorsResponse> getPatientIndicators(String id) {
        PatientDetailRequest request = new PatientDetailRequest();
        request.setPatientId(id);
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientIndicatorRecords(request);
    }

    @Override
    public Observable<MyOrdersResponse> getMyOrders(OrderReq req) {
        // The order request is forwarded unchanged to listPatientOrdersMore.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).listPatientOrdersMore(req);
    }

    @Override
    public Observable<CGMTrendInfoResponse> getCgmTrend(CGMTrendReq req) {
       // The CGM trend request is forwarded unchanged to getCgmPatientDetails.
       return mRepositoryManager.obtainRetrofitService(DoctorService.class).getCgmPatientDetails(req);
    }

    @Override
    public Observable<HealthReportResponse> getHealthReports(BasePageRequest request) {
        // Arguments are passed as patient id, page size, then current page, which is the reverse
        // of the current-then-size order in the diet record call; this order must match
        // getHealthMonthRecords' parameters.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getHealthMonthRecords(request.getPatientId(),request.getSize(),request.getCurrent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
