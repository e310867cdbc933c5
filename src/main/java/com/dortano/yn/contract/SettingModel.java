/*
 * Model contract that reads a setting status as an Integer and saves a SettingInfo, both inside
 * BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SettingInfo;

import io.reactivex.Observable;

public interface SettingModel extends IModel {

    Observable<BaseResponse<Integer>> fetchSettingStatus();


    Observable<BaseResponse<Object>> saveSetting(SettingInfo measureInfo);
}
