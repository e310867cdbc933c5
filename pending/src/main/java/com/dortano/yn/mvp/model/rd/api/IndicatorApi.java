package com.dortano.yn.mvp.model.rd.api;

import com.github.mikephil.charting.model.BPInfo;
import com.github.mikephil.charting.model.IndicatorInfos;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorInfo;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.IndicatorRecordsPageResponse;
import com.dortano.yn.mvp.model.entity.MedicalPlanPageResponse;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IndicatorApi {

    /**
     * 获取详情列表
     * @param request
     * @return
     */
    @POST("/sino-indicator/indicator-record/get-indicator-record-list-withpage")
    Observable<RecordsPageResponse> getBpRecordPage(@Body IndicatorPageRequest request);

    /**
     * 获取详情列表
     * @param request
     * @return
     */
    @POST("/sino-indicator/indicator-record/get-indicator-record-list-withpage")
    Observable<IndicatorRecordsPageResponse> getIndicatorRecordPage(@Body IndicatorPageRequest request);


    /**
     * 获取详情列表
     * @param request
     * @return
     */
    @POST("/sino-indicator/indicator-record/get-indicator-record-list")
    Observable<BaseResponse<List<IndicatorInfos>>> getIndicatorRecords(@Body IndicatorPageRequest request);


    /**
     * indicatorCodeStr goes out as a single query value, so several codes have to be joined by the
     * caller in whatever form the server expects.
     */
    @GET("/sino-indicator/indicator/detail-by-code")
    Observable<BaseResponse<List<IndicatorInfo>>> getIndicatorByCode(@Query("indicatorCodeStr") String indicatorCodeStr);


    /**
     * 血压趋势图
     * @param request
     * @return
     */
    @POST("/sino-indicator/indicator-record/get-indicator-record-list")
    Observable<BaseResponse<List<BPInfo>>> getBpInfoList(@Body IndicatorPageRequest request);


    @GET("/sino-indicator/indicator-standard/get-ua-standard-info")
    Observable<BaseResponse<IndicatorInfo>> getUaStandardInfo(@Query("patientId") String patientId);

    /**
     * 获取详情列表
     * @param request
     * @return
     */
    @POST("/sino-life/medicinePlan/page")
    Observable<MedicalPlanPageResponse> getMedicinePlanPage(@Body IndicatorPageRequest request);

    /**
     * 获取任务列表
     * @param request
     * @return
     */
    @POST("/sino-life/medicine-record/medicine-record-listV3")
    Observable<MedicalPlanPageResponse> getMedicineRecordList(@Body IndicatorPageRequest request);
}
