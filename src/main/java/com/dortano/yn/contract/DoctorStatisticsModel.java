/*
 * Model contract that loads statistics for one doctor, chosen by a string id, inside the shared
 * BaseResponse envelope.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorStatisticalInfo;

import io.reactivex.Observable;

/**
 * <数据模型接口>
 */
public interface DoctorStatisticsModel extends IModel {

    Observable<BaseResponse<DoctorStatisticalInfo>> fetchDoctorStatistics(String doctorId);

}
