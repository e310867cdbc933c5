/*
 * View contract that shows a HealthServiceResponse, with a separate callback for the empty case.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;

public interface HealthServiceView extends IView {

    void showHealthService(HealthServiceResponse healthServiceResponse);

    void onServiceEmpty();

}
