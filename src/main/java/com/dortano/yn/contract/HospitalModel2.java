/*
 * Model contract that looks up hospitals for a CityRequest and returns them as a list inside the
 * shared BaseResponse envelope.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.HospitalEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * <数据模型接口>
 */
public interface HospitalModel2 extends IModel {
    Observable<BaseResponse<List<HospitalEntity>>> getHospitals(CityRequest cityEntity);
}
