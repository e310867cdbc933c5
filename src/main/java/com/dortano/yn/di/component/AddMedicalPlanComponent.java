/*
 * Declares an injector for AddMedicalPlanActivity. Its Builder must receive a MedicalView and an
 * AppComponent before build() returns the component.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.MedicalView;
import com.dortano.yn.mvp.ui.activity.AddMedicalPlanActivity;

public interface AddMedicalPlanComponent {
    void inject(AddMedicalPlanActivity addMedicalPlanActivity);

    interface Builder {
        Builder module(MedicalView view);

        Builder appComponent(AppComponent appComponent);
        AddMedicalPlanComponent build();
    }
}
