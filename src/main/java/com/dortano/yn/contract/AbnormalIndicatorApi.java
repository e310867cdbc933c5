/*
 * Model contract that maps an AbnormalRequest to an RxJava Observable emitting an
 * AbnormalIndecatorResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;

import io.reactivex.Observable;

public interface AbnormalIndicatorApi extends IModel {
  Observable<AbnormalIndecatorResponse> getAbnormalIndicator(AbnormalRequest req);
}
