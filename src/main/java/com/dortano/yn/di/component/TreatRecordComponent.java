/*
 * Declares the injection contract for TreatRerocdFragment: a Builder takes a PatientCasesView and
 * an AppComponent, and build yields a component whose inject accepts the fragment.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.PatientCasesView;
import com.dortano.yn.mvp.ui.fragment.TreatRerocdFragment;

/**
 * <pre>
 *     desc   : 诊疗记录
 * </pre>
 */
public interface TreatRecordComponent {
    void inject(TreatRerocdFragment fragment);

    interface Builder {
        Builder module(PatientCasesView view);

        Builder appComponent(AppComponent appComponent);

        TreatRecordComponent build();
    }
}
