/*
 * View contract with one callback that receives a whole EstimateResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.EstimateResponse;

public interface EstimateView extends IView{
    void showEstimate(EstimateResponse estimateResponse);
}
