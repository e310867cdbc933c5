/*
 * View contract for blood pressure data. Its two methods take the same payload types as the two
 * BloodPressureModel2 calls: a list of readings and one indicator.
 */
package com.dortano.yn.contract;

import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.IndicatorInfo;

import java.util.List;

public interface BloodPressureView2 extends IView {

    void showBloodPressureRecords(List<BPInfo> bpInfos);

    void showIndicatorInfo(IndicatorInfo indicatorInfo);

}
