package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;

import io.reactivex.Observable;

/**
 * description 健康宣教Model
 */
public interface EduModel3 extends IModel {

    /**
     * 获取健康宣教列表
     * @param request
     * @return
     */
    Observable<BaseResponse<EduInfo>> fetchEduInfo(EduRequest request);

    /**
     * 获取健康宣教详情
     * @param request
     * @return
     */
    Observable<BaseResponse<EduInfo>> fetchEduDetail(EduRequest request);
}
