/*
 * Declares Retrofit endpoints for finding a patient by name and phone and for binding, unbinding,
 * listing and querying devices. Several calls return a raw BaseResponse with no type argument, so
 * callers get only the fields that class holds on its own.
 */
package com.dortano.yn.mvp.model.rd.api;

import com.dortano.yn.mvp.model.entity.AddPatientRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DecByDocBean;
import com.dortano.yn.mvp.model.entity.DeviceInfo;
import com.dortano.yn.mvp.model.entity.DeviceInfoBySnResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeviceApi {


    @GET("/sino-account/user-profile/get-patient-by-phone-and-name")
    Observable<BaseResponse<AddPatientRequest>> getPatientByPhoneAndName(@Query("name") String name, @Query("phone") String phone);

    @POST("/sino-public/user-device/doctor-bind-device-by-mac")
    Observable<BaseResponse> bindDeviceByMac(@Body DeviceInfo requestInfo);

    @POST("/sino-public/user-device/unbind")
    Observable<BaseResponse> unbindDevice(@Query("id") String id);

    @GET("/sino-public/user-device/list-by-doc")
    Observable<BaseResponse<List<DecByDocBean>>> getDevicesByPatient(@Query("patientId") String id);


    /**
     * Uses the same DeviceInfo body type as bindDeviceByMac, so which of its fields are filled
     * decides what the server receives.
     */
    @POST("/sino-public/user-device/doctor-unbind-device-bydeviceid")
    Observable<BaseResponse> unbindDeviceById(@Body DeviceInfo requestInfo);


    @POST("/sino-public/user-device/bind-by-doc")
    Observable<BaseResponse> bindDeviceByDoctor(@Body CommonRequest commonRequest);

    /**
     * Returns DeviceInfoBySnResponse directly rather than a BaseResponse wrapper. A null deviceSn
     * drops the parameter from the URL.
     */
    @GET("/sino-public/user-device/query")
    Observable<DeviceInfoBySnResponse> queryDeviceBySn(@Query("deviceSn") String deviceSn);


    /**
     * Takes no arguments and posts an empty body.
     */
    @POST("/sino-public/user-device/doctor-device-list")
    Observable<BaseResponse<List<DeviceInfo>>> getDoctorDeviceList();
}
