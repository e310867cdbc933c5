/*
 * Model contract for blood data, with each load returned as an RxJava Observable. The two record
 * loads take the same BloodPageRequest and emit the same BloodRecordsResponse type. Agencies are
 * looked up by province and city code and arrive as a list inside a BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodPageRequest;
import com.dortano.yn.mvp.model.entity.BloodRecordsResponse;

import io.reactivex.Observable;

import java.util.List;

public interface BloodModel extends IModel {
    Observable<BloodRecordsResponse> loadBloodRecords(BloodPageRequest pageRequest);
    Observable<BloodRecordsResponse> loadBloodHistory(BloodPageRequest pageRequest);
    /**
     * Both codes are plain strings, so the compiler cannot catch a swapped province and city
     * argument.
     */
    Observable<BaseResponse<List<AgencyInfo>>> loadAgencies(String provinceCode, String cityCode);
}
