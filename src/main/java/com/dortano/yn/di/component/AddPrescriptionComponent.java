/*
 * Declares one injection method for AddPrescriptionActivity and no Builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.AddPrescriptionActivity;

public interface AddPrescriptionComponent {
    void inject(AddPrescriptionActivity activity);
}
