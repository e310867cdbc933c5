/*
 * Declares the Retrofit endpoints for login, SMS codes, account changes, the doctor's profile and
 * real-name checks, service and shift settings, patient lookup, ID card recognition, file upload
 * and sending education news. Each path starts with a slash, so Retrofit resolves it against the
 * host of the base URL and drops any base path. Most replies are a BaseResponse typed with their
 * payload; a few use BaseResponse raw, and some have their own reply types such as
 * DocBaseInfoResponse, CommonResponse and CityResponse. Inputs travel as a converted @Body, as
 * @Query parameters in the URL, or as one multipart part.
 */
package com.dortano.yn.mvp.model.rd.api;

import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.CityResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.DoctorScheduleInfo;
import com.dortano.yn.mvp.model.entity.DoctorShiftInfo;
import com.dortano.yn.mvp.model.entity.DoctorStatisticalInfo;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.KeyReq;
import com.dortano.yn.mvp.model.entity.LoginQuickRequest;
import com.dortano.yn.mvp.model.entity.LoginResponse;
import com.dortano.yn.mvp.model.entity.LoginSmsRequest;
import com.dortano.yn.mvp.model.entity.ParamKeyResponse;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientListInfoResponse;
import com.dortano.yn.mvp.model.entity.PracticeRequest;
import com.dortano.yn.mvp.model.entity.ScreeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.ServiceInfo;
import com.dortano.yn.mvp.model.entity.ShiftInfo;
import com.dortano.yn.mvp.model.entity.SmsReq;
import com.dortano.yn.mvp.model.entity.SmsRequest;
import com.dortano.yn.mvp.model.entity.UploadResponse;
import com.dortano.yn.mvp.model.entity.UserInfoListByPhoneRequest;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Account, login, doctor profile and shared calls of the start path and the doctor's settings;
 * every method returns a cold Observable.
 */
public interface SinoApi {

    //region ========== 登录 ==========

    /**
     * Password login: an OAuth2 password grant.
     */
    @POST("/sino-account/oauth/token")
    Observable<BaseResponse<LoginResponse>> loginWithPassword(@Query("username") String username, @Query("password") String password,
                                                              @Query("grant_type") String grantType, @Query("scope") String scope);

    /**
     * SMS login sends its whole request as a body, unlike the password login, and yields the same
     * LoginResponse payload as the other two logins.
     */
    @POST("/sino-account/login/login-by-sms")
    Observable<BaseResponse<LoginResponse>> loginBySms(@Body LoginSmsRequest request);

    /**
     * One-click login with the operator's access code.
     */
    @POST("/sino-account/login/login-by-local-number")
    Observable<BaseResponse<LoginResponse>> loginByLocalNumber(@Body LoginQuickRequest request);

    /**
     * The returned SmsCode is also the body type that logOffWithSms takes.
     */
    @POST("/sino-account/sms/validate-sms")
    Observable<BaseResponse<SmsCode>> validateSms(@Body SmsRequest request);

    /**
     * Looks up system parameters by the keys in KeyReq; the values come back as a list of
     * ParamKeyResponse.
     */
    @POST("/sino-system/param/get-param-key-values")
    Observable<BaseResponse<List<ParamKeyResponse>>> getParamKeyValues(@Body KeyReq keyReq);
    //endregion

    //region ========== 账号 ==========
    @POST("/sino-account/account/check-password")
    Observable<BaseResponse> checkPassword(@Body CommonRequest request);

    /**
     * The phone-change code goes with a CommonRequest, while resetPhone takes a LoginSmsRequest,
     * the same body type as SMS login.
     */
    @POST("/sino-account/account/validate-reset-phone-sms")
    Observable<BaseResponse<SmsCode>> validateResetPhoneSms(@Body CommonRequest request);

    @POST("/sino-account/account/reset-phone")
    Observable<BaseResponse> resetPhone(@Body LoginSmsRequest request);

