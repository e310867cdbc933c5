package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;
import com.dortano.yn.mvp.model.entity.SelectIndicatorsRequest;

import io.reactivex.Observable;

/**
 * <数据模型接口>
 */
public interface MsgSettingModel2 extends IModel {

    /**
     *
     * 获取续方设置信息
     * */
    Observable<BaseResponse<SelectIndicatorsRequest>> fetchIndicatorSelection(MsgSettingReq msgSettingReq);

    /**
     * 保存设置
     * */
    Observable<BaseResponse> saveMsgSetting(MsgSettingReq msgSettingReq);

    /**
     * 条件查询数据字典
     */
    Observable<DicResponse> fetchDictionary(DicRequest dicRequest);
}
