/*
 * Keeps the InspectListView for injection and offers InspectDetailModel as an InspectListModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.InspectListModel;
import com.dortano.yn.contract.InspectListView;
import com.dortano.yn.mvp.model.InspectDetailModel;

public class InspectDetailModule {
    private InspectListView delegate;


    public InspectDetailModule(InspectListView delegate) {
        this.delegate = delegate;
    }


    InspectListView getDelegate() {
        return delegate;
    }


    /**
     * Plain upcast: the caller gets the same instance back.
     */
    InspectListModel adapt(InspectDetailModel model) {
        return model;
    }
}
