/*
 * Model contract for patient management whose calls each return an Observable of BaseResponse;
 * IdCardInfo both comes out of two lookups and goes into the indicator-detail query.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.PatientListInfoResponse;
import com.dortano.yn.mvp.model.entity.ScreeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.UserInfoListByPhoneRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * The screening-record and patient-list queries share UserInfoListByPhoneRequest as their request
 * type.
 */
public interface PatientManageModel extends IModel{

    /**
     * Takes the same IdCardInfo type that the patient-id and phone lookups return, so their result
     * can be passed straight in.
     */
    Observable<BaseResponse<IndicateDetail>> fetchIndicateDetailByIdCard(IdCardInfo idCardInfo);


    /**
     *筛查记录 分页
     * */
    Observable<BaseResponse<ScreeningRecordsResponse>> fetchScreeningRecords(UserInfoListByPhoneRequest userInfoListByPhoneRequest);

    /**
     * 返回身份证信息
     * */
    Observable<BaseResponse<IdCardInfo>> fetchIdCardInfo(String patientId);

    /**
     * 返回设备列表
     * */
    Observable<BaseResponse<List<DeviceInfo>>> fetchDeviceList();

    /**
     * 返回身份证信息
     * */
    Observable<BaseResponse<IdCardInfo>> fetchIdCardInfoByPhone(String phone);

    /**
     * 从服务器获取患者信息
     *
     * @return
     */
    Observable<BaseResponse<List<PatientListInfoResponse>>> fetchPatientList(UserInfoListByPhoneRequest requestInfo);
}
