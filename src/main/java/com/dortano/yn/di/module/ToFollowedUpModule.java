/*
 * Stores the FollowUpRuleView given at construction and exposes a ToFollowedUpModel as its
 * SettingsModel interface. Neither accessor checks for null, so a null view or model is returned
 * as is.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.FollowUpRuleView;
import com.dortano.yn.contract.SettingsModel;
import com.dortano.yn.mvp.model.ToFollowedUpModel;

public class ToFollowedUpModule {
    private FollowUpRuleView view;

    public ToFollowedUpModule(FollowUpRuleView view) {
        this.view = view;
    }

    FollowUpRuleView getView() {
        return this.view;
    }

    SettingsModel provideToFollowedUpModel(ToFollowedUpModel model) {
        return model;
    }
}
