/*
 * View contract that receives a page of health packages and can be told to clear the packages it
 * already shows.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.HealthPackageResponse;

public interface HealthPackageView extends IView {

    void showHealthPackages(HealthPackageResponse healthPackageResponse);

    void clearHealthPackages();
}
