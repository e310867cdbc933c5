/*
 * Model contract that fetches abnormal-indicator data: one call takes an AbnormalRequest and
 * returns the AbnormalIndecatorResponse as an RxJava Observable.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;

import io.reactivex.Observable;

public interface AbnormalIndicatorModel2 extends IModel {

    Observable<AbnormalIndecatorResponse> getAbnormalIndicator(AbnormalRequest abnormalRequest);

}
