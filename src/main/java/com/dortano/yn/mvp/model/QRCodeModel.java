/*
 * Serves the device-binding scan screen with two DeviceApi calls through the repository manager.
 * queryDeviceBySn looks a device up from the scanned serial, and bindDeviceByDoctor submits the
 * binding request. The model keeps no Gson or Application, so its only state is the repository
 * manager from BaseModel.
 */
package com.dortano.yn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DeviceModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DeviceInfoBySnResponse;
import com.dortano.yn.mvp.model.rd.api.DeviceApi;

import io.reactivex.Observable;

/**
 * Model of the device-binding scan screen: looks a device up by its SN and binds it to the patient.
 */
public class QRCodeModel extends BaseModel implements DeviceModel {

    public QRCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitCommonRequest(CommonRequest commonRequest) {
        return mRepositoryManager.obtainRetrofitService(DeviceApi.class).bindDeviceByDoctor(commonRequest);
    }

    @Override
    public Observable<DeviceInfoBySnResponse> getDeviceInfoBySn(String deviceSn) {
        return mRepositoryManager.obtainRetrofitService(DeviceApi.class).queryDeviceBySn(deviceSn);
    }
}
