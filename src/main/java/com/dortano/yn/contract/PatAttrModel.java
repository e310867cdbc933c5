package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DecByDocBean;
import com.dortano.yn.mvp.model.entity.PatAttrBean;
import com.dortano.yn.mvp.model.entity.PatAttrByDocRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * description 添加临时标签model
 */
public interface PatAttrModel extends IModel {

    /**
     * 根据条件获取患者标签列表
     * @param patientAttrByDocRequest 请求参数
     * @return
     */
    Observable<BaseResponse<List<PatAttrBean>>> fetchPatAttrList(PatAttrByDocRequest patientAttrByDocRequest);

    /**
     * 根据条件获取DecByDoc列表
     * @param patientAttrByDocRequest 请求参数
     * @return
     */
    Observable<BaseResponse<List<DecByDocBean>>> fetchDecByDocList(PatAttrByDocRequest patientAttrByDocRequest);


    /**
     * 提交请求
     * @param commonRequest 请求参数
     * @return
     */
    Observable<BaseResponse> postCommonRequest(CommonRequest commonRequest);
}
