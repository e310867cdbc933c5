/*
 * Model contract that loads cities for a given pid as a CityResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.CityResponse;

import io.reactivex.Observable;

public interface CityModel extends IModel {

    Observable<CityResponse> getCities(String pid);
}