    /**
     * Of the three reset-password calls, only this one takes an SmsRequest body; the check and the
     * reset both take a CommonRequest.
     */
    @POST("/sino-account/account/validate-reset-password-sms")
    Observable<BaseResponse<SmsCode>> validateResetPasswordSms(@Body SmsRequest request);

    /**
     * A raw BaseResponse types no payload, so a caller can read only the reply's code and message.
     */
    @POST("/sino-account/account/check-reset-password-sms")
    Observable<BaseResponse> checkResetPasswordSms(@Body CommonRequest request);

    @POST("/sino-account/account/reset-password")
    Observable<BaseResponse> resetPassword(@Body CommonRequest request);

    /**
     * Takes SmsReq, a different body type from the SmsRequest used by the other SMS calls here.
     */
    @POST("/sino-account/account/validate-log-off-sms")
    Observable<BaseResponse<SmsCode>> validateLogOffSms(@Body SmsReq req);

    /**
     * The token comes back as a plain string payload; logOff below sends no body at all.
     */
    @GET("/sino-account/account/get-log-out-token")
    Observable<BaseResponse<String>> getLogOutToken();

    @POST("/sino-account/account/log-off")
    Observable<BaseResponse> logOff();

    /**
     * This log-off variant sends the SmsCode object itself as its body rather than a separate
     * request type.
     */
    @POST("/sino-account/account/log-off-with-sms")
    Observable<BaseResponse> logOffWithSms(@Body SmsCode smsCode);
    //endregion

    //region ========== 医生信息 ==========
    @GET("/sino-medical/doctor/get-doctor-base-info-by-account")
    Observable<DocBaseInfoResponse> getDoctorBaseInfoByAccount();

    /**
     * Returns DocInfo, the same type that saveDoctorBaseInfo sends and returns, so a fetched copy
     * can be edited and posted back.
     */
    @GET("/sino-medical/doctor/get-doctor-base-info-for-update")
    Observable<BaseResponse<DocInfo>> getDoctorBaseInfoForUpdate();

    @POST("/sino-medical/doctor/save-doctor-base-info")
    Observable<BaseResponse<DocInfo>> saveDoctorBaseInfo(@Body DocInfo docInfo);

    @POST("/sino-medical/doctor/save-doctor-simple-info")
    Observable<BaseResponse> saveDoctorSimpleInfo(@Body CommonRequest request);

    /**
     * The payload is typed Object, so only the code and message of this reply carry a usable
     * result.
     */
    @POST("/sino-medical/doctor/save-doctor-attach-info")
    Observable<BaseResponse<Object>> saveDoctorAttachInfo(@Body PracticeRequest request);

    /**
     * The real-name and withdrawal tokens both come back as plain strings from a DocInfo body,
     * while saveDoctorFaceInfo and updateRealNameAuth report their result as a Boolean payload.
     */
    @POST("/sino-medical/doctor/get-doctor-real-name-token")
    Observable<BaseResponse<String>> getDoctorRealNameToken(@Body DocInfo docInfo);

    @POST("/sino-medical/doctor/save-doctor-face-info")
    Observable<BaseResponse<Boolean>> saveDoctorFaceInfo(@Body DocInfo docInfo);

    @POST("/sino-medical/doctor/get-withdraw-real-name-token")
    Observable<BaseResponse<String>> getWithdrawRealNameToken(@Body DocInfo docInfo);

    @POST("/sino-medical/doctor/update-real-name-auth")
    Observable<BaseResponse<Boolean>> updateRealNameAuth(@Body DocInfo docInfo);

    /**
     * Uses CommonResponse rather than BaseResponse, so its reply shape differs from
     * getDoctorStatistics, which takes the doctor id as a query parameter.
     */
    @GET("/sino-medical/doctor/get-doctor-self-statistic")
    Observable<CommonResponse> getDoctorSelfStatistic();

