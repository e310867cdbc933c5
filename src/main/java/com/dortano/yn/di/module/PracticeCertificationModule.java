/*
 * Keeps the PracticeUploadView given at construction and returns a PracticeCertificationModel
 * unchanged as a PracticeUploadModel, so factories can supply both contract types.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.PracticeUploadModel;
import com.dortano.yn.contract.PracticeUploadView;
import com.dortano.yn.mvp.model.PracticeCertificationModel;

public class PracticeCertificationModule {
    private PracticeUploadView view;

    public PracticeCertificationModule(PracticeUploadView view) {
        this.view = view;
    }

    PracticeUploadView getView() {
        return view;
    }

    PracticeUploadModel provideModel(PracticeCertificationModel model) {
        return model;
    }

}
