package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PatientDetailRequest;

import io.reactivex.Observable;

/**
 * description 患者详情更新Model
 */
public interface PatientDetailUpdateModel extends IModel {

    /**
     * 获取字典
     * @param req 请求参数
     * @return
     */
    Observable<DicResponse> fetchDictionaryForUpdate(DicRequest req);

    /**
     * 保存更新
     * @param req 更新内容
     * @return
     */
    Observable<BaseResponse<Object>> updatePatientDetail(PatientDetailRequest req);
}
