/*
 * Declares the doctor-side client's HTTP API to the backend, covering patients, screening, glucose
 * monitoring, follow-ups, questionnaires, messaging, tags and account settings. Each method maps
 * one endpoint to a typed RxJava Observable, and the Retrofit instance that implements the
 * interface handles serialization. Calls are independent and share no client-side state, so no
 * call order is required. Any ordering, such as saving a follow-up record before editing its
 * content, is a rule of the backend, not of this interface.
 */
package com.dortano.yn.mvp.model.rd.api;

import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;
import com.dortano.yn.mvp.model.entity.AddPatAttrRequest;
import com.dortano.yn.mvp.model.entity.AddSuggestRequest;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BindPatAttrRequest;
import com.dortano.yn.mvp.model.entity.CGMRecordReq;
import com.dortano.yn.mvp.model.entity.CGMRecordsResponse;
import com.dortano.yn.mvp.model.entity.CGMTrendInfoResponse;
import com.dortano.yn.mvp.model.entity.CGMTrendReq;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DietaryPageResponse;
import com.dortano.yn.mvp.model.entity.DoctorNoticeResponse;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.FollowRequest;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.entity.GroupMessageRequest;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.HealthReportResponse;
import com.dortano.yn.mvp.model.entity.IndicatePatientResponse;
import com.dortano.yn.mvp.model.entity.MessageListResponse;
import com.dortano.yn.mvp.model.entity.MsgFollowNoticeResponse;
import com.dortano.yn.mvp.model.entity.MsgInfoResponse;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;
import com.dortano.yn.mvp.model.entity.MyOrdersResponse;
import com.dortano.yn.mvp.model.entity.OfficialAccountMsgReq;
import com.dortano.yn.mvp.model.entity.OrderReq;
import com.dortano.yn.mvp.model.entity.OtherInfo;
import com.dortano.yn.mvp.model.entity.OtherRecordsPageResponse;
import com.dortano.yn.mvp.model.entity.PatAttrBean;
import com.dortano.yn.mvp.model.entity.PatAttrByDocRequest;
import com.dortano.yn.mvp.model.entity.PatAttrListBean;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgRequest;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgResponse;
import com.dortano.yn.mvp.model.entity.PatientAbnormalResponse;
import com.dortano.yn.mvp.model.entity.PatientApplyResponse;
import com.dortano.yn.mvp.model.entity.PatientByIdBean;
import com.dortano.yn.mvp.model.entity.PatientByPhoneBean;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientDailyInfo;
import com.dortano.yn.mvp.model.entity.PatientDetailIndicatorsResponse;
import com.dortano.yn.mvp.model.entity.PatientDetailRequest;
import com.dortano.yn.mvp.model.entity.PatientDetailResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.PatientInfoReq;
import com.dortano.yn.mvp.model.entity.PatientInfoResponse;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionInfo;
import com.dortano.yn.mvp.model.entity.PatientRequest;
import com.dortano.yn.mvp.model.entity.PatientTag;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvDetail;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaPageResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaRequest;
import com.dortano.yn.mvp.model.entity.QuestionnairePageResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireRequest;
import com.dortano.yn.mvp.model.entity.QuestionnaireTypeInfo;
import com.dortano.yn.mvp.model.entity.SceeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.SceeningSatistic;
import com.dortano.yn.mvp.model.entity.ScreeningRecordReq;
import com.dortano.yn.mvp.model.entity.SenSmsRequest;
import com.dortano.yn.mvp.model.entity.SportPageResponse;
import com.dortano.yn.mvp.model.entity.UserTokenInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DoctorService {

    //获取医生筛查患者列表
    @POST("/sino-indicator/indicator-record-detail/get-doc-screen-pat-list")
    Observable<IndicatePatientResponse> queryDoctorScreenPatients(@Body ScreeningRecordReq req);

    //获取患者通知
    @GET("/sino-medical/doctor/patient/notice")
    Observable<BaseResponse> getPatientNotice(@Query("type") String type);

    //绑定微信
    @POST("/sino-account/account/bind/wx")
    Observable<BaseResponse<Object>> bindWechatAccount(@Body UserTokenInfo req);

    //获取人员信息
    @GET("/sino-account/user-profile/detail-pc")
    Observable<PatientInfoResponse> getPatientProfileDetail(@Query("id") String id);

    //查询指定使用位置的问卷
    @POST("/sino-resource/questionnaire/list/usage")
    Observable<QuestionnairePageResponse> listQuestionnaireUsage(@Body QuestionnaireRequest req);

    //发送公众号消息
    @POST("/sino-public/offi-account-msg/send-message")
    Observable<BaseResponse<Object>> sendOfficialAccountMessage(@Body OfficialAccountMsgReq req);

    //以医护人员身份发送IM消息
    @POST("/sino-public/im-record/send-msg/staff")
    Observable<BaseResponse<EduInfo>> sendStaffImMessage(@Body EduRequest req);

    //提交消息设置
    @POST("/sino-medical/account-ext/submit-config")
    Observable<BaseResponse> submitMsgConfig(@Body MsgSettingReq req);

    //获取患者指标超标通知
    @POST("/sino-public/notice/get-pat-abnormal-notice-list")
    Observable<PatientAbnormalMsgResponse> getPatientAbnormalNotices(@Body PatientAbnormalMsgRequest req);

    //获取持续血糖患者列表
    @POST("/sino-indicator/cgmPatient/app/getCgmPatListWithPage")
    Observable<CGMRecordsResponse> getCgmPatientPage(@Body CGMRecordReq req);

    //发送短信解读
    @POST("/sino-indicator/indicator-record/send-record-multi-interpret-sms")
    Observable<BaseResponse> sendRecordInterpretSms(@Body SenSmsRequest req);

    //线上沟通发过的消息
    @GET("/sino-public/batch-im/list/communicate-service")
    Observable<MessageListResponse> listCommunicateMessages(@Query("current") int currentPage,
                                                            @Query("size") int pageSize);

    //获取当前账号绑定的微信信息
    @GET("/sino-account/account/wx/info")
    Observable<BaseResponse<UserTokenInfo>> getWechatAccountInfo();


    //根据服务订单流水号获取患者信息
    @GET("sino-medical/pat-service-order/get-by-serial-no")
    Observable<BaseResponse<PatientInfo>> getPatientByServiceOrderSerialNo(@Query("serialNo") String serialNo);

    //通过身份证获取患者信息
    @GET("/sino-account/user-profile/get-patient-by-idcard")
    Observable<BaseResponse<PatientByIdBean>> getPatientByIdCard(@Query("idCard") String idCard);

    //一键已读所有的消息
    @GET("/sino-public/notice/read-my-notice-all")
    Observable<BaseResponse> readAllNotices();

    //重复推送
    @POST("/sino-public/batch-im/batch-resend")
    Observable<BaseResponse<Object>> batchResendMessages(@Body GroupMessageRequest req);

    //手机号获取人员信息
    @POST("/sino-account/user-profile/get-user-info-list-by-phone")
    Observable<BaseResponse<List<PatientByPhoneBean>>> getUsersByPhone(@Body PatientInfoReq req);

    //发送短信
    @POST("/sino-medical/medicalPatientAttribute/send-patient-sms")
    Observable<BaseResponse> sendPatientSms(@Body BasePageRequest req);

    //保存反馈
    @POST("/sino-public/feedback/save")
    Observable<BaseResponse<Object>> saveFeedback(@Body PatientFollowUpDetail req);

    //获取医生随访任务列表
    @POST("/sino-medical/medicalFollowupTask/get-doctor-followup-task")
    Observable<FollowUpResponse> getDoctorFollowupTasks(@Body BasePageRequest req);

    //获取医生随访提醒列表
    @POST("/sino-medical/medicalFollowupTask/get-doctor-followup-task")
    Observable<MsgFollowNoticeResponse> getFollowupNoticeList(@Body BasePageRequest req);

    //其他指标 -备注列表 按日期
    @GET("/sino-order/factory-order/remark/page-by-date")
    Observable<OtherRecordsPageResponse> getRemarkPageByDate(@Query("patientId") String patientId,
                                                             @Query("current") int current,
                                                             @Query("size") int size,
                                                             @Query("orderTimeEnd") String orderTimeEnd,
                                                             @Query("orderTimeBegin") String orderTimeBegin);

    //按患者id绑定属性
    @POST("/sino-medical/medicalPatientAttribute/add-patient-attribute-by-patient-id")
    Observable<BaseResponse> addPatientAttributeByPatientId(@Body BindPatAttrRequest req);

    //超标预警列表
    @POST("/sino-public/notice/get-abnormal-pat-list")
    Observable<PatientAbnormalResponse> getAbnormalPatientList(@Body BasePageRequest req);

    //提现余额转移
    @POST("/sino-public/withdraw/transfer")
    Observable<BaseResponse<Object>> transferWithdraw(@Body UserTokenInfo req);

    //回访详情
    @POST("/sino-medical/medicalFollowupRecord/get-follow-up-record-detail")
    Observable<BaseResponse<PatientFollowUpDetail>> getFollowUpRecordDetail(@Body FollowRequest req);

    //医生属性标签列表
    @POST("/sino-medical/medicalDoctorTeam/get-doctor-attribute-list")
    Observable<BaseResponse<List<PatAttrListBean>>> getDoctorAttributeList();
    //患者全息视图
    @GET("/sino-account/user-profile/holographic-view")
    Observable<PatientDetailResponse> getHolographicView(@Query("id") String id,
                                                         @Query("patAccountId") String patAccountId);

    //按配置key获取消息设置
    @GET("/sino-medical/account-ext/get-by-configkey")
    Observable<BaseResponse<MsgInfoResponse>> getAccountConfigByKey(@Query("configKey") String configKey
            , @Query("doctorId") String doctorId);

    //保存回访记录
    @POST("/sino-medical/medicalFollowupRecord/save")
    Observable<BaseResponse<Object>> saveFollowUpRecord(@Body PatientFollowUpDetail req);

    //线上沟通发消息
    @POST("/sino-public/batch-im/batch-send/communicate-service")
    Observable<BaseResponse<Map>> batchSendCommunicateMessages(@Body GroupMessageRequest req);

    //查询患者的月度健康数据列表
    @GET("/sino-indicator/health-month-record/list")
    Observable<HealthReportResponse> getHealthMonthRecords(@Query("patientId") String patientId,
                                                           @Query("size") int size,
                                                           @Query("current") int current);

    //获取医生消息提醒列表
    @POST("/sino-medical/doctor/get-doctor-notice-list")
    Observable<BaseResponse<DoctorNoticeResponse>> getDoctorNoticeList();

    //设置医生默认分组
    @POST("/sino-medical/patient-attribute-group/set-doctor-default-group")
    Observable<BaseResponse> setDoctorDefaultGroup(@Body GroupRequest req);

    //获取病历
    @POST("/sino-medical/medical-record/pat-list")
    Observable<BaseResponse<List<PatientCaseBean>>> getPatientCaseList(@Body PatientDetailRequest req);

    //查询问卷评估
    @POST("/sino-resource/questionnaire/list/doctor")
    Observable<QuestionnaireEvaPageResponse> listDoctorQuestionnaires(@Body QuestionnaireEvaRequest req);

    //查询患者指标次数列表
    @POST("/sino-medical/doctor/get-patient-indicator-times-list")
    Observable<AbnormalIndecatorResponse> getPatientIndicatorTimesList(@Body AbnormalRequest req);

    //医生获取运动记录列表
    @GET("/sino-life/sport-record/page-by-date")
    Observable<SportPageResponse> getSportRecordPage(@Query("patientId") String patientId,
                                                     @Query("current") int current,
                                                     @Query("size") int size,
                                                     @Query("sportStartTimeEnd") String sportStartTimeEnd,
                                                     @Query("sportStartTimeBegin") String sportStartTimeBegin
    );

    //未上传指标的患者
    @POST("/sino-medical/doctor/get-no-indicator-patient-list")
    Observable<PatientApplyResponse> getNoIndicatorPatientList(@Body PatientRequest req);

    //查询画像标签
    @GET("/sino-account/user-profile/get-user-profile-tag")
    Observable<BaseResponse<List<PatientTag>>> getUserProfileTags(@Query("profileId") String profileId);

    // 医生筛查统计数量
    @POST("/sino-indicator/indicator-record-detail/get-doc-screen-count")
    Observable<BaseResponse<SceeningSatistic>> getDoctorScreenCount();
    //查询医生的患者随访
    @POST("/sino-medical/medicalFollowupRecord/query-patient-followup-bydoctor")
    Observable<FollowUpResponse> queryPatientFollowUpByDoctor(@Body BasePageRequest req);

    // 打标签
    @POST("/sino-account/user-profile/save-user-profile-tag")
    Observable<BaseResponse<Object>> saveUserProfileTags(@Body PatientDetailRequest req);


    //饮食记录列表
    @GET("/sino-life/diet-record/page-by-date")
    Observable<DietaryPageResponse> getDietRecordPage(@Query("patientId") String patientId,
                                                      @Query("current") int current,
                                                      @Query("size") int size,
                                                      @Query("maxFoodTime") String maxFoodTime,
                                                      @Query("minFoodTime") String minFoodTime);

    //添加患者属性
    @POST("/sino-medical/medicalPatientAttribute/add-pat-attribute-list")
    Observable<BaseResponse> addPatientAttributeList(@Body AddPatAttrRequest req);

    //保存指标建议
    @POST("/sino-indicator/indicator-detail-suggest/save")
    Observable<BaseResponse> saveIndicatorSuggest(@Body AddSuggestRequest req);

    //获取问卷评估详情
    @GET("/sino-resource/questionnaire/detail/answer")
    Observable<BaseResponse<QuestionnaireEvDetail>> getQuestionnaireAnswerDetail(@Query("answerId") String answerId);

    //修改回访内容
    @POST("/sino-medical/medicalFollowupRecord/updateFollowupContent")
    Observable<BaseResponse<Object>> updateFollowUpContent(@Body PatientFollowUpDetail req);

    //获取备注详情
    @GET("/sino-order/factory-order/remark-by-id")
    Observable<BaseResponse<OtherInfo.RemarkInfo>> getRemarkById(@Query("id") String id);

    //医生获取患者属性标签
    @POST("/sino-medical/medicalPatientAttribute/get-pat-attr-by-doc")
    Observable<BaseResponse<List<PatAttrBean>>> getPatientAttributesByDoctor(@Body PatAttrByDocRequest req);


    //获取患者健康首页数据
    @GET("/sino-indicator/indicator-record/get-patient-health-home-data")
    Observable<BaseResponse<List<PatientDailyInfo>>> getPatientHealthHomeData(@Query("patientId") String patientId);

    //查询随访
    @POST("/sino-medical/medicalFollowupRecord/query")
    Observable<FollowUpResponse> queryFollowUpRecords(@Body BasePageRequest req);

    //获取筛查记录列表
    @POST("/sino-indicator/indicator-record-detail/get-doc-screen-list")
    Observable<SceeningRecordsResponse> getScreeningRecordList(@Body ScreeningRecordReq req);

    //医生端查看患者健康处方单列表
    @POST("/sino-life/health-prescription/app/list")
    Observable<BaseResponse<List<PatientPrescriptionInfo>>> listHealthPrescriptions(@Body PatientDetailRequest req);

    //获取患者订单列表
    @POST("/sino-public/pay-order/patient/list/more")
    Observable<MyOrdersResponse> listPatientOrdersMore(@Body OrderReq req);

    //显示持续血糖仪趋势
    @POST("/sino-indicator/cgmPatient/getCgmPatDetails")
    Observable<CGMTrendInfoResponse> getCgmPatientDetails(@Body CGMTrendReq req);
    //全息视图 查询患者所有指标
    @POST("/sino-indicator/indicator-record/app/holographic-view/patient-indicator-record")
     Observable<PatientDetailIndicatorsResponse> getPatientIndicatorRecords(@Body PatientDetailRequest req);

    //查询消息内容
    @GET("/sino-public/batch-im/content/list")
    Observable<MessageListResponse> listBatchImContent(@Query("id") String id,
                                                       @Query("current") int currentPage,
                                                       @Query("size") int pageSize);
    //获取患者持续血糖通知
    @POST("/sino-public/notice/get-pat-cgm-notice-list")
    Observable<PatientAbnormalResponse> getPatientCgmNoticeList(@Body BasePageRequest req);

    //解绑患者
    @POST("/sino-medical/medicalPatientAttribute/unbind-pat-attribute")
    Observable<BaseResponse> unbindPatientAttribute(@Body CommonRequest req);

    //获取问卷类型列表
    @POST("/sino-resource/questionnaire/type/list")
    Observable<BaseResponse<List<QuestionnaireTypeInfo>>> listQuestionnaireTypes();

    //评估文本问卷
    @POST("/sino-resource/questionnaire/assess/text")
    Observable<BaseResponse<Object>> submitQuestionnaireAssessText(@Body QuestionnaireEvaRequest req);
}