    @GET("/sino-medical/doctor/get-doctor-statistics")
    Observable<BaseResponse<DoctorStatisticalInfo>> getDoctorStatistics(@Query("doctorId") String doctorId);

    /**
     * The city list has its own reply type, CityResponse, rather than a typed BaseResponse.
     */
    @POST("/sino-system/city/get-city-list-for-pinyin")
    Observable<CityResponse> getCityListForPinyin(@Body CityRequest request);
    //endregion

    //region ========== 服务与排班 ==========
    @GET("/sino-medical/doctor-service/get-service-config")
    Observable<BaseResponse<ServiceInfo>> getServiceConfig();

    /**
     * Sends the whole ServiceInfo and receives the stored config back in the same type.
     */
    @POST("/sino-medical/doctor-service/update-service-config")
    Observable<BaseResponse<ServiceInfo>> updateServiceConfig(@Body ServiceInfo info);

    /**
     * The shift count and the shift list both take the same PatientCasePageRequest body; the count
     * is a boxed Integer payload, so unboxing it needs a null check.
     */
    @POST("/sino-medical/doctor-scheduling/get-doctor-scheduling-num")
    Observable<BaseResponse<Integer>> getDoctorSchedulingNum(@Body PatientCasePageRequest request);

    @POST("/sino-medical/doctor-scheduling/get-doctor-scheduling-list")
    Observable<BaseResponse<List<ShiftInfo>>> getDoctorSchedulingList(@Body PatientCasePageRequest request);

    /**
     * Saves one DoctorShiftInfo; getShiftList returns DoctorScheduleInfo items, a different type
     * from the ShiftInfo of the scheduling list.
     */
    @POST("/sino-medical/doctor-scheduling/save-shift")
    Observable<BaseResponse<Object>> saveShift(@Body DoctorShiftInfo request);

    @GET("/sino-medical/doctor-scheduling/get-shift-list")
    Observable<BaseResponse<List<DoctorScheduleInfo>>> getShiftList();
    //endregion

    //region ========== 患者与资料 ==========
    @POST("/sino-account/user-profile/get-user-info-list-by-phone")
    Observable<BaseResponse<List<PatientListInfoResponse>>> getUserInfoListByPhone(@Body UserInfoListByPhoneRequest request);

    /**
     * The ID card number goes as a URL query parameter of a GET rather than in a body.
     */
    @GET("/sino-account/user-profile/get-patient-by-idcard")
    Observable<BaseResponse<IdCardInfo>> getPatientByIdCard(@Query("idCard") String idCard);

    /**
     * Takes IdCardInfo, the type that getPatientByIdCard and recognizeIdCardImage return, as its
     * body and replies with an IndicateDetail.
     */
    @POST("/sino-indicator/indicator-user/save-indicator-user")
    Observable<BaseResponse<IndicateDetail>> saveIndicatorUser(@Body IdCardInfo info);

    /**
     * Reuses the phone lookup body, whose only field is the phone number, to select the patient
     * whose last record is fetched.
     */
    @POST("/sino-indicator/indicator-record/get-last-medical-record")
    Observable<BaseResponse<ScreeningRecordsResponse>> getLastMedicalRecord(@Body UserInfoListByPhoneRequest request);

    /**
     * Both the body and the reply payload are IdCardInfo.
     */
    @POST("/sino-resource/ocr/recognize-id-card-image")
    Observable<BaseResponse<IdCardInfo>> recognizeIdCardImage(@Body IdCardInfo info);

    @Multipart
    @POST("/sino-resource/oss/endpoint/put-file")
    Observable<BaseResponse<UploadResponse>> uploadFile(@Part MultipartBody.Part file);

    /**
     * Sends one education news item and returns its EduInfo payload.
     */
    @POST("/sino-public/pubNews/send-news")
    Observable<BaseResponse<EduInfo>> sendNews(@Body EduRequest request);
    //endregion
}
