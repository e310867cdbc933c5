/*
 * View contract that receives the charting library's IndicatorInfos list, already taken out of its
 * wrapper.
 */
package com.dortano.yn.contract;

import com.github.mikephil.charting.model.IndicatorInfos;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface IndicatorView extends IView{
    void showIndicatorInfos(List<IndicatorInfos> indicatorInfos);
}
