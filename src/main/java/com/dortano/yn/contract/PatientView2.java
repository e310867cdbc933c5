/*
 * View contract with callbacks for PatientApi results (team list, dictionary data, device by
 * serial, QR code, ID card, group data and patient lookups) plus an error string. Some callbacks
 * take payloads unwrapped from BaseResponse, and others take the wrapper itself.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.AddPatientRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfoBySnResponse;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.PatientByIdBean;
import com.dortano.yn.mvp.model.entity.PatientByPhoneBean;
import com.dortano.yn.mvp.model.entity.PatientQRInfo;
import com.dortano.yn.mvp.model.entity.TeamEntity;

import java.util.List;

public interface PatientView2 extends IView {
    void showTeamList(List<TeamEntity> data);

    void showDicData(DicResponse data);

    void showError(String message);

    /**
     * Takes an unwrapped AddPatientRequest, which is the payload type of
     * PatientApi.queryAddPatientInfo.
     */
    void showAddPatientResult(AddPatientRequest  bean);

    void showDeviceBySn(DeviceInfoBySnResponse data);

    void showQRCode(PatientQRInfo  bean);

    /**
     * Unlike showQRCode and showTeamList, the ID card, patient-by-id and patient-by-phone
     * callbacks receive the full BaseResponse wrapper as PatientApi emits it.
     */
    void showIdCardInfo(BaseResponse<IdCardInfo>  bean);

    void showGroupData(GroupDataResponse bean);

    void showPatientById(BaseResponse<PatientByIdBean> bean);

    void showPatientsByPhone(BaseResponse<List<PatientByPhoneBean>> bean);
}
