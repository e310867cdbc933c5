/*
 * View contract with four callbacks: a BaseResponse-wrapped Integer count, a wrapped ServiceInfo,
 * a no-argument empty state, and a DicResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.ServiceInfo;

public interface DicServiceView extends IView {
  void showCount(BaseResponse<Integer> data);

  void showServiceInfo(BaseResponse<ServiceInfo> data);

  void showServiceEmpty();

  void showDicData(DicResponse data);
}
