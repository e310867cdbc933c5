/*
 * Model contract whose three results match the data types that IndicatorDetailView shows.
 * getMsgSetting takes a MsgSettingReq, getIndicateDetail takes an IndicateReq, and getDicList
 * takes a code string, and each result is wrapped in BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.IndicateReq;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;
import com.dortano.yn.mvp.model.entity.SelectIndicatorsRequest;

import io.reactivex.Observable;

import java.util.List;

public interface IndicatorSettingModel extends IModel {

    Observable<BaseResponse<SelectIndicatorsRequest>> getMsgSetting(MsgSettingReq params);

    Observable<BaseResponse<IndicateDetail>> getIndicateDetail(IndicateReq params);

    /**
     * The Dic list arrives inside a BaseResponse, while showDicOptions takes the bare list, so the
     * data has to be unwrapped between the two.
     */
    Observable<BaseResponse<List<Dic>>> getDicList(String code);
}
