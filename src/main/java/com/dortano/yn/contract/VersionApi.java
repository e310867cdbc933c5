/*
 * Model contract with four Observable calls: it fetches CommonResponse without arguments, gets a
 * VersionResponse and submits from a CommonRequest, and logs out with no arguments. getVersion
 * matches LoginApi.getVersion.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;

import io.reactivex.Observable;

public interface VersionApi extends IModel {
  Observable<CommonResponse> getCommonInfo();

  Observable<VersionResponse> getVersion(CommonRequest req);

  Observable<BaseResponse> submitCommon(CommonRequest req);

  Observable<BaseResponse> logout();
}
