/*
 * Keeps the DrugView2 given at construction for package-local callers, and offers an identity
 * binding that returns a MyCommomDrugModel as MedicalApi.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DrugView2;
import com.dortano.yn.contract.MedicalApi;
import com.dortano.yn.mvp.model.MyCommomDrugModel;

public class CommonDrugModule {
    private DrugView2 source;

    public CommonDrugModule(DrugView2 vs) {
        source = vs;
    }

    MedicalApi bindCommonDrug(MyCommomDrugModel model) {
        return model;
    }

    DrugView2 getSource() {
        return this.source;
    }
}
