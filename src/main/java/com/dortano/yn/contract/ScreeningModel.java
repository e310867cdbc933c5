/*
 * Model contract for screening data. A statistics load takes no arguments and emits its result
 * inside a BaseResponse. A records load takes a ScreeningRecordReq and emits its own response
 * type.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SceeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.SceeningSatistic;
import com.dortano.yn.mvp.model.entity.ScreeningRecordReq;

import io.reactivex.Observable;

public interface ScreeningModel extends IModel {
    Observable<BaseResponse<SceeningSatistic>> loadScreeningStatistic();
    Observable<SceeningRecordsResponse> loadScreeningRecords(ScreeningRecordReq record) ;
}
