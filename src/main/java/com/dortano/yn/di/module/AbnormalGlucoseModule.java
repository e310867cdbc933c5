/*
 * Holds the AbnomalGlucoseView given to the constructor and returns an AbnomalGlucoseModel
 * unchanged as a ModelContractC, so factories can supply both contract types for that screen.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ModelContractC;
import com.dortano.yn.contract.view.AbnomalGlucoseView;
import com.dortano.yn.mvp.model.AbnomalGlucoseModel;

public class AbnormalGlucoseModule {
    private AbnomalGlucoseView view;

    public AbnormalGlucoseModule(AbnomalGlucoseView view) {
        this.view = view;
    }

    AbnomalGlucoseView getView() {
        return view;
    }

    ModelContractC provideModel(AbnomalGlucoseModel model) {
        return model;
    }
}
