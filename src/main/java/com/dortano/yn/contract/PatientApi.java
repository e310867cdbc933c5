/*
 * Model contract of patient calls, each returning an Observable: it adds a patient, queries
 * add-patient info by doctor number and group, looks up patients by id or phone, and fetches
 * dictionary, group, ID card, QR code, team and device-by-serial data. Most results are
 * BaseResponse-wrapped; DicResponse, GroupDataResponse and DeviceInfoBySnResponse come back as
 * their own types.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.AddPatientRequest;
import com.dortano.yn.mvp.model.entity.BaseRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfoBySnResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.PatientByIdBean;
import com.dortano.yn.mvp.model.entity.PatientByPhoneBean;
import com.dortano.yn.mvp.model.entity.PatientInfoReq;
import com.dortano.yn.mvp.model.entity.PatientQRInfo;
import com.dortano.yn.mvp.model.entity.TeamEntity;

import io.reactivex.Observable;

import java.util.List;

public interface PatientApi extends IModel {
  /**
   * Sends an AddPatientRequest but receives a BaseRequest payload, while queryAddPatientInfo
   * returns an AddPatientRequest.
   */
  Observable<BaseResponse<BaseRequest>> addPatient(AddPatientRequest req);

  Observable<BaseResponse<AddPatientRequest>> queryAddPatientInfo(String doctorNo,
                                                                  String groupId);

  Observable<BaseResponse<PatientByIdBean>> getPatientById(String id);

  Observable<BaseResponse<List<PatientByPhoneBean>>> queryPatientsByPhone(
    PatientInfoReq patientInfoReq);

  /**
   * Has the same signature as FollowUpUploadApi.getDicData.
   */
  Observable<DicResponse> getDicData(DicRequest req);

  /**
   * Pages by explicit pageSize and pageNum integers with one nameOrNumber search string, rather
   * than by a request object.
   */
  Observable<GroupDataResponse> getGroupData(String nameOrNumber, int pageSize, int pageNum);

  Observable<BaseResponse<IdCardInfo>> getIdCardInfo(String cardNo);

  Observable<BaseResponse<PatientQRInfo>> getPatientQRCode(String code);

  Observable<BaseResponse<List<TeamEntity>>> getTeamList();

  Observable<DeviceInfoBySnResponse> getDeviceInfoBySn(String sn);
}
