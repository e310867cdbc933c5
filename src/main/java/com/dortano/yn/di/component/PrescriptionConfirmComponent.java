/*
 * Declares injection of a PrescriptionConfirmActivity and the builder contract that takes a
 * PrescriptionConfirmView and an AppComponent, each setter returning the builder, before build
 * creates the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PrescriptionConfirmView;
import com.dortano.yn.mvp.ui.activity.PrescriptionConfirmActivity;

public interface PrescriptionConfirmComponent {
    void inject(PrescriptionConfirmActivity activity);

    interface PrescriptionConfirmComponentBuilder {
        PrescriptionConfirmComponentBuilder setModule(PrescriptionConfirmView view);

        PrescriptionConfirmComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent componentCheck);

        PrescriptionConfirmComponent build();
    }
}
