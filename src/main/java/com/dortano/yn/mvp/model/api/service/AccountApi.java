package com.dortano.yn.mvp.model.api.service;

import com.dortano.yn.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * Account calls of the settings screen; every method returns a cold Observable.
 */
public interface AccountApi {

    /**
     * 退出登录
     */
    @POST("/sino-account/account/logout")
    Observable<BaseResponse> logout();
}
