/*
 * Keeps the FollowUpView passed in and maps FollowUpRecordsModel onto the FollowUpListModel type.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.FollowUpListModel;
import com.dortano.yn.contract.FollowUpView;
import com.dortano.yn.mvp.model.FollowUpRecordsModel;

public class FollowUpRecordsModule {
    private FollowUpView component;

    public FollowUpRecordsModule(FollowUpView followUpView) {
        this.component = followUpView;
    }

    FollowUpView getComponent() {
        return this.component;
    }

    /**
     * Returns the same object; the widening changes only the static type that callers see.
     */
    FollowUpListModel adapt(FollowUpRecordsModel followUpRecordsModel) {
        return followUpRecordsModel;
    }
}
