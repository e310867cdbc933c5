package com.dortano.yn.di.module;

import com.dortano.yn.contract.ModelContractC;
import com.dortano.yn.contract.ViewContractB;
import com.dortano.yn.mvp.model.AbnomalGlucoseModel;

public class AbnormalGlucoseModule {
    private ViewContractB view;

    public AbnormalGlucoseModule(ViewContractB view) {
        this.view = view;
    }

    /**
     * Package-private so that only the factories in this package read the view.
     */
    ViewContractB getView() {
        return view;
    }

    /**
     * Exposes the concrete model as its contract type; returns the same instance.
     */
    ModelContractC provideModel(AbnomalGlucoseModel model) {
        return model;
    }
}
