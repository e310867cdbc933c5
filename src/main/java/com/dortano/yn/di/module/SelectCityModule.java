/*
 * Keeps the CitySelectView given at construction, builds an RxPermissions bound to that view's
 * host activity, and returns a SelectCityModel unchanged as a CityModel.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.CityModel;
import com.dortano.yn.contract.CitySelectView;
import com.dortano.yn.mvp.model.SelectCityModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SelectCityModule {

    private CitySelectView module;

    public SelectCityModule(CitySelectView module) {
        this.module = module;
    }

    CitySelectView getModule() {
        return module;
    }

    /**
     * Static and takes the view as a parameter, so it does not use the stored field. The cast
     * fails at runtime if getHostActivity does not return a FragmentActivity.
     */
    static RxPermissions provideRxPermissions(CitySelectView view) {
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }

    CityModel provideModel(SelectCityModel model) {
        return model;
    }
}
