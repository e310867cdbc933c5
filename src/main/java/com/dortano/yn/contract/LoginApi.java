/*
 * Model contract with six Observable calls: parameter keys from a KeyReq, an SmsCode for a phone,
 * a login call, login info by id, version data from a CommonRequest, and doctor base info with no
 * arguments.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.KeyReq;
import com.dortano.yn.mvp.model.entity.LoginResponse;
import com.dortano.yn.mvp.model.entity.ParamKeyResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;

import io.reactivex.Observable;

import java.util.List;

public interface LoginApi extends IModel {
  Observable<BaseResponse<List<ParamKeyResponse>>> getParamKeys(KeyReq req);

  Observable<BaseResponse<SmsCode>> getLoginSms(String phone);

  /**
   * Combines a password, a phone string and the SmsCode object type that getLoginSms yields inside
   * its BaseResponse.
   */
  Observable<BaseResponse<LoginResponse>> login(String password, String phone, SmsCode smsCode);

  Observable<BaseResponse<LoginResponse>> getLoginInfo(String id);

  /**
   * Has the same signature as VersionApi.getVersion.
   */
  Observable<VersionResponse> getVersion(CommonRequest req);

  Observable<DocBaseInfoResponse> getDocBaseInfo();
}
