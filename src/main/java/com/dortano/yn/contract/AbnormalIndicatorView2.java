/*
 * View callbacks for abnormal indicators: show an AbnormalIndecatorResponse, the type
 * IndicatorUpdateModel.queryAbnormalIndicators returns, or show a separate empty state.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;

public interface AbnormalIndicatorView2 extends IView {

    void showAbnormalIndicators(AbnormalIndecatorResponse response);

    void showAbnormalEmpty();
}
