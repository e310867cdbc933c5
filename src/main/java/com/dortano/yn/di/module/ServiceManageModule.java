/*
 * Keeps the DicServiceView passed at construction for package-local callers and binds a
 * ServiceManageModel to ServiceModel by returning the same object.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DicServiceView;
import com.dortano.yn.contract.ServiceModel;
import com.dortano.yn.mvp.model.ServiceManageModel;

public class ServiceManageModule {
    private DicServiceView source;

    public ServiceManageModule(DicServiceView vs) {
        source = vs;
    }

    ServiceModel bindServiceManage(ServiceManageModel model) {
        return model;
    }

    DicServiceView getSource() {
        return this.source;
    }
}
