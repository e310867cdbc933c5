/*
 * View contract mirroring PatientManageModel with one callback per model call, six in each; only
 * showIndicateDetail takes unwrapped data, an IndicateDetail.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.PatientListInfoResponse;
import com.dortano.yn.mvp.model.entity.ScreeningRecordsResponse;

import java.util.List;

/**
 * Five of the six callbacks receive the whole response envelope, so the implementing view sees the
 * BaseResponse and not only its data, and must read the payload out of it itself.
 */
public interface PatientManageView extends IView {

    /**
     * 筛查信息入库后，更新界面
     *  @param indicateDetail
     */
    void showIndicateDetail(IndicateDetail indicateDetail);

    /**
     * 返回身份证信息
     * @param idCardInfoBaseResponse
     * */
    void showIdCardInfo(BaseResponse<IdCardInfo> idCardInfoBaseResponse);

    /**
     * 返回设备列表
     * @param idCardInfoBaseResponse
     * */
    void showDeviceList(BaseResponse<List<DeviceInfo>> idCardInfoBaseResponse);

    /**
     * 返回筛查记录
     * @param idcardBaseResponse
     *
     * */
    void showScreeningRecords(BaseResponse<ScreeningRecordsResponse> idcardBaseResponse);

    /**
     * 返回患者列表
     * @param idcardBaseResponse
     *
     * */
    void showPatientList(BaseResponse<List<PatientListInfoResponse>> idcardBaseResponse);

    /**
     * 返回身份证信息
     * @param idCardInfoBaseResponse
     * */
    void showIdCardInfoByPhone(BaseResponse<IdCardInfo> idCardInfoBaseResponse);
}
