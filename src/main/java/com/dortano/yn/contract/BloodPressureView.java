/*
 * View contract that receives the BPInfo list already taken out of its BaseResponse envelope.
 */
package com.dortano.yn.contract;

import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface BloodPressureView extends IView {

    void showBloodPressureList(List<BPInfo> bloodPressureList);
}
