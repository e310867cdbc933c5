package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.MedicalChannelResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequencyResponse;
import com.dortano.yn.mvp.model.entity.MedicalPlanInfo;

import io.reactivex.Observable;

/**
 * <数据模型接口>
 */
public interface MedicalPlanFormModel extends IModel {

    /**
     * 新增用药方案
     * */
    Observable<BaseResponse<Object>> saveMedicalPlan(MedicalPlanInfo medicalPlanInfo);
    /**
     * 条件查询数据字典
     */
    Observable<DicResponse> fetchDictionary(DicRequest dicRequest);
    /**
     * 获取服药途径
     */
    Observable<MedicalChannelResponse> fetchMedicalChannels();

    /**
     * 获取服药频率
     */
    Observable<MedicalFrequencyResponse>  fetchMedicalFrequencies();

    /**
     * 更新用药方案
     * */
    Observable<BaseResponse<Object>> updateMedicalPlan(MedicalPlanInfo medicalPlanInfo);
}
