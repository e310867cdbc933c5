/*
 * Declares injection for GlyhemRecordFragment and a Builder whose default methods appComponent and
 * view forward to the abstract setAppComponent and setModule.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.IndicatorRecordsView;
import com.dortano.yn.mvp.ui.fragment.GlyhemRecordFragment;

public interface GlyhemRecordComponent {
    void inject(GlyhemRecordFragment fragment);


    /**
     * An implementer must supply only build, setModule and setAppComponent; the defaults return
     * whatever those setters return.
     */
    interface Builder {
        GlyhemRecordComponent build();
        Builder setModule(IndicatorRecordsView view);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        default Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        default Builder view(IndicatorRecordsView view) {
            return setModule(view);
        }
    }
}
