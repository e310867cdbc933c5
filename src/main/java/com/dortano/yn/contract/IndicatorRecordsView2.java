/*
 * View contract that takes the page response produced by the indicator-records model.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.IndicatorRecordsPageResponse;

/**
 * <View接口>
 */
public interface IndicatorRecordsView2 extends IView {

    void showIndicatorRecordsPage(IndicatorRecordsPageResponse response);
}
