/*
 * Stores the TextResultView passed to its constructor and returns it from getView, while bindModel
 * exposes a FaceAuthenticationModel as DocInfoModel by returning the very object it was given.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DocInfoModel;
import com.dortano.yn.contract.TextResultView;
import com.dortano.yn.mvp.model.FaceAuthenticationModel;

public class FaceAuthenticationModule {
    private TextResultView view;

    public FaceAuthenticationModule(TextResultView view) {
        this.view = view;
    }


    TextResultView getView() {
        return view;
    }

    DocInfoModel bindModel(FaceAuthenticationModel model) {
        return model;
    }
}
