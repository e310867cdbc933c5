/*
 * View contract with one callback that receives a whole SportPageResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.SportPageResponse;

public interface SportView extends IView{
    void showSportPage(SportPageResponse sportPageResponse);
}
