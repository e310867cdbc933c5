/*
 * Declares injection of a CGMHistoryRecordActivity, plus a builder that takes the AppComponent and
 * a CGMHistoryRecordView and produces the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.CGMHistoryRecordView;
import com.dortano.yn.mvp.ui.activity.CGMHistoryRecordActivity;

public interface CGMHistoryRecordComponent2 {
    void inject(CGMHistoryRecordActivity activity);

    /**
     * Both setters return the builder, so the calls can be chained before build() returns the
     * component.
     */
    interface CGMHistoryRecordBuilder {
        CGMHistoryRecordBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        CGMHistoryRecordBuilder cgmHistoryRecordModule(CGMHistoryRecordView model);

        CGMHistoryRecordComponent2 build();
    }
}
