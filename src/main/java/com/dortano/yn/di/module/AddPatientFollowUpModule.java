/*
 * Holds the UploadView2 passed at construction and returns it unchanged from getView, while
 * bindModel exposes an AddPatientFollowUpModel as FollowUpUploadApi by returning the very
 * reference it received.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.FollowUpUploadApi;
import com.dortano.yn.contract.UploadView2;
import com.dortano.yn.mvp.model.AddPatientFollowUpModel;

public class AddPatientFollowUpModule {
    private UploadView2 view;

    public AddPatientFollowUpModule(UploadView2 view) {
        this.view = view;
    }


    UploadView2 getView() {
        return view;
    }

    FollowUpUploadApi bindModel(AddPatientFollowUpModel model) {
        return model;
    }
}
