/*
 * Model contract for the abnormal record list; it takes an AbnormalRequest and emits the same
 * AbnormalIndecatorResponse type that AbnormalIndicatorModel2 uses.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;

import io.reactivex.Observable;

public interface AbnormalRecordModel extends IModel {

    Observable<AbnormalIndecatorResponse> getAbnormalIndicatorList(AbnormalRequest abnormalRequest);

}
