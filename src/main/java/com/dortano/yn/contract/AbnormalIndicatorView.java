/*
 * View contract that receives one AbnormalIndecatorResponse to display, on top of the inherited
 * IView operations.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;

public interface AbnormalIndicatorView extends IView {

    void showAbnormalIndicator(AbnormalIndecatorResponse abnormalIndecatorResponse);

}
