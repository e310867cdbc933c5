package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.LoginResponse;

import io.reactivex.Observable;

/**
 * description 登录Model
 */
public interface LoginModel2 extends IModel {

    /**
     * 根据Token登录
     * @param token
     * @return
     */
    Observable<BaseResponse<LoginResponse>> loginByToken(String token);

    /**
     * 根据密码
     * @param phone
     * @param pwd
     * @return
     */
    Observable<BaseResponse<LoginResponse>> loginByPassword(String phone, String pwd);

    /**
     * 获取医生的基本信息
     * @return
     */
    Observable<DocBaseInfoResponse> fetchDocBaseInfo();
}
