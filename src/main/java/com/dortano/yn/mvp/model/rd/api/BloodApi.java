/*
 * Declares Retrofit endpoints for blood glucose records and trends, glucose standards, indicator
 * records, doctor home counts and news items (list, detail and collect state). Each method maps to
 * one HTTP call: @Query values go into the URL and @Body objects are serialized as the request
 * body. Every method returns an RxJava Observable of the parsed response, which the caller
 * subscribes to in order to get the result.
 */
package com.dortano.yn.mvp.model.rd.api;

import com.github.mikephil.charting.model.BloodTrendInfo;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodPageRequest;
import com.dortano.yn.mvp.model.entity.BloodRecordsResponse;
import com.dortano.yn.mvp.model.entity.BloodRequest;
import com.dortano.yn.mvp.model.entity.BloodTableInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.HomeAnalysis;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.dortano.yn.mvp.model.entity.IndicateControlReq;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.IndicateReq;
import com.dortano.yn.mvp.model.entity.NewsRequest;
import com.dortano.yn.mvp.model.entity.PatientBloodControlReq;
import com.dortano.yn.mvp.model.entity.PatientBloodControlResponse;
import com.dortano.yn.mvp.model.entity.TimeCodeInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BloodApi {

    @GET("/sino-public/pubNews/detail")
    Observable<BaseResponse<HomeNewsResponse.Record>> getNewsDetail(@Query("id") String id);

    /**
     * 血糖趋势图
     * @param request
     * @return
     */
    @POST("/sino-indicator/indicator-record/get-glu-list-for-doctor-with-page")
    Observable<BloodRecordsResponse> getGluRecordPage(@Body BloodPageRequest request);

    /**
     * 批量看患者血糖趋势图
     * @param request
     * @return
     */
    @POST("/sino-indicator/indicator-record/get-glu-list-for-doctor")
    Observable<BaseResponse<List<BloodTrendInfo>>> getGluTrendList(@Body BloodRequest request);

    /**
     * Unlike most calls here, the result is AbnormalIndecatorResponse directly rather than a
     * BaseResponse with a type argument.
     */
    @POST("/sino-medical/doctor/get-indicator-info-list-for-doctor")
    Observable<AbnormalIndecatorResponse> getAbnormalIndicatorList(@Body AbnormalRequest request);

    /**
     * getEduNewsList posts to this same path with an EduRequest body. Both parse into
     * HomeNewsResponse, so the two differ only in which request fields get serialized.
     */
    @POST("/sino-public/pubNews/app-list")
    Observable<HomeNewsResponse> getNewsList(@Body BasePageRequest request);

    /**
     * Both values are query parameters; either one is dropped from the URL when it is null.
     */
    @GET("/sino-indicator/gluIndicatorStandard/detail")
    Observable<BaseResponse<List<TimeCodeInfo>>> getGluStandardDetail(@Query("patientId") String patientId,@Query("type") String type);

    /**
     * Takes the same BloodPageRequest and returns the same BloodRecordsResponse as
     * getGluRecordPage but posts to a different path, so one request object can be reused for
     * both.
     */
    @POST("/sino-indicator/indicator-record/get-patient-data-list-from-clinic")
    Observable<BloodRecordsResponse> getPatientDataFromClinic(@Body BloodPageRequest request);

    /**
     * Together with isNewsCollected and collectNews below, it takes a NewsRequest and returns
     * BaseResponse<Boolean>. A caller can therefore check the collect state and then toggle it
     * using the same request object.
     */
    @POST("/sino-public/pubNews/disCollect")
    Observable<BaseResponse<Boolean>> cancelNewsCollect(@Body NewsRequest request);

    //查询单个患者关联的所有机构及指标是否选择
    @GET("sino-medical/doctor/patient-indicator/hospital-list")
    Observable<BaseResponse<List<AgencyInfo>>> getHospitalList(@Query("hosName") String hosName,@Query("patientId") String patientId, @Query("gluDataType") String gluDataType);

    @POST("/sino-public/pubNews/isCollect")
    Observable<BaseResponse<Boolean>> isNewsCollected(@Body NewsRequest request);

    @POST("/sino-public/pubNews/collect")
    Observable<BaseResponse<Boolean>> collectNews(@Body NewsRequest request);

    /**
     * Has no parameters. Retrofit still sends a POST, with an empty body.
     */
    @POST("/sino-medical/doctor/get-doctor-home-count-info")
    Observable<BaseResponse<HomeAnalysis>> getDoctorHomeCount();

    /**
     * The save returns an IndicateDetail, the same payload type that getIndicatorRecordDetail
     * fetches by indicatorRecordId.
     */
    @POST("/sino-indicator/indicator-record-detail/doc-save-pat-indicatorrecord")
    Observable<BaseResponse<IndicateDetail>> saveIndicatorRecord(@Body IndicateReq request);


    @GET("/sino-indicator/indicator-record/detail-for-screen")
    Observable<BaseResponse<IndicateDetail>> getIndicatorRecordDetail(@Query("indicatorRecordId") String indicatorRecordId);

    /**
     * Reads a patient's indicators into PatientBloodControlResponse. saveGluStandard below writes
     * with a separate PatientBloodControlReq and returns an untyped Object payload.
     */
    @POST("/sino-indicator/gluIndicatorStandard/getPatientIndicators")
    Observable<PatientBloodControlResponse> getPatientIndicators(@Body IndicateControlReq request);

    @POST("/sino-indicator/gluIndicatorStandard/save")
    Observable<BaseResponse<Object>> saveGluStandard(@Body PatientBloodControlReq request);


    @POST("/sino-public/pubNews/app-list")
    Observable<HomeNewsResponse> getEduNewsList(@Body EduRequest request);


    /**
     * Takes the same BloodRequest as getGluTrendList but parses the reply into a list of
     * BloodTableInfo instead of BloodTrendInfo.
     */
    @POST("/sino-indicator/indicator-record/get-glu-form-list-for-doctor")
    Observable<BaseResponse<List<BloodTableInfo>>> getGluFormList(@Body BloodRequest request);
}
