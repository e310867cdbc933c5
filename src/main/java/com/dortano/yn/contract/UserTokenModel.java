package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.UserTokenInfo;

import io.reactivex.Observable;

/**
 * description 用户Token信息Model
 */
public interface UserTokenModel extends IModel {

    /**
     * 保存（更新）Token信息
     * @param userToken
     * @return
     */
    Observable<BaseResponse<Object>> saveUserToken(UserTokenInfo userToken);

    /**
     * 获取Token信息
     * @return
     */
    Observable<BaseResponse<UserTokenInfo>> fetchUserToken();

    /**
     * 清除Token信息
     * @param userToken
     * @return
     */
    Observable<BaseResponse<Object>> clearUserToken(UserTokenInfo userToken);
}
