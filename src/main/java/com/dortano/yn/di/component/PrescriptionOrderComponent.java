package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.PrescriptionOrderFragment;

/**
 * Injects the manager's prescription order list (one shipping tab).
 */
public interface PrescriptionOrderComponent {
    /**
     * Fills the injected members of one prescription order fragment.
     */
    void inject(PrescriptionOrderFragment prescriptionOrderFragment);
}
