/*
 * Declares only the injection method for MyPrescriptionFragment, without a builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.MyPrescriptionFragment;

public interface MyPrescriptionComponent {
    void inject(MyPrescriptionFragment fgm);
}
