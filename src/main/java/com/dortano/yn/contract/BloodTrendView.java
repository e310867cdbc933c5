/*
 * View contract matching BloodTrendModel one to one: each of its three list results has its own
 * display method, and nothing in the contract ties the three calls to an order.
 */
package com.dortano.yn.contract;

import com.github.mikephil.charting.model.BloodTrendInfo;
import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.model.entity.TimeCodeInfo;

import java.util.List;

public interface BloodTrendView extends IView {

    void showBloodTrend(List<BloodTrendInfo> bloodTrendInfoList);

    void showTimeCodes(List<TimeCodeInfo> timeCodeInfoList);

    void showAgencies(List<AgencyInfo> agencyInfoList);

}
