/*
 * Declares Retrofit endpoints for doctor settings switches, do-not-disturb, health packages,
 * hospital and department lookup, doctor titles, dictionaries, account configuration, app version
 * checks, QR codes and notices. Reads and writes of a setting are separate calls. The doctor
 * attribute and service-show switches are each read as BaseResponse<Integer> and written with a
 * SettingInfo body. Each method returns an RxJava Observable of the parsed reply.
 */
package com.dortano.yn.mvp.model.rd.api;

import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.HealthPackageResponse;
import com.dortano.yn.mvp.model.entity.HospitalEntity;
import com.dortano.yn.mvp.model.entity.QRCodeUrlReq;
import com.dortano.yn.mvp.model.entity.SelectIndicatorsRequest;
import com.dortano.yn.mvp.model.entity.SendHealthPackageReg;
import com.dortano.yn.mvp.model.entity.SettingInfo;
import com.dortano.yn.mvp.model.entity.SystemMsgResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SystemApi {

    /**
     * 获取个性化
     */
    @GET("/sino-medical/doctor/get-doctor-attr-switch")
    Observable<BaseResponse<Integer>> getDoctorAttrSwitch();


    /**
     * 更新个性化
     */
    @POST("/sino-medical/doctor/update-doctor-attr-switch")
    Observable<BaseResponse<Object>> updateDoctorAttrSwitch(@Body SettingInfo requestInfo);

    /**
     * current and size are primitive ints, so they are always sent. doctorId is left out of the
     * URL when it is null.
     */
    @GET("/sino-order/hospital-service-pack/list-by-doctor")
    Observable<HealthPackageResponse> getHealthPackageList(@Query("current") int current, @Query("size") int size,
                                                           @Query("doctorId") String doctorId);

    /**
     * 根据区县 查医院
     */
    @POST("/sino-system/hospital/searchHosListForCity")
    Observable<BaseResponse<List<HospitalEntity>>> getHospitalsForCity(@Body CityRequest cityRequest);


    /**
     * 更新免打扰
     * @param commonRequest
     * @return
     */
    @POST("/sino-account/account/updateAccountNotDisturbSwitch")
    Observable<BaseResponse> updateNotDisturbSwitch(@Body CommonRequest commonRequest);


    /**
     * The single userType value is sent as a query parameter and selects which titles come back as
     * Dic entries.
     */
    @GET("/sino-system/doctor-title/list-by-user-type")
    Observable<BaseResponse<List<Dic>>> getDoctorTitleList(@Query("userType") String userType);

    /**
     * getDictList posts a DicRequest body and parses into DicResponse, while getDictionary below
     * sends one code as a query and gets a list of Dic. Pick the call by how many codes are
     * needed.
     */
    @POST("/sino-system/dict/getDictListByCodes")
    Observable<DicResponse> getDictList(@Body DicRequest request);

    /**
     * Both doctorId and configKey go in the query string. The payload is parsed as
     * SelectIndicatorsRequest even though this is a read.
     */
    @GET("/sino-medical/account-ext/get-all-by-configkey")
    Observable<BaseResponse<SelectIndicatorsRequest>> getAccountExtConfig(@Query("doctorId") String doctorId,
                                                                          @Query("configKey") String configKey);

    @GET("/sino-system/dict/dictionary")
    Observable<BaseResponse<List<Dic>>> getDictionary(@Query("code") String code);

    /**
     * Takes a CommonRequest, the same body type as updateNotDisturbSwitch, so which fields are set
     * decides what the server sees.
     */
    @POST("/sino-system/client-version/getAppLastVersion/v2")
    Observable<VersionResponse> getAppLastVersion(@Body CommonRequest versionRequest);

    /**
     * Posts a QRCodeUrlReq and gets the result as a String payload inside BaseResponse.
     */
    @POST("/sino-public/wxminQrcode/get-qr-code")
    Observable<BaseResponse<String>> getQrCode(@Body QRCodeUrlReq url);


    /**
     * Paired with getServiceShowSwitch below. It uses the same SettingInfo body and Integer read
     * type as the doctor attribute switch pair above.
     */
    @POST("/sino-medical/doctor/update-doctor-serviceshow-switch")
    Observable<BaseResponse<Object>> updateServiceShowSwitch(@Body SettingInfo requestInfo);

    @GET("/sino-medical/doctor/get-doctor-serviceshow-switch")
    Observable<BaseResponse<Integer>> getServiceShowSwitch();

    /**
     * Reads the setting that updateNotDisturbSwitch writes. Retrofit posts an empty body because
     * there are no parameters, and the reply is CommonResponse rather than a BaseResponse.
     */
    @POST("/sino-account/account/getAccountNotDisturbSwitch")
    Observable<CommonResponse> getNotDisturbSwitch();

    /**
     * Returns a raw BaseResponse with no type argument, so no typed payload is read.
     */
    @POST("/sino-order/hospital-service-pack/send-service-pack-batch")
    Observable<BaseResponse> sendHealthPackage(@Body SendHealthPackageReg healthPackageReg);

    /**
     * CommonPageRequest carries the paging for the notice list, and the reply parses into
     * SystemMsgResponse.
     */
    @POST("/sino-public/notice/get-notice-list")
    Observable<SystemMsgResponse> getNoticeList(@Body CommonPageRequest commonPageRequest);


    /**
     * Shares the CityRequest body and the List<HospitalEntity> result type with
     * getHospitalsForCity but posts to a different path.
     */
    @POST("/sino-system/user-type-dept/search-dept-list")
    Observable<BaseResponse<List<HospitalEntity>>> getDeptList(@Body CityRequest cityRequest);
}
