/*
 * View contract that receives the unwrapped screening statistics and the whole screening records
 * response, matching the two ScreeningModel loads.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.SceeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.SceeningSatistic;

public interface ScreeningView extends IView {
    void showScreeningStatistic(SceeningSatistic sceeningSatistic);
    void showScreeningRecords(SceeningRecordsResponse sceeningRecordsResponse);
}
