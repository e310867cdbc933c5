/*
 * Declares the HTTP calls for prescription and medical-record work. These cover doctor
 * prescription, template and medicine lists; submitting and reading prescriptions; and follow-up
 * rules with abnormal indicators and the related patient counts. They also cover patient case
 * records with diagnosis, frequency and usage look-ups; pre-prescription confirmation and review
 * counts; order shipping; pay orders; evaluations; password checks and check reports. Each method
 * stands alone, with @Body arguments serialized by the configured converter and @Query arguments
 * added to the URL, and returns an RxJava Observable of the typed reply. Request classes such as
 * MedicalPageRequest, XUnTestRequest and BasePageRequest are reused across several endpoints, so
 * one object shape drives different lists.
 */
package com.dortano.yn.mvp.model.rd.api;

import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DiagnosePageResponse;
import com.dortano.yn.mvp.model.entity.DrugModlePageResponse;
import com.dortano.yn.mvp.model.entity.DrugPageResponse;
import com.dortano.yn.mvp.model.entity.EstimateResponse;
import com.dortano.yn.mvp.model.entity.FollowUpRuleRequest;
import com.dortano.yn.mvp.model.entity.IndicatorDetailUpdateReq;
import com.dortano.yn.mvp.model.entity.InspectInfo;
import com.dortano.yn.mvp.model.entity.MedicalChannelResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequencyResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalNamesResponse;
import com.dortano.yn.mvp.model.entity.MedicalNamsRequest;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.MedicalPlanInfo;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;
import com.dortano.yn.mvp.model.entity.MyOrdersResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientCaseInfo;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;
import com.dortano.yn.mvp.model.entity.PatientPreConfirmRequest;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionPageResponse;
import com.dortano.yn.mvp.model.entity.PreEffectiveInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionConfirmPageResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionConfirmReq;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;
import com.dortano.yn.mvp.model.entity.PrescriptionEffectReq;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderDetail;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderPageResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionPageResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionReviewPageResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionStatisticsInfo;
import com.dortano.yn.mvp.model.entity.ReviewerReq;
import com.dortano.yn.mvp.model.entity.ReviewerResponse;
import com.dortano.yn.mvp.model.entity.SaveOrderRequest;
import com.dortano.yn.mvp.model.entity.XUnTestRequest;
import com.dortano.yn.mvp.model.entity.XUnTestResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PrescriptionApi {

    //获取处方列表
    @POST("/sino-medical/prescription/get-doctor-prescription-list")
    Observable<PrescriptionPageResponse> getDoctorPrescriptions(@Body MedicalPageRequest params);

    //获取处方引用列表
    @POST("/sino-medical/prescription-template/get-doctor-pres-tmp-list")
    Observable<DrugModlePageResponse> getDoctorPrescriptionTemplates(@Body MedicalPageRequest params);
    //获取常用药品列表
    @POST("/sino-medical/medicine-template/doctor-medicine-list")
    Observable<DrugPageResponse> getDoctorTemplateMedicines(@Body MedicalPageRequest params);
    //获取药品列表
    @POST("/sino-medical/medicine/medicine-list")
    Observable<DrugPageResponse> getMedicineList(@Body MedicalPageRequest params);
    //获取个人药品列表
    @POST("/sino-life/lifeMedicine/medicine-list")
    Observable<MedicalNamesResponse> getLifeMedicineNames(@Body MedicalNamsRequest params);

    //提交处方
    @POST("/sino-medical/prescription/submit")
    Observable<BaseResponse<Object>> submitPrescription(@Body PrescriptionInfo params);
    //获取处方详情
    @POST("/sino-medical/prescription/detail-by-data-source")
    Observable<BaseResponse<PrescriptionDetail>> getPrescriptionDetail(@Body PrescriptionInfo params);

    //医生--获取随访规则列表
    @GET("/sino-medical/medicalFollowupRule/get-doctor-followup-rule-list")
    Observable<BaseResponse<List<FollowUpRuleRequest.RuleInfoListBean>>> getFollowUpRules();
    //医生--提交随访规则列表
    @POST("/sino-medical/medicalFollowupRule/update-doctor-followup-rule-list")
    Observable<BaseResponse<Object>> updateFollowUpRules(@Body FollowUpRuleRequest params);

    //医生--获取异常指标列表
    @POST("/sino-medical/medicalFollowupTask/get-abnormal-indicator-list")
    Observable<AbnormalIndecatorResponse> getAbnormalIndicators(@Body XUnTestRequest params);
    //医生--删除异常指标列表
    @POST("/sino-medical/medicalFollowupTask/add-indicator-followup-ignore")
    Observable<BaseResponse<Object>> addIndicatorFollowUpIgnore(@Body IndicatorDetailUpdateReq params);

    //医生--沉默未激活病人数
    @POST("/sino-medical/doctor/get-no-followup-patient-count-list")
    Observable<XUnTestResponse> getNoFollowUpPatientCount(@Body XUnTestRequest params);
    //医生--未打指标病人数
    @POST("/sino-medical/doctor/get-no-indicator-patient-count-list")
    Observable<XUnTestResponse> getNoIndicatorPatientCount(@Body XUnTestRequest params);
    //医生--连续异常指标病人数
    @POST("/sino-medical/doctor/get-continue-abnormal-patient-list")
    Observable<XUnTestResponse> getContinueAbnormalPatients(@Body XUnTestRequest params);
    //患者处方列表
    @POST("/sino-medical/medical-record/get-pat-medical-record-list")
    Observable<PatientPrescriptionPageResponse> getPatientCasePrescriptionPage(@Body PatientCasePageRequest params);
    //患者病历列表
    @POST("/sino-medical/medical-record/get-pat-medical-record-list")
    Observable<PatientCasesPageResponse> getPatientCases(@Body PatientCasePageRequest params);
    //普通医生-提交病历
    @POST("/sino-medical/medical-record/add")
    Observable<BaseResponse<Object>> addPatientCase(@Body PatientCaseInfo params);
    //普通医生-病历查询-诊断列表/模糊搜索
    @GET("/sino-medical/medical-record/diagnose-list")
    Observable<DiagnosePageResponse> searchDiagnoses(@Query("keyword") String keyword,@Query("current") String current,@Query("size") String size);
    //药品--频次列表
    @GET("/sino-medical/medical-record/medicine-frequency-list")
    Observable<MedicalFrequencyResponse> getMedicineFrequencies(@Query("medicineType") String medicineType);
    //药品--频次列表-模糊搜索
    @GET("/sino-medical/medical-record/medicine-frequency-list")
    Observable<BaseResponse<List<MedicalFrequnceInfo>>> searchMedicineFrequencies(@Query("keyword") String keyword,@Query("medicineType") String medicineType);
    //药品--用法列表
    @GET("/sino-medical/medical-record/medicine-channel-list")
    Observable<MedicalChannelResponse> getMedicineChannels(@Query("medicineType") String medicineType);
    //药品--用法列表-模糊搜索
    @GET("/sino-medical/medical-record/medicine-channel-list")
    Observable<BaseResponse<List<MedicalUseInfo>>> searchMedicineChannels(@Query("keyword") String keyword,@Query("medicineType") String medicineType);
    //根据ID获取处方列表
    @POST("/sino-medical/prescription/get-pres-list-by-ids")
    Observable<BaseResponse<List<PatientCaseBean>>> getPrescriptionsByIds(@Body PatientCasePageRequest params);
    //获取可接诊的医生列表
    @GET("/sino-life/health-prescription-config/select-prescription-doc-list")
    Observable<BaseResponse<List<PreEffectiveInfo>>> getPreEffectiveInfos();
    //保存可接诊的医生列表
    @POST("/sino-life/health-prescription-config/save-prescription-doc-list")
    Observable<BaseResponse> savePreEffectiveConfig(@Body PrescriptionEffectReq params);
    //药品模板-删除
    @POST("/sino-life/medicinePlan/remove")
    Observable<BaseResponse<Object>> removeMedicinePlan(@Body MedicalPlanInfo params);
    //药品模板-新增or修改
    @POST("/sino-life/medicinePlan/app/submit")
    Observable<BaseResponse<Object>> submitMedicinePlan(@Body MedicalPlanInfo params);

    //患者--预处方确认列表
    @POST("/sino-medical/prescription-apply/list-by-doctor")
    Observable<PrescriptionConfirmPageResponse> getPrescriptionConfirmList(@Body PatientPreConfirmRequest params);
    //患者--预处方确认
    @POST("/sino-medical/prescription-apply/confirm")
    Observable<BaseResponse<Object>> confirmPrescriptionApply(@Body PrescriptionConfirmReq params);

    //处方审阅--处方审阅列表
    @POST("/sino-medical/prescription/app-list-audit")
    Observable<PrescriptionReviewPageResponse> getPrescriptionReviewList(@Body MedicalPageRequest params);
    //处方审阅--处方审阅审阅
    @POST("/sino-medical/prescription/audit")
    Observable<BaseResponse<Object>> auditPrescription(@Body PrescriptionInfo params);
    //处方审阅--查询待审阅,待终审数量
    @POST("/sino-medical/prescription/count-audit-prescription-info")
    Observable<BaseResponse<PrescriptionStatisticsInfo>> countAuditPrescriptions(@Body BasePageRequest params);
    //处方审阅--查询待批准数量
    @POST("/sino-medical/prescription/drug-remind")
    Observable<BaseResponse<ReviewerResponse>> getDrugRemindReviewers(@Body ReviewerReq params);


    //处方列表--待发货,待支出,待收获系列处方数量查询
    @POST("/sino-medical/prescription-order/count-ship-prescription-info")
    Observable<BaseResponse<PrescriptionStatisticsInfo>> countShipPrescriptions(@Body BasePageRequest params);
    //处方列表--处方详情
    @GET("/sino-medical/prescription-order/detail-app")
    Observable<BaseResponse<PrescriptionOrderDetail>> getPrescriptionOrderDetail(@Query("prescriptOrderId") String prescriptOrderId);
    //处方列表--分页列表
    @POST("/sino-medical/prescription-order/page-list-app")
    Observable<PrescriptionOrderPageResponse> getPrescriptionOrderPage(@Body MedicalPageRequest params);
    //处方列表--保存发货信息
    @POST("/sino-medical/prescription-order/ship-order")
    Observable<BaseResponse<Object>> shipOrder(@Body SaveOrderRequest params);
    //开通问诊服务订单列表
    @POST("/sino-medical/doctor/getDoctorPayOrderList")
    Observable<MyOrdersResponse> getDoctorPayOrders(@Body BasePageRequest params);

    //评价列表
    @POST("/sino-medical/evaluate/getDoctorEvaluateList")
    Observable<EstimateResponse> getDoctorEvaluations(@Body BasePageRequest params);
    //校验密钥
    @GET("/sino-medical/verify-password/verify")
    Observable<BaseResponse<Boolean>> verifyPassword(@Query("password") String password,@Query("isSilentSign") int isSilentSign);
    /**
     * Fetches check report details by recordId, idCard and recordType, all sent as query strings
     * under the same his-pres-api prefix as hasVisitedByPatient in AppointmentApi. A null argument
     * is left out of the URL rather than sent empty. The reply is a list of InspectInfo inside a
     * BaseResponse wrapper.
     */
    @GET("/sino-medical/his-pres-api/get-check-report-detail")
    Observable<BaseResponse<List<InspectInfo>>> getCheckReportDetail(@Query("recordId") String recordId,@Query("idCard") String  idCard,@Query("recordType") String  recordType);

}
