package com.dortano.yn.contract;

import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.IndicatorInfo;

import java.util.List;

/**
 * View callbacks for indicators and blood pressure chart data.
 */
public interface BpIndicatorView extends IView {
    /**
     * Show indicator list items.
     */
    void showIndicatorList(List<IndicatorInfo> indicators);

    /**
     * Show BP info list items.
     */
    void showBpInfoList(List<BPInfo> bpInfoList);
}
