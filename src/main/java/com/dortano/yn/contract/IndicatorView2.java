/*
 * View contract that receives a list of chart-library IndicatorInfos to display.
 */
package com.dortano.yn.contract;

import com.github.mikephil.charting.model.IndicatorInfos;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface IndicatorView2 extends IView {
    void showIndicators(List<IndicatorInfos> indicators);
}
