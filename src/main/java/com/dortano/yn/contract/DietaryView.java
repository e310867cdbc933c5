/*
 * View contract with one callback that receives a whole loaded dietary page.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DietaryPageResponse;

public interface DietaryView extends IView{
    void showDietaryPage(DietaryPageResponse dietaryPageResponse);
}
