/*
 * Declares the same two calls as SettingModel as an unrelated type: read an Integer status, save a
 * SettingInfo.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SettingInfo;

import io.reactivex.Observable;

public interface SystemSettingModel extends IModel {

    Observable<BaseResponse<Integer>> fetchSettingStatus();


    Observable<BaseResponse<Object>> saveSetting(SettingInfo measureInfo);
}
