/*
 * View contract that receives one page of drug templates to display.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DrugModlePageResponse;

public interface DrugModleView extends IView {

    void showDrugModles(DrugModlePageResponse drugModlePageResponse);
}
