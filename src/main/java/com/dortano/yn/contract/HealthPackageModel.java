/*
 * Model contract that sends a SendHealthPackageReg request and emits the raw, untyped BaseResponse
 * of that send.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SendHealthPackageReg;

import io.reactivex.Observable;

public interface HealthPackageModel extends IModel {

    Observable<BaseResponse> sendHealthPackage(SendHealthPackageReg request);
}
