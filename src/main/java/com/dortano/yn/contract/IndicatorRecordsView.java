/*
 * View contract with one callback that receives a whole page of indicator records.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.IndicatorRecordsPageResponse;

public interface IndicatorRecordsView extends IView{
    void showIndicatorRecords(IndicatorRecordsPageResponse indicatorRecordsPageResponse);
}
