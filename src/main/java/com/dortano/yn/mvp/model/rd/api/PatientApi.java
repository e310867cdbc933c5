/*
 * Declares Retrofit endpoints for patient management: application counts and lists, adding
 * patients, searching, grouping, fall-off handling, QR code lookup, and team and pharmacist home
 * data. Request bodies are serialized from the given objects and query values go into the URL.
 * getGroupPatientPage takes paging as primitive ints, so current and size are always sent. Each
 * method returns an RxJava Observable that a caller subscribes to for the parsed response.
 */
package com.dortano.yn.mvp.model.rd.api;

import com.dortano.yn.mvp.model.entity.AddEditGroupRequest;
import com.dortano.yn.mvp.model.entity.AddPatientRequest;
import com.dortano.yn.mvp.model.entity.BaseRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.ComfirmPatientRequest;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.HomeResponse;
import com.dortano.yn.mvp.model.entity.PatientApplyRequest;
import com.dortano.yn.mvp.model.entity.PatientApplyResponse;
import com.dortano.yn.mvp.model.entity.PatientFalloffResponse;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.PatientNodes;
import com.dortano.yn.mvp.model.entity.PatientQRInfo;
import com.dortano.yn.mvp.model.entity.TeamEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PatientApi {



    //申请列表角标
    @POST("/sino-medical/doctor/patient/apply/num")
    Observable<HomeResponse> getPatientApplyNum();

    /**
     * AddEditGroupRequest is also the body of changePatientGroup further down, so one object type
     * serves both calls.
     */
    @POST("/sino-medical/patient-attribute-group/submit")
    Observable<BaseResponse<Object>> submitAttributeGroup(@Body AddEditGroupRequest request);

    //添加或者修改患者
    @POST("/sino-medical/medicalPatientAttribute/add-patient-attribute")
    Observable<BaseResponse<BaseRequest>> addPatientAttribute(@Body AddPatientRequest request);


    /**
     * The body is an untyped Map, so its keys and values are not checked at compile time. Whatever
     * entries the caller puts in are serialized as they are.
     */
    @POST("/sino-medical/patient-attribute-group/remove")
    Observable<BaseResponse<Object>> removeAttributeGroup(@Body Map param);


    /**
     * PatientApplyRequest is shared with getFallOffPatientList and getDoctorApplyList, so one
     * request type drives the unlock call and both list calls.
     */
    @POST("/sino-medical/medicalPatientAttribute/un-lock-fall-off-attribute")
    Observable<BaseResponse<Object>> unlockFallOffAttribute(@Body PatientApplyRequest request);

    /**
     * GroupRequest is also the body of getPatientGroupList. The two calls return a flat
     * PatientInfo list and a PatientNodes payload respectively.
     */
    @POST("/sino-medical/doctor/patient/search")
    Observable<BaseResponse<List<PatientInfo>>> searchPatients(@Body GroupRequest request);

    /**
     * Returns BaseResponse<BaseRequest>, the same payload type as addPatientAttribute.
     */
    @POST("/sino-medical/medicalPatientAttributeApply/audit-apply-list")
    Observable<BaseResponse<BaseRequest>> getAuditApplyList(@Body ComfirmPatientRequest request);

    //获取分组列表
    @POST("/sino-medical/doctor/patient/list/group")
    Observable<BaseResponse<PatientNodes>> getPatientGroupList(@Body GroupRequest request);


    //查询分组患者列表
    @GET("/sino-medical/patient-attribute-group/page-by-doctor")
    Observable<GroupDataResponse> getGroupPatientPage(@Query("doctorId") String doctorId,@Query("current") int currentPage,
                                          @Query("size") int pageSize);

    //修改患者分组
    @POST("/sino-medical/patient-attribute-group/change-patient-group")
    Observable<BaseResponse<Object>> changePatientGroup(@Body AddEditGroupRequest request);


    /**
     * Takes no arguments, so Retrofit posts an empty body. It returns HomeResponse, the same type
     * as getPatientApplyNum.
     */
    @POST("/sino-medical/doctor/count-pharmacist-home-info")
    Observable<HomeResponse> getHomeCountForPharmacist();

    /**
     * Unlike most calls here, the result is a PatientFalloffResponse directly rather than a
     * BaseResponse.
     */
    @POST("/sino-medical/medicalPatientAttribute/get-fall-off-patient-list")
    Observable<PatientFalloffResponse> getFallOffPatientList(@Body PatientApplyRequest request);




    //扫码查询
    @GET("/sino-account/user-profile/scan/qrcode")
    Observable<BaseResponse<PatientQRInfo>> scanPatientQrCode(@Query("qrCodeText") String qrCodeText);


    /**
     * Posts an empty body and returns the TeamEntity list wrapped in BaseResponse.
     */
    @POST("/sino-medical/medicalDoctorTeam/get-doctor-attribute-list")
    Observable<BaseResponse<List<TeamEntity>>> getDoctorTeamAttributes();



    //患者申请列表
    @POST("/sino-medical/medicalPatientAttributeApply/get-doctor-apply-list")
    Observable<PatientApplyResponse> getDoctorApplyList(@Body PatientApplyRequest request);
}
