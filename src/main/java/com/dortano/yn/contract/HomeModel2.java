/*
 * Model contract with one load that takes no arguments and emits a whole HomeResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.HomeResponse;

import io.reactivex.Observable;

public interface HomeModel2 extends IModel{
    Observable<HomeResponse> loadHome();
}
