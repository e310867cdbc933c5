/*
 * View for health services that shows fetched service data together with an end flag, and reacts
 * to a cancelled service.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;

/**
 * description 健康服务View
 */
public interface HealthServiceView2 extends IView {

    void showHealthService(HealthServiceResponse data, boolean end);

    void onHealthServiceCancelled();
}
