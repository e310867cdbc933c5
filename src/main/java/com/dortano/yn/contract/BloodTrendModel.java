/*
 * Model contract behind a blood trend screen with three independent requests: trend points and
 * time codes, both selected by a BloodRequest, and an agency list chosen by district code and
 * organ filter strings. Each call returns a BaseResponse-wrapped list as an Observable.
 */
package com.dortano.yn.contract;

import com.github.mikephil.charting.model.BloodTrendInfo;
import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodRequest;
import com.dortano.yn.mvp.model.entity.TimeCodeInfo;

import io.reactivex.Observable;

import java.util.List;

public interface BloodTrendModel extends IModel {

    Observable<BaseResponse<List<BloodTrendInfo>>> getBloodTrend(BloodRequest bloodRequest);

    Observable<BaseResponse<List<AgencyInfo>>> getAgencies(String districtCode, String organFilter);

    Observable<BaseResponse<List<TimeCodeInfo>>> getTimeCodes(BloodRequest bloodRequest);

}
