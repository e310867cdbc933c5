/*
 * Model contract that looks up hospitals for a CityRequest and emits a list of HospitalEntity
 * items wrapped in a BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.HospitalEntity;

import io.reactivex.Observable;

import java.util.List;

public interface HospitalModel extends IModel {

    Observable<BaseResponse<List<HospitalEntity>>> getHospitals(CityRequest params);
}
