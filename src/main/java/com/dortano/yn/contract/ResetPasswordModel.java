/*
 * Model contract that sends mobile, idCard and newPassword strings and returns an untyped
 * BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ResetPasswordModel extends IModel {

    Observable<BaseResponse> resetPassword(String mobile, String idCard, String newPassword);

}
