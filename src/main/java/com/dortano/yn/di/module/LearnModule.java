package com.dortano.yn.di.module;

import com.dortano.yn.contract.model.LearnApi;
import com.dortano.yn.contract.view.LearnView;
import com.dortano.yn.mvp.model.LearnModel;

/**
 * Holds the LearnView passed in at construction and exposes LearnModel as a LearnApi.
 */
public class LearnModule {
    private LearnView view;

    /**
     * Any view is accepted, including null. provideView returns it unchanged.
     */
    public LearnModule(LearnView view) {
        this.view = view;
    }

    public LearnView provideView() {
        return this.view;
    }

    /**
     * Returns the same model object; only its static type widens to LearnApi.
     */
    public LearnApi provideModel(LearnModel model) {
        return model;
    }
}
