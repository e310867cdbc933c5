/*
 * Model contract with one paged load: a CommonPageRequest goes in, and one EstimateResponse comes
 * out through an Observable.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.EstimateResponse;

import io.reactivex.Observable;

public interface EstimateModel extends IModel{
    Observable<EstimateResponse> loadEstimate(CommonPageRequest pageRequest);
}
