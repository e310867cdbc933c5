/*
 * Declares the HTTP calls a doctor-side client makes around patient appointments. The first group
 * lists, counts, accepts, refuses, passes, ends, time-closes and records calls on appointments.
 * The second clears unread IM counts, finds and edits chat groups, and lists doctors to add to
 * them. The rest finish or check prescriptions, read the current record detail, and switch patient
 * information services on or off. Each method maps to one request whose body or query string
 * Retrofit builds from the arguments, and the parsed reply comes back as an RxJava Observable. The
 * interface holds no state and imposes no call order of its own.
 */
package com.dortano.yn.mvp.model.rd.api;

import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.GroupInfo;
import com.dortano.yn.mvp.model.entity.IMAddMembersReq;
import com.dortano.yn.mvp.model.entity.IMGroupInfoResponse;
import com.dortano.yn.mvp.model.entity.IMSelectMemberResponse;
import com.dortano.yn.mvp.model.entity.InquiryNumResponse;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.MessageReadRequest;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation, and an RxJava call adapter must be registered for the
 * Observable return types to work. Because every path starts with "/", it resolves against the
 * host root of the base URL, and any path segment on the base URL is dropped. Raw BaseResponse is
 * used where only success matters, while typed wrappers or dedicated response classes are used
 * where a payload is read.
 */
public interface AppointmentApi {

    /**
     * Takes the paging fields from CommonPageRequest and returns one page of the doctor's pending
     * and ongoing appointments. The companion count call below is a POST with no body, so it
     * depends only on the session identity the client already sends.
     */
    @POST("/sino-medical/appointment/doctor/process/appt/list")
    Observable<BaseResponse<InquiryResponse>> getApptList(@Body CommonPageRequest params);
    //医生待响应+进行中预约单数量
    @POST("/sino-medical/appointment/doctor/process/appt/num")
    Observable<InquiryNumResponse> getApptNum();
    //接受病人预约
    @POST("/sino-medical/appointment/accept")
    Observable<BaseResponse> acceptAppointment(@Body CommonRequest params);
    //拒绝病人预约
    @POST("/sino-medical/appointment/refund")
    Observable<BaseResponse> refund(@Body CommonRequest params);
    //结束会话/问诊倒计时结束
    @POST("/sino-medical/appointment/end-consult")
    Observable<BaseResponse> endConsult(@Body CommonRequest params);
    //超时关闭
    @POST("/sino-medical/appointment/overtime-close")
    Observable<BaseResponse> closeOvertimeAppointment(@Body CommonRequest params);
    //未接听/接通移动端电话
    @POST("/sino-medical/appointment/call")
    Observable<CommonResponse> callPatient(@Body CommonRequest params);
    //通过申请
    @POST("/sino-medical/appointment/pass")
    Observable<BaseResponse> passAppointment(@Body CommonRequest params);
    //清除未读数
    @POST("/sino-public/im-record/service/not/read/clear")
    Observable<BaseResponse> clearServiceUnread(@Body MessageReadRequest params);
    //清除未读数
    @POST("/sino-public/im-record/inquiry/not/read/clear")
    Observable<BaseResponse> clearInquiryUnread(@Body MessageReadRequest params);
    //按key清除未读数
    @POST("/sino-public/im-record/clear-by-key")
    Observable<BaseResponse> clearImRecordByKey(@Body MessageReadRequest params);
    //根据病人账号ID和病人ID获取IM群组ID
    @GET("/sino-public/im-group/id")
    Observable<IMGroupInfoResponse> getGroupIdByPatient(@Query("patAccountId") String patAccountId,@Query("patientId") String patientId);

    /**
     * Looks a group up directly by group ID rather than by the patient account and patient pair
     * used just above. Both calls parse into IMGroupInfoResponse. If groupId is null, Retrofit
     * omits the query parameter instead of sending an empty value.
     */
    @GET("/sino-public/im-group/info")
    Observable<IMGroupInfoResponse> getGroupInfo(@Query("groupId") String groupId);


    //群聊--医生在群里添加医生
    @POST("/sino-public/im-group/add-member")
    Observable<BaseResponse> addGroupMember(@Body IMAddMembersReq params);
    //群聊--退群
    @POST("/sino-public/im-group/quit")
    Observable<BaseResponse> quitGroup(@Body IMAddMembersReq params);
    //群聊修改名字
    @POST("/sino-public/im-group/modify-base-info")
    Observable<BaseResponse> modifyGroupBaseInfo(@Body GroupInfo params);

    //群聊/会话--获取所有医生列表
    @GET("/sino-medical/doctor/hospital/all-doctor-list")
    Observable<BaseResponse<IMSelectMemberResponse>> getAllDoctorList(@Query("doctorId") String doctorId);

    //处方--提交处方信息
    @POST("/sino-medical/prescription/finish")
    Observable<BaseResponse> finishPrescription(@Body CommonRequest params);
    //处方--判断是否已开处方
    @GET("/sino-medical/his-pres-api/has-visited-by-patient")
    Observable<BaseResponse<Object>> hasVisitedByPatient(@Query("patientId") String patientId);

    //获取信息服务配置信息
    @GET("/sino-medical/patient-service-attr/info")
    Observable<HealthServiceResponse> getServiceAttrInfo(@Query("patAccountId") String patAccountId,@Query("patientId") String patientId, @Query("doctorId") String doctorId);
    //开启/关闭信息服务
    @POST("/sino-medical/patient-service-attr/submit")
    Observable<BaseResponse> submitServiceAttr(@Body CommonRequest params);

    /**
     * @desc //获取当前病历详情
     */
    @POST("/sino-medical/appointment/current/record/detail")
    Observable<BaseResponse<InquiryDetailResponse>> getCurrentRecordDetail(@Body CommonRequest params);


    //开启/关闭所有信息服务
    @POST("/sino-medical/patient-service-attr/all-patient/submit")
    Observable<BaseResponse> submitAllPatientServiceAttr(@Body CommonRequest params);

}
